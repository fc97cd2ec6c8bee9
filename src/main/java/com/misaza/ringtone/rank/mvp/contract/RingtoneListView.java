package com.misaza.ringtone.rank.mvp.contract;

import android.app.Activity;

import com.misaza.baseproject.mvp.view.BaseRefreshView;
import com.misaza.ringtone.bean.RingtoneInfo;

/**
 * List screen contract: the empty, network-error and permission states, plus callbacks after a
 * ringtone is collected, set or downloaded.
 */
public interface RingtoneListView extends BaseRefreshView {
       Activity getActivity();

       void showNoData();

       void showNetworkError();

       void showToast(String message);

       void showNoPermissonDialog(String title, String desc);

       void onRingtoneCollected(RingtoneInfo ringtoneInfo);

       void onRingtoneSetSuccess(RingtoneInfo ringtoneInfo);

       void onRingtoneDownloaded(RingtoneInfo ringtoneInfo);
}
