/*
 * Gathers shared constants: image size limits, ids for ranking and page sections, intent extra
 * keys, request codes and int flags grouped into nested interfaces. Every field of an interface is
 * implicitly public, static and final, so these are compile-time constants copied into each place
 * that uses them.
 */
package com.misaza.baseproject;

public interface Constants {
    int MAX_WIDTH = 720;
    int MAX_HEIGHT = 1280;

    //流量表----上行热榜
    String RANK_FAST_ID="244945";
    String RANK_HOT_ID="244941";
    String RANK_LATEST_ID="244937";
    //分类决策
    String HOME_INDEX_ID="243345";
    //闹钟模块环绕式
    String ALARM_ID="245629";
    //历史来电环绕式
    String PHONE_ID="245621";
    String CATEGORY_ID="244925";
    String BANNER_ID="244917";
    String MESSAGE_ID="245625";
    String DOUYIN_ID="244949";
    /**
     * Starts with a dot, so it is meant to be appended to a prefix to form a full provider
     * authority.
     */
    String FILE_PROVIDER_AUTHORY=".provider.StoreFileProvider";

    String P_URL="url";
    String P_ID="id";
    String P_TITLE="title";
    String P_BULLETIN="bulletin";
    String P_TYPE="type";
    String P_EVENT_ID="event_id";
    String TOPIC_TEST_START = "drill_sb_";
    String P_EARLYWARN="earlywarn";
    /**
     * 记录一个特殊值，用户大于该值时，用于区分,非正常通用值
     * 适用于，选取当地的时候标记一个本机定位的特殊标记
     */
    interface ParentDataFlag{
        /**
         * Same value as NetRequetFlag.DATA_UPLOAD, so a receiver can tell the two apart only by
         * which flag set it expects.
         */
        int PARENT_ORDER_PARENT_DATA = 0xff000001;
    }
    interface UpdateUiFlag{
        /**
         * Same value as NetRequetFlag.DATA_REFRESH.
         */
        int UPDATE_ORDER_PARENT_FRAGMENT = 0xff000000;//更新订单列表的父级fragmnt数据
    }
    interface ACTIVIT_REQUEST_CODE {
        int ACTIVATE_REQUEST_CODE_ASK_WRITE_SETTINGS = 1;
        int ACTIVIATE_REQUEST_CODE_EXTENAL_STORAGE = 2;
    }

    /**
     * 网络请求相关的
     */
    interface NetRequetFlag {
        /**
         * These flags rise by one from this base up to REQUEST_GET_BANNER, so a new flag takes the
         * next unused value.
         */
        int DATA_REFRESH = 0xff000000;//刷新再次获取
        int DATA_UPLOAD = 0xff000001;//上传文件
        int REQUEST_UPDATE = 0xff000002;//获取更新消息
        int REQUEST_RESOURCE_INFO = 0xff000003;//资源使用情况
        int REQUEST_GET_BANNER =  0xff000004;//banner图
    }

    /**
     * 微信相关常量
     */
    String WX_APP_ID = "YOUR_WX_APP_ID";

    String TOKEN_KEY = "authorization";

    String API_KEY = "YOUR_API_KEY";

    String PHOTO_PREVIEW_DELETE = "PHOTO_PREVIEW_DELETE";

    String MSG_NOTIFICATION = "MSG_NOTIFICATION";

    String NOTIFICATION_OPEN = "NOTIFICATION_OPEN";

}
