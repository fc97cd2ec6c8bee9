/*
 * Serializable category that holds a name and its list of sub-categories; the package-private
 * fields have getters only, and toString prints both.
 */
package com.misaza.ringtone.bean;

import java.io.Serializable;
import java.util.List;

public class CategoryBean implements Serializable {
    String category;
    List<SubCategoryBean> sub_list;

    public String getCategory() {
        return category;
    }

    public List<SubCategoryBean> getSubList() {
        return sub_list;
    }

    @Override
    public String toString() {
        return "CategoryBean{" +
                "category='" + category + '\'' +
                ", sub_list=" + sub_list +
                '}';
    }
}
