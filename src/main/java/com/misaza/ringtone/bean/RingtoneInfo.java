/*
 * Serializable ringtone record with thirteen string fields, including number-like ones such as
 * duration and listencount, which are kept as text.
 */
package com.misaza.ringtone.bean;

import java.io.Serializable;

public class RingtoneInfo implements Serializable{
    String id;
    String title;
    String audiourl;
    String singer;
    /**
     * Stored as a string, so any arithmetic or formatting needs parsing by the caller.
     */
    String duration;
    String listencount;
    /**
     * aword, aacurl, icon, mp3sz, aacsz and tfns have no getter here; only toString reads them.
     */
    String aword;
    String aacurl;
    String icon;
    String mp3sz;
    String aacsz;
    String imgurl;
    String tfns;

    public String getAudiourl() {
        return audiourl;
    }

    public String getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getListencount() {
        return listencount;
    }

    public String getSinger() {
        return singer;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Lists all thirteen fields in declaration order.
     */
    @Override
    public String toString() {
        return "RingtoneInfo{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", audiourl='" + audiourl + '\'' +
                ", singer='" + singer + '\'' +
                ", duration='" + duration + '\'' +
                ", listencount='" + listencount + '\'' +
                ", aword='" + aword + '\'' +
                ", aacurl='" + aacurl + '\'' +
                ", icon='" + icon + '\'' +
                ", mp3sz='" + mp3sz + '\'' +
                ", aacsz='" + aacsz + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", tfns='" + tfns + '\'' +
                '}';
    }
}
