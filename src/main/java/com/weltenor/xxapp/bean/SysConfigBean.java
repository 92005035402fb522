package com.weltenor.xxapp.bean;

/**
 * 功能：系统配置项
 * <p>
 * One key/value pair of sysConfig; the start screen stores every pair in preferences under
 * configCode. configName is only read for the "apk_version_err" entry (the update dialog).
 */
public class SysConfigBean extends BaseBean {
    //配置编码
    private String configCode;
    //配置值
    private String configValue;
    //配置名称
    private String configName;

    public String getConfigCode() {
        return configCode;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }
}
