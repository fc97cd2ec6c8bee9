package com.misaza.ringtone.helper;

import com.misaza.ringtone.bean.RingtoneInfo;
import com.yuan.storage.SpStorage;
import com.yuan.storage.StorageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's saved lists, kept in SpStorage: downloaded ringtones and search keywords, both
 * newest first and without repeats.
 */
public class RingtoneHistory {
    private static final String KEY_DOWNLOADS = "ringtoneDownloads";
    private static final String KEY_SEARCH_HISTORY = "ringtoneSearchHistory";
    /** Older keywords beyond this many are dropped. */
    private static final int MAX_SEARCH_HISTORY = 10;

    /** Puts the ringtone first in the downloads; an earlier entry with the same id goes. */
    public static synchronized void addDownload(RingtoneInfo info) {
        ArrayList<RingtoneInfo> downloads = getDownloadList();
        for (int i = downloads.size() - 1; i >= 0; i--) {
            if (downloads.get(i).getId() != null && downloads.get(i).getId().equals(info.getId())) {
                downloads.remove(i);
            }
        }
        downloads.add(0, info);
        SpStorage.put(KEY_DOWNLOADS, downloads);
    }

    public static synchronized ArrayList<RingtoneInfo> getDownloadList() {
        ArrayList<RingtoneInfo> downloads = StorageUtils.get(KEY_DOWNLOADS, ArrayList.class, null);
        return downloads == null ? new ArrayList<>() : downloads;
    }

    /** Puts the keyword first; a repeat moves up, and only the newest MAX_SEARCH_HISTORY stay. */
    public static synchronized void addSearchHistory(String keyword) {
        ArrayList<String> history = getSearchHistory();
        history.remove(keyword);
        history.add(0, keyword);
        while (history.size() > MAX_SEARCH_HISTORY) {
            history.remove(history.size() - 1);
        }
        SpStorage.put(KEY_SEARCH_HISTORY, history);
    }

    public static synchronized ArrayList<String> getSearchHistory() {
        ArrayList<String> history = StorageUtils.get(KEY_SEARCH_HISTORY, ArrayList.class, null);
        return history == null ? new ArrayList<>() : history;
    }

    public static synchronized void clearSearchHistory() {
        SpStorage.put(KEY_SEARCH_HISTORY, new ArrayList<String>());
    }
}
