package com.misaza.ringtone.rank.mvp.contract;

/**
 * Rank screen view that can also ask for runtime permissions.
 */
public interface RankView extends RingtoneListView {
    void requestPermission();
}
