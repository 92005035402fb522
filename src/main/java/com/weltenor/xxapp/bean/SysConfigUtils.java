/*
 * Reads app configuration values through SPUtils, using string keys held in one shared CfgKey
 * instance, and returns them as strings, booleans or an int. Host and URL getters cast the
 * returned object to String and pass "" as the default. Switch getters compare the returned value
 * against "on" and pass either "off" or "on" as the default, so the chosen default decides the
 * result whenever that default comes back. getFANGURL also appends the current user name, and
 * getloginForOther parses its value as an integer. All methods are static and only read.
 */
package com.weltenor.xxapp.bean;

import com.weltenor.xxapp.utils.SPUtils;

/**
 *
 *  系统配置获取工具类
 */
public class SysConfigUtils {

    /**
     * This one shared instance supplies every key string. Its fields are public and not final, so
     * reassigning one would change which key the matching getter reads.
     */
    private static CfgKey key = new CfgKey();
    /**
     * A switch getter returns true only when the value equals "on" exactly, case included. Any
     * other value, such as "ON", a Boolean true or null, gives false.
     */
    private static String off = "off";// 关闭功能
    private static String on = "on";// 打开功能

    //图像服务器的地址
    public static String getIMGHOST(){

        // The cast assumes the returned object is a String; any other type throws
        // ClassCastException here. The other String getters below work the same way.
        return (String) SPUtils.get(key.IMGHOST,"");
    }

    //imimg host
    public static String getIMIMGHOST(){

        return (String) SPUtils.get(key.IMIMGHOST,"");
    }

    //原服务器的地址
    public static String getBUSHOST(){

        return (String) SPUtils.get(key.BUSHOST,"");
    }

    //im服务器的地址
    public static String getIMHOST(){

        return (String) SPUtils.get(key.IMHOST,"");
    }

    //首页的功能配置
    public static String getINDEXFUNC(){
        // Returns the configuration text as is; this class does not parse it, so its format is
        // left to the callers.
        return (String) SPUtils.get(key.INDEXFUNC,"");
    }

    //个人中心功能配置
    public static String getCENTERFUNC(){
        return (String) SPUtils.get(key.CENTERFUNC,"");
    }

    //用户注册
    public static boolean isREGFUNC(){

        // No cast is needed because equals accepts any object. When SPUtils returns the default
        // off, the result is false.
        if(on.equals(SPUtils.get(key.REGFUNC,off))){ ;
            return true;
        }else{
            return false;
        }

    }

    /**
     * 校外扫码
     * @return
     */
    public static boolean isOUTSCANFUNC(){

        if(on.equals(SPUtils.get(key.OUTSCANFUNC,off))){ ;
            return true;
        }else{
            return false;
        }

    }

    /**
     * 校内扫码
     * @return
     */
    public static boolean isINNERSCANFUNC(){

        if(on.equals(SPUtils.get(key.INNERSCANFUNC,off))){ ;
            return true;
        }else{
            return false;
        }

    }

    /**
     * 学习消息
     * @return
     */
    public static boolean isSTUDYMESSAGEFUNC(){

        if(on.equals(SPUtils.get(key.STUDYMESSAGEFUNC,off))){ ;
            return true;
        }else{
            return false;
        }

    }

    /**
     * 学习心得、学习动态、院校教务
     * @return
     */
    public static boolean isSTUDYNEWSFUNC(){

        if(on.equals(SPUtils.get(key.STUDYNEWSFUNC,off))){ ;
            return true;
        }else{
            return false;
        }

    }

    /**
     * 订单功能
     * @return
     */
    public static boolean isORDERFORM(){

        if(on.equals(SPUtils.get(key.ORDERFORM,off))){ ;
            return true;
        }else{
            return false;
        }

    }

    /**
     * 课程币功能开关
     * @return
     */
    public static boolean isCOIN(){

        if(on.equals(SPUtils.get(key.COIN,off))){ ;
            return true;
        }else{
            return false;
        }

    }

    /**
     * 去学习的网页地址
     * @return
     */
    public static String getLMSURL(){
        return (String) SPUtils.get(key.LMSURL,"");
    }

    /**
     * 售价  true 显示， false 隐藏
     * @return
     */
    public static boolean isSHOUFEE(){

        if(on.equals(SPUtils.get(key.SHOUFEE,off))){ ;
            return true;
        }else{
            return false;
        }

    }

    /**
     * 用户头像图片上传接口
     * @return
     */
    public static  String getAVATERIMGUPLOADURL() {

        // The class-qualified SysConfigUtils.key used here and below is the same static field that
        // the unqualified key refers to.
        return  (String) SPUtils.get(SysConfigUtils.key.AVATERIMGUPLOADURL,"");
    }

