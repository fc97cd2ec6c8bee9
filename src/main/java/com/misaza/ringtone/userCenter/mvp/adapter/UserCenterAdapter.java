/*
 * Binds a list of plain strings to rows of the given layout, one row per string. convert writes
 * each string into the row's R.id.textView, so any layout passed in must contain a TextView with
 * that id.
 */
package com.misaza.ringtone.userCenter.mvp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misaza.ringtone.R;

import java.util.List;

public class UserCenterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UserCenterAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.textView, item);
    }
}
