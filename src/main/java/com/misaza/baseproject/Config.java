/*
 * Holds app-wide settings as mutable statics: the analytics label, base URLs for each service,
 * service path names, and the codes that mark success, an invalid token or a repeat login.
 */
package com.misaza.baseproject;

public class Config {
    /**
     * // 数据统计时的标签
     */
    public static String APPNAME = "herowallpaper";

    public static boolean isOnline = true;
    //线上
    public static String BASE_URL = "https://api.kuyinyun.com/";
    //线上
    public static String BASE_URL_KIND = "http://policy.appvendor.example/";

    /**
     * Chosen once at class load from isOnline, which is declared above and so already set;
     * changing isOnline later leaves this URL as it was.
     */
    public static String WEB_URL = isOnline ? "http://www.appvendor.example/web/ringtone/" : "http://dev.appvendor.example/web/ringtone/";
    public static String POLICY_URL = "http://policy.appvendor.example/";
    //显示三方sdk列表的web页面
    public static String THIRD_DATA_URL = WEB_URL+"thirddata.html";
    public static String BASE_HERO_URL = "http://www.appvendor.example/api/wallpaper/";
    public static String AD_BASE_URL = "http://adnet.cdn.appvendor.example";
    //kind服务路径名称
    public static String KIND_SERVER = "kind_server";
    //hero服务路径名称
    public static String HERO_SERVER = "hero_server";
    public static String AD_SERVICE = "adDomain";
    //不同的接口成功标记位
    public static int CODE_SUCESS = 200;
    public static String CODE_SUCCESS_STR = "0000";

    public static int TOKEN_INVALID = 1303;//不同的接口失效标记位
    public static int REPEAT_LOGIN = 1301;

}
