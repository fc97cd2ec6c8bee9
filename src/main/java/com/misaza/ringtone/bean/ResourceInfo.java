/*
 * Serializable resource node that can nest: cols holds child ResourceInfo entries and wks holds
 * ringtones, so one object can describe a tree of groups that ends in ringtone lists.
 */
package com.misaza.ringtone.bean;

import java.io.Serializable;
import java.util.List;

public class ResourceInfo implements Serializable {
    String id;
    String name;
    String desc;
    String type;
    String simg;
    String detimg;
    String linkurl;
    String targetid;
    /**
     * Child resources of the same type. getCols returns this same list reference, which may be
     * null.
     */
    List<ResourceInfo> cols;
    List<RingtoneInfo> wks;
    /**
     * The three color fields, desc, detimg, linkurl, wks and id have no getter here and appear
     * only in toString.
     */
    String btncolor;
    String bgcolor;
    String fontcolor;

    public List<ResourceInfo> getCols() {
        return cols;
    }

    public String getName() {
        return name;
    }

    public String getSimg() {
        return simg;
    }

    public String getTargetid() {
        return targetid;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "ResourceInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", type='" + type + '\'' +
                ", simg='" + simg + '\'' +
                ", detimg='" + detimg + '\'' +
                ", linkurl='" + linkurl + '\'' +
                ", targetid='" + targetid + '\'' +
                ", cols=" + cols +
                ", wks=" + wks +
                ", btncolor='" + btncolor + '\'' +
                ", bgcolor='" + bgcolor + '\'' +
                ", fontcolor='" + fontcolor + '\'' +
                '}';
    }
}
