/*
 * Binds ringtone rows and runs inline preview playback through one VideoPlayerManager. At most one
 * row counts as playing; it is held as playingPosition (-1 for none) plus a playing flag, and
 * convert shows play controls and progress only on that row. A row tap stores that row's progress
 * bar and frame and then tells the listener; playRingtone later plays into those stored views.
 * When a track ends, the player callback taps the next row, so playback continues down the list.
 */
package com.misaza.ringtone.rank.mvp.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basefram.imageloader.ImageConfigImpl;
import com.misaza.basefram.imageloader.ImageLoaderUtil;
import com.misaza.baseproject.mvp.adapter.BaseAdapter;
import com.misaza.baseproject.mvp.adapter.BaseViewHolder;
import com.misaza.ringtone.R;
import com.misaza.ringtone.bean.RingtoneInfo;
import com.misaza.ringtone.helper.VideoPlayerManager;
import com.misaza.ringtone.rank.mvp.contract.RingtoneListView;

import java.util.Random;

public class RankAdapter extends BaseAdapter<RingtoneInfo>{
    RingtoneListView listener;
    VideoPlayerManager player;
    /**
     * These hold the views of the last tapped row; progressBar is also moved to the playing row's
     * view on redraw. playRingtone needs both, so a row tap must come before it.
     */
    ProgressBar progressBar;
    FrameLayout frameLayout;
    int playingPosition = -1;
    /**
     * True while the current row plays and false when it is paused; it picks the pause or play
     * icon in convert.
     */
    boolean playing;

    public RankAdapter(RingtoneListView listener, int layoutResId) {
        super(layoutResId);
        this.listener = listener;
        player = new VideoPlayerManager(listener.getContext());
        player.setListener(new VideoPlayerManager.PlayListener() {
            @Override
            public void onProgress(int i) {
                // Null until a row has been tapped.
                if(null != progressBar){
                    progressBar.setProgress(i);
                }
            }

            @Override
            public void complete() {
                // 播放结束后自动点击下一条
                if(playingPosition < 0 || (playingPosition + 1) >= getData().size()) return;
                final int next = playingPosition + 1;
                final RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
                // a row not laid out yet is scrolled on screen first; the click waits for that layout
                if(null == layoutManager.findViewByPosition(next)) getRecyclerView().scrollToPosition(next);
                // Posting waits until the scroll has laid the row out, so findViewByPosition can
                // find it.
                getRecyclerView().post(() -> {
                    View view = layoutManager.findViewByPosition(next);
                    if(null != view) view.performClick();
                });
                // This runs before the posted tap, so rows redraw with the old playingPosition
                // first.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * nextInt(4) gives 0 to 3, and 3 falls to the default, so each of the four placeholders is
     * equally likely on each bind.
     */
    private int randomPlaceholder(){
        Random mRandom = new Random();
        switch (mRandom.nextInt(4)){
            case 0:
                return R.drawable.ic_image_default1;
            case 1:
                return R.drawable.ic_image_default2;
            case 2:
                return R.drawable.ic_image_default3;
            default:
                return R.drawable.ic_image_default4;
        }
    }

    /**
     * Opens the system picker for phone entries with request code 1; the choice comes back to the
     * activity's onActivityResult with that code.
     */
    public static void openContactPicker(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.PICK");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setType("vnd.android.cursor.dir/phone_v2");
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RingtoneInfo info) {
        final ProgressBar progress = helper.getView(R.id.progress);
        final FrameLayout frame = helper.getView(R.id.frame);
        final ImageView header = helper.getView(R.id.iv_avatar);
        final TextView duration = helper.getView(R.id.tv_time);
        final ImageView play_iv = helper.getView(R.id.iv_play);
        final LinearLayout progressLayout = helper.getView(R.id.ll_layout_progress);
        final ImageView hide = helper.getView(R.id.hide_button);
        ImageLoaderUtil.loadImg(ImageConfigImpl.builder().context(header.getContext()).
                imageView(header).url(info.getImgurl())
                .isOverride(true)
                .scaleMode(ImageConfigImpl.SCALE_CENTER_CROP).imgType(ImageConfigImpl.TYPE_ROUNDED)
                .radius((int) mContext.getResources().getDimension(R.dimen.share_diagonal_length))
                .placeholder(randomPlaceholder())
                .build());
        helper.setText(R.id.tv_title,info.getTitle());
        helper.setText(R.id.tv_singer_name,info.getSinger());
        helper.setText(R.id.tv_listenCount,info.getListencount());
        duration.setText(info.getDuration());
        // Rows are matched by their position in the data, so inserting or removing items while a
        // track plays shifts which row shows the controls.
        if(getItemPosition(info) == playingPosition){
            // a redraw may give the playing row another view: the progress moves to the one shown
            progress.setProgress(progressBar.getProgress());
            progressBar = progress;
            play_iv.setVisibility(View.VISIBLE);
            play_iv.setImageResource(playing ? R.drawable.pause : R.drawable.play);
            hide.setImageResource(R.drawable.loading);
            progressLayout.setVisibility(View.VISIBLE);
            progress.setVisibility(View.VISIBLE);
        }else {
            // Recycled views may come from the playing row, so the controls are hidden explicitly
            // here.
            play_iv.setVisibility(View.GONE);
            hide.setImageResource(R.drawable.ic_arrow_right);
            progressLayout.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
        }


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These are stored before the listener runs, so anything it triggers, such as
                // playRingtone, already sees this row's views.
                progressBar = progress;
                frameLayout = frame;
                if(null != listener)
                    listener.itemClick(info);
            }
        });

        play_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != listener)
                    listener.togglePlayback();
            }
        });

        helper.getView(R.id.tv_network).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != listener)
                    listener.shareApp();
            }
        });


        helper.getView(R.id.tv_ringtone_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String showValue = info.getId();
                if(null != listener)
                    listener.openRingbackTonePage(showValue);
            }
        });

        helper.getView(R.id.tv_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != listener)
                    listener.downloadRingtone(info);
            }
        });


        helper.getView(R.id.tv_select).setVisibility(View.GONE);
        helper.getView(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != listener)
                    listener.onRingtoneCollected(info);
            }
        });

        helper.getView(R.id.iv_collection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != listener)
                    listener.setRingtone(info);
            }
        });
    }

    /**
     * A different row starts from zero in the stored frame, while the same row again clears
     * playingPosition and pauses. Example: with row 2 playing, tapping row 2 stops it and tapping
     * row 5 plays row 5.
     */
    public void playRingtone(RingtoneInfo item){
        int position = getItemPosition(item);
        if(position != playingPosition){
            playingPosition = position;
            playing = true;
            progressBar.setProgress(0);
            player.play(frameLayout,item.getAudiourl());
        }else {
            playingPosition = -1;
            player.pause();
        }
        // Redraws so convert moves the controls to the new playing row or hides them.
        notifyDataSetChanged();
    }

    public void pausePlayback() {
        player.pause();
    }


    public void resumePlayback() {
        player.resume();
    }

    /**
     * Flips between play and pause for the current track without changing which row is playing.
     */
    public void togglePlayback(){
        if(playing){
            playing = false;
            pausePlayback();
        }else {
            playing = true;
            resumePlayback();
        }
        notifyDataSetChanged();
    }
}
