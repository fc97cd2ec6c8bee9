/*
 * Shows a list of strings, one per row in item_text, and reports the tapped row's string to an
 * optional listener.
 */
package com.misaza.ringtone.rank.mvp.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.misaza.baseproject.mvp.adapter.BaseAdapter;
import com.misaza.baseproject.mvp.adapter.BaseViewHolder;
import com.misaza.ringtone.R;

public class DialogSetRingListAdapter extends BaseAdapter<String>{
    private ItemClickListener listener;
    public DialogSetRingListAdapter(int layoutResId,ItemClickListener itemClickListener) {
        super(layoutResId);
        listener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView)helper.getView(R.id.item_text)).setText(item);
        // The click listener is reset on each bind, so a recycled row reports its current text;
        // with a null listener, taps do nothing.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != listener)
                    listener.onItemClick(item);
            }
        });
    }

    public interface ItemClickListener{
        void onItemClick(String text);
    }
}
