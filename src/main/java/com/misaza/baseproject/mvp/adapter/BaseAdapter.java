package com.misaza.baseproject.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A one-layout list adapter with the app's holder.
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    /** The data position of item, or -1 when it is not in the list. */
    public int getItemPosition(T item) {
        // indexOf compares with equals, so an equal but different object matches too. The first
        // match wins.
        return getData().indexOf(item);
    }
}
