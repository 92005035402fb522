/*
 * Holds one certificate entry, with both list data (id, name, time gained, image) and holder data
 * (avatar, name, description, number), each with a getter and setter. The only constructor fills
 * six of the eight fields, so gainTime and certImg stay null until their setters run.
 */
package com.weltenor.xxapp.bean;

/**
 * 功能：证书 列表 认证
 */

public class StudyCertBean extends BaseBean{
    private String  certificateId;
    private String  certificateName;
    private String  gainTime;
    private String  certImg;


    /** 认证 **/
    private String myAvater;
    private String myName;
    private String getCertDesc;
    private String certNo;

    /**
     * This is the sole declared constructor, so Java adds no no-arg one and every instance needs
     * these six values up front. None of them is checked, so any may be null.
     */
    public StudyCertBean(String certificateId, String certificateName, String myAvater, String myName, String getCertDesc
    , String certNo) {
        this.certificateId = certificateId;
        this.certificateName = certificateName;
        this.myAvater = myAvater;
        this.myName = myName;
        this.getCertDesc = getCertDesc;
        this.certNo = certNo;
    }

    public String getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public String getGainTime() {
        return gainTime;
    }

    public void setGainTime(String gainTime) {
        this.gainTime = gainTime;
    }

    public String getCertImg() {
        return certImg;
    }

    public void setCertImg(String certImg) {
        this.certImg = certImg;
    }

    public String getMyAvater() {
        return myAvater;
    }

    public void setMyAvater(String myAvater) {
        this.myAvater = myAvater;
    }

    public String getMyName() {
        return myName;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    /**
     * The accessor names follow the field getCertDesc, which is why the getter is getGetCertDesc
     * and the setter setGetCertDesc.
     */
    public String getGetCertDesc() {
        return getCertDesc;
    }

    public void setGetCertDesc(String getCertDesc) {
        this.getCertDesc = getCertDesc;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }
}
