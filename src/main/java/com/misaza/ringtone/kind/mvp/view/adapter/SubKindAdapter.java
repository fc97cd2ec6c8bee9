/*
 * Adapter for ringtone rows that shows the title and singer. The row whose position equals
 * selectedPosition shows the playing icon and the operation bar and hides the duration. Every
 * other row shows only its duration.
 */
package com.misaza.ringtone.kind.mvp.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaza.baseproject.mvp.adapter.BaseAdapter;
import com.misaza.baseproject.mvp.adapter.BaseViewHolder;
import com.misaza.ringtone.R;
import com.misaza.ringtone.bean.RingtoneInfo;

public class SubKindAdapter extends BaseAdapter<RingtoneInfo> {

    /**
     * An int field starts at 0, so the first row counts as selected until the value changes.
     */
    int selectedPosition;

    @Override
    protected void convert(BaseViewHolder helper, RingtoneInfo item) {
        TextView duration = helper.getView(R.id.duration);
        ImageView voice_playing = helper.getView(R.id.voice_playing);
        LinearLayout operate_layout = helper.getView(R.id.operate_layout);
        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.artist,item.getSinger());
        // The item's position is looked up in the data and compared with selectedPosition.
        if (getItemPosition(item)==selectedPosition){
            duration.setVisibility(View.GONE);
            voice_playing.setVisibility(View.VISIBLE);
            operate_layout.setVisibility(View.VISIBLE);
        }else {
            voice_playing.setVisibility(View.GONE);
            duration.setVisibility(View.VISIBLE);
            operate_layout.setVisibility(View.GONE);
            // The duration text is set only for rows that are not selected.
            duration.setText(item.getDuration());
        }
    }

    protected SubKindAdapter() {
        super(0);
    }
}
