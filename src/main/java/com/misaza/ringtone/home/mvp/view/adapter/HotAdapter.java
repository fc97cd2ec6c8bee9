/*
 * List adapter for HotInfo tiles. convert fills the theme text, content text and icon from the
 * item. A click opens SubKindActivity with the item's type, id and second content line as the
 * title.
 */
package com.misaza.ringtone.home.mvp.view.adapter;

import android.view.View;

import com.misaza.baseproject.mvp.adapter.BaseAdapter;
import com.misaza.baseproject.mvp.adapter.BaseViewHolder;
import com.misaza.ringtone.R;
import com.misaza.ringtone.bean.HotInfo;
import com.misaza.ringtone.home.mvp.contract.HomeContractView;
import com.misaza.ringtone.kind.mvp.view.activity.SubKindActivity;

public class HotAdapter extends BaseAdapter<HotInfo> {

    public HotAdapter(HomeContractView view, int layoutRes) {
        super(layoutRes);
    }


    @Override
    protected void convert(BaseViewHolder holder, HotInfo item) {
        holder.setText(R.id.mTheme, item.getContent1());
        holder.setText(R.id.mContent, item.getContent2());
        holder.setImageResource(R.id.iv_hot, item.getResId());
        // The listener is replaced on each bind, so a reused row always targets its current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubKindActivity.start(holder.itemView.getContext(), item.getType(),item.getId(),item.getContent2());
            }
        });

    }

}
