// Replaces BaseRecyclerViewAdapterHelper 2.x BaseSectionMultiItemQuickAdapter: section headers plus content rows whose layout follows getItemType().
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

import java.util.List;

public abstract class BaseSectionMultiItemQuickAdapter<T extends SectionMultiEntity, K extends BaseViewHolder>
        extends BaseSectionQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    /** sectionHeadResId is the layout of the header rows. */
    public BaseSectionMultiItemQuickAdapter(int sectionHeadResId, List<T> data) {
        super(0, sectionHeadResId, data);
    }

    /** The layout of content rows of this item type. */
    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item.isHeader ? SECTION_HEADER_VIEW : item.getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_HEADER_VIEW) return super.onCreateDefViewHolder(parent, viewType);
        return createBaseViewHolder(getItemView(layouts.get(viewType), parent));
    }
}
