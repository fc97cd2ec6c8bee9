/*
 * Binds search sections to a grid list. It picks a row layout from each section's item type and
 * writes the tip's keyword into that layout's text view. Header rows show the section title, and
 * only the history group's header shows a clear button, whose clicks reach the activity's
 * child-click listener.
 */
package com.misaza.ringtone.search.mvp.adapter;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misaza.ringtone.R;
import com.misaza.ringtone.search.mvp.model.SearchSection;

import java.util.List;

public class SearchTipsAdapter extends BaseSectionMultiItemQuickAdapter<SearchSection,BaseViewHolder> {

    /**
     * layoutResId goes to the base class, while the two item types registered here supply the
     * layouts for non-header rows, keyed by SearchSection.getItemType.
     */
    public SearchTipsAdapter(int layoutResId, List<SearchSection> data) {
        super(layoutResId, data);
        addItemType(SearchSection.SEARCH_TIP,R.layout.item_support_choice_ringtone_kinds_history);
        addItemType(SearchSection.HISTORY,R.layout.item_support_choice_ringtone_kind);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchSection item) {
        // Only non-header rows reach here, and each layout names its text view differently, so the
        // view id written must match the item type.
        switch (item.getItemType()) {
            case SearchSection.HISTORY:
                helper.setText(R.id.tag, item.t.keyword);
                break;
            case SearchSection.SEARCH_TIP:
                helper.setText(R.id.tvSupportKind, item.t.keyword);
                break;
            default:
                break;
        }

    }

    @Override
    protected void convertHead(BaseViewHolder helper, SearchSection item) {
        helper.setText(R.id.header, item.header);
        // only the history header offers a clear action
        boolean hasAction  = item.getItemType() == SearchSection.HISTORY;
        helper.setVisible(R.id.tvClear,hasAction);
        if (hasAction){
            // Registering tvClear sends its clicks to the activity's OnItemChildClickListener,
            // which opens the clear dialog; suggestion headers register nothing.
            helper.addOnClickListener(R.id.tvClear);
        }
    }
}