    /**
     * 首页头像图片上传接口
     * @return
     */
    public static   String getUSERHOMEIMGUPLOADURL() {
        return  (String) SPUtils.get(SysConfigUtils.key.USERHOMEIMGUPLOADURL,"");
    }

    /**
     * 用户注册接口
     * @return
     */
    public static String getREGURL(){
        return (String) SPUtils.get(SysConfigUtils.key.REGURL,"");
    }

    /**
     * 编辑用户信息接口
     * @return
     */
    public static String getEDITUSERINFOURL(){
        return (String) SPUtils.get(SysConfigUtils.key.EDITUSERINFOURL,"");
    }

    /**
     * 意见反馈接口
     * @return
     */
    public static String getUSERADVICEURL(){
        return (String) SPUtils.get(SysConfigUtils.key.USERADVICEURL,"");
    }

    /**
     *读取用户绑定信息
     * @return
     */
    public static String getBINDMANAGEURL(){
        return (String) SPUtils.get(SysConfigUtils.key.BINDMANAGEURL,"");
    }

    /**
     * 关于系统 路径
     * @return
     */
    public static String getabouturl(){
        return (String) SPUtils.get(SysConfigUtils.key.abouturl,"");
    }

    /**
     * 功能描述页 路径
     * @return
     */
    public static String getfundesccurl(){
        return (String) SPUtils.get(SysConfigUtils.key.fundesccurl,"");
    }

    /**
     * 证书接口
     * @return
     */
    public static String getMyCertListUrl(){
        return   (String) SPUtils.get(SysConfigUtils.key.myCertListUrl,"") ;
    }

    /**
     * 首页刷新
     * @return
     */
    public static boolean isFRESHFUNC(){

        if(on.equals(SPUtils.get(key.FRESHFUNC,off))){ ;
            return true;
        }else{
            return false;
        }

    }

    /**
     * 聊天功能开关
     * @return
     */
    public static boolean isCHAT_FUNC(){

        if(on.equals(SPUtils.get(key.CHAT_FUNC,off))){ ;
            return true;
        }else{
            return false;
        }

    }

    /**
     * 业余学徒(classtab2)通讯录 开关
     * @return
     */
    public static boolean isCLASSTAB_TXL_FUNC(){

        // Unlike most switches here, this one defaults to on, so it reports true when SPUtils
        // returns the default and false only for a value other than "on". isCLASSTAB_KPBZ_FUNC,
        // isFINDPASSWORD_FUNC and isSHARE_FUNC work the same way.
        if(on.equals(SPUtils.get(key.CLASSTAB_TXL_FUNC,on))){ ;
            return true;
        }else{
            return false;
        }

    }

    /**
     * 业余学徒(classtab2)课表补课 开关
     * @return
     */
    public static boolean isCLASSTAB_KPBZ_FUNC(){

        if(on.equals(SPUtils.get(key.CLASSTAB_KPBZ_FUNC,on))){ ;
            return true;
        }else{
            return false;
        }

    }

    /**
     * 用于判断是否用根据其他app的版本进行登录
     *
     * @return 登录方式，默认为7
     */
    public static int getloginForOther(){
        // The value must be a decimal string. For the default "7", Integer.valueOf gives 7, which
        // is unboxed to the int result. A non-numeric string such as "abc" throws
        // NumberFormatException, and a non-String value fails the cast.
        String ss = (String) SPUtils.get(SysConfigUtils.key.LOGINFOROTHER,"7");
        return Integer.valueOf(ss);
    }

    /**
     * 考试功能开关
     * @return
     */
    public static boolean isFANG_FUNC(){

        if(on.equals(SPUtils.get(key.FANG_FUNC,off))){ ;
            return true;
        }else{
            return false;
        }

    }

    /**
     * 考试地址
     * @return
     */
    public static String getFANGURL(){
        // Builds the exam link by appending a query with the user name: a stored "exam" and the
        // user name "u1" give "exam?username=u1". With the "" default the result is only the query
        // part. If UserUtils.getUserInfo() returns null, the getUserName call throws
        // NullPointerException.
        return (String) SPUtils.get(key.FANGURL,"")+"?username="+ UserUtils.getUserInfo().getUserName();
    }

    /**
     * 课程 币规则
     * @return
     */
    public static String getCOINRULE(){
        return   (String) SPUtils.get(SysConfigUtils.key.COINRULE,"") ;
    }

    /**
     * 交易 路径
     * @return
     */
    public static String getPAYPATH(){
        return   (String) SPUtils.get(SysConfigUtils.key.PAYPATH,"") ;
    }

    /**
     * 位置 保存间隔
     * @return
     */
    public static  String getPOSITIONSAVEINTERVAL(){
        // Returns the interval as raw text, not a number, so callers must parse it and deal with
        // the "" default themselves; getSTUDYSAVEINTERVAL works the same way.
        return (String) SPUtils.get(SysConfigUtils.key.POSITIONSAVEINTERVAL,"");
    }

