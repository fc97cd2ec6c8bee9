package com.misaza.baseproject;

public interface EventBusTags {

    /**
     * Tags are plain ints, so each must stay unique across this interface.
     */
    int SELECT_CONTECT =0;//通讯录
    /**
     * 彩铃 字体 声音等都可能会使用
     */
    int SET_PHONT_RING_SUCCESS =1;

    /**
     * 通知
     */
    int SET_NOTICE_RING_SUCCESS =2;
    /**
     * 闹钟
     */
    int SET_ALARM_RING_SUCCESS =3;

    int DOWNLOAD_RING_SUCCESS =4;//下载铃声成功
}
