package com.misaza.baseproject.mvp.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * A list of section headers (sectionHeadResId) and content rows (layoutResId) with the app's
 * holder; subclasses fill both kinds of row.
 */
public abstract class SectionAdapter<T extends SectionEntity> extends BaseSectionQuickAdapter<T, BaseViewHolder> {

    /**
     * data is the initial list, holding both headers and content rows.
     */
    public SectionAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    /**
     * Empty, so rows stay exactly as inflated unless a subclass overrides this.
     */
    @Override
    protected void convert(BaseViewHolder helper, T item) {
    }

    /**
     * Headers also stay as inflated until a subclass fills them.
     */
    @Override
    protected void convertHead(BaseViewHolder helper, T item) {
    }
}
