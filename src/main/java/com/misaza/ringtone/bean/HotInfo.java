/*
 * Serializable item with two text lines, an int resource id, a string id and an int type, each
 * with a getter and a setter.
 */
package com.misaza.ringtone.bean;

import java.io.Serializable;

public class HotInfo implements Serializable {

    String content1;
    String content2;
    int resId;
    String id;
    int type;

    public String getContent1() {
        return content1;
    }

    public String getContent2() {
        return content2;
    }

    public String getId() {
        return id;
    }

    public int getResId() {
        return resId;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints both text lines, resId and id but not type, so items that differ only in type print
     * alike.
     */
    @Override
    public String toString() {
        return "HotInfo{" +
                "content1='" + content1 + '\'' +
                ", content2='" + content2 + '\'' +
                ", resId=" + resId +
                ", id='" + id + '\'' +
                '}';
    }
}