    /**
     * 观看 视频时长保存间隔
     * @return
     */
    public static String getSTUDYSAVEINTERVAL(){
        return  (String) SPUtils.get(SysConfigUtils.key.STUDYSAVEINTERVAL,"");
    }

    //价格单位
    public static String getPRICEUNIT(){
        return (String) SPUtils.get(SysConfigUtils.key.PRICEUNIT,"");
    }
    //资源单位
    public static String getRESUNIT(){
        return (String) SPUtils.get(SysConfigUtils.key.RESUNIT,"");
    }

    //培训进阶的开关
    public static boolean isPHASECATFUNC(){
        if(on.equals(SPUtils.get(key.PHASECATFUNC,off))){ ;
            return true;
        }else{
            return false;
        }
    }

    //找回密码
    public static boolean isFINDPASSWORD_FUNC(){
        if(on.equals(SPUtils.get(key.FINDPASSWORD_FUNC,on))){ ;
            return true;
        }else{
            return false;
        }
    }

    //分享开关
    public static boolean isSHARE_FUNC(){
        if(on.equals(SPUtils.get(key.SHARE_FUNC,on))){ ;
            return true;
        }else{
            return false;
        }
    }

    //-------------------- 内部类 -------------------
    private static class CfgKey{

        /**
         * Each value below is the literal key passed to SPUtils.get. Constant names do not always
         * match the key text: SHOUFEE reads "displayprice" and OUTSCANFUNC reads "outscanewm", so
         * search by the string when tracing a setting.
         */
        public  String IMGHOST = "img_host";// 图像服务器的地址
        public  String IMIMGHOST = "imimg_host";// im图像服务器的地址
        public  String BUSHOST = "bus_host";// 原服务器的地址
        public  String IMHOST = "im_host";// im服务器的地址
        public  String INDEXFUNC = "indexfunc";// 首页的功能配置
        public  String CENTERFUNC = "centerfunc";// 个人中心功能配置
        public  String REGFUNC = "regfunc";// 注册功能的配置
        public  String OUTSCANFUNC = "outscanewm";// 校外扫码
        public  String INNERSCANFUNC = "innerscanewm";// 校内扫码
        public  String STUDYMESSAGEFUNC = "studymessage";// 学习消息功能
        public  String STUDYNEWSFUNC = "studynews";// 学习动态
        public  String ORDERFORM = "orderform";// 订单功能
        public  String COIN = "coin";// 课程币
        public  String LMSURL = "lmsurl";// 去学习的网址
        public  String SHOUFEE = "displayprice";// 售价
        public  String AVATERIMGUPLOADURL = "avaterimguploadurl";// 用户信息头像图片上传
        public  String USERHOMEIMGUPLOADURL = "userhomeimguploadurl";// 首页头像图片上传
        public  String REGURL = "regurl";// 用户注册接口
        public  String EDITUSERINFOURL = "edituserinfourl";// 编辑用户信息
        public  String USERADVICEURL = "useradviceurl";// 意见反馈
        public  String BINDMANAGEURL = "bindmanageurl";// 读取用户绑定信息
        public  String abouturl = "abouturl";// 关于系统
        public  String fundesccurl = "funcdescurl";// 功能描述页
        public String myCertListUrl = "myCertListUrl";//证书接口
        public String FRESHFUNC = "freshfunc";//首页刷新功能
        public String CHAT_FUNC = "chatfunc";//聊天功能
        public String CLASSTAB_TXL_FUNC = "classtab_txl_func";//业余学徒(classtab2)通讯录
        public String CLASSTAB_KPBZ_FUNC = "classtab_kpbz_func";//业余学徒(classtab2)课表补课
        public String FANG_FUNC = "fangfunc";//考试 功能开关
        public String FANGURL = "fangurl";//考试 路径
        public String COINRULE = "coinrule";// 课程 币规则描述页
        public String PAYPATH = "paypath";// 交易流水地址
        public String POSITIONSAVEINTERVAL = "possaveinterval";// 位置 保存间隔
        public String STUDYSAVEINTERVAL = "studysaveinterval";// 观看 视频时长保存间隔

        public String PRICEUNIT = "priceunit";// 价格单位
        public String RESUNIT = "resunit";// 资源单位
        public String LOGINFOROTHER = "loginForOther";//用于判断是否用根据其他app的版本进行登录
        public String PHASECATFUNC = "phaseCatFunc";//培训进阶的开关
        public String FINDPASSWORD_FUNC = "findpassword_func";//找回密码
        public String SHARE_FUNC = "share_func";//分享开关

    }
}
