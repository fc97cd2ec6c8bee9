package com.misaza.ringtone.rank.mvp.contract;

import android.app.Activity;

import com.misaza.baseproject.mvp.view.BaseRefreshView;
import com.misaza.ringtone.bean.RingtoneInfo;

/**
 * List screen contract: toggling playback, sharing, the ringback tone page and the permission
 * dialog, plus a ringtone's collect, set and download actions.
 */
public interface RingtoneListView extends BaseRefreshView {
       Activity getActivity();

       void togglePlayback();

       void shareApp();

       void openRingbackTonePage(String ringtoneId);

       void showNoPermissonDialog(String title, String desc);

       void onRingtoneCollected(RingtoneInfo ringtoneInfo);

       void setRingtone(RingtoneInfo ringtoneInfo);

       void downloadRingtone(RingtoneInfo ringtoneInfo);
}
