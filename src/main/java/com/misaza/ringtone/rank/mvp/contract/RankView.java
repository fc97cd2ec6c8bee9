package com.misaza.ringtone.rank.mvp.contract;

/**
 * Rank screen view that can also load or refresh its list.
 */
public interface RankView extends RingtoneListView {
    void loadOrRefresh();
}
