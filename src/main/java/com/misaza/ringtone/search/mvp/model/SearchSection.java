/*
 * Wraps a SearchTip, or a header title, with an explicit item type, so headers carry the type of
 * the group they head.
 */
package com.misaza.ringtone.search.mvp.model;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

public class SearchSection extends SectionMultiEntity<SearchTip> {

    public static final int HISTORY = 2;
    public static final int SEARCH_TIP = 1;

    /**
     * Set for headers too: the adapter's convertHead and the activity's showResults use it to tell
     * the history group (2) from suggestions (1).
     */
    private int itemType;

    public SearchSection(SearchTip tag, int itemType) {
        super(tag);
        this.itemType = itemType;
    }

    public SearchSection(boolean isHeader, String header, int itemType) {
        super(isHeader, header);
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
