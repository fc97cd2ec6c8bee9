/*
 * Holds one keyword shown as a suggestion or history entry.
 */
package com.misaza.ringtone.search.mvp.model;

public class SearchTip {
    public String keyword;

    public SearchTip(String keyword) {
        this.keyword = keyword;
    }
}
