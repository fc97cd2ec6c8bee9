/*
 * Serializable sub-category with a display title, a keyword and an index id, each readable only
 * through a getter.
 */
package com.misaza.ringtone.bean;

import java.io.Serializable;

public class SubCategoryBean implements Serializable {
    String title;
    String keyword;
    /**
     * Snake-case field exposed through the camel-case getIndexId.
     */
    String index_id;

    public String getIndexId() {
        return index_id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "SubCategoryBean{" +
                "title='" + title + '\'' +
                ", keyword='" + keyword + '\'' +
                ", index_id='" + index_id + '\'' +
                '}';
    }
}
