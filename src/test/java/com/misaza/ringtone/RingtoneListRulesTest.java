package com.misaza.ringtone;

import static com.misaza.ringtone.BrowseJobsTest.rows;
import static com.misaza.ringtone.BrowseJobsTest.subKind;
import static com.misaza.ringtone.BrowseJobsTest.waitForRows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.misaza.ringtone.bean.RingtoneInfo;
import com.misaza.ringtone.helper.RingtoneHistory;
import com.misaza.ringtone.kind.mvp.view.activity.SubKindActivity;
import com.misaza.ringtone.rank.mvp.view.frag.RingtoneRankFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Which ringtones a RingtoneRankFragment lists: by its type, and for type 4 by query mode and key. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneListRulesTest {

    @Test
    public void eachRankTypeListsItsCollection() {
        // The first two ids for types 0 to 3. Types 0 and 3 share the first id, so the second id
        // is needed to tell them apart.
        String[][] firstIds = {{"800101", "800106"}, {"800124", "800123"}, {"800114", "800108"}, {"800101", "800102"}};
        for (int type = 0; type < firstIds.length; type++) {
            // Each type gets its own host activity, so the lists do not share a container.
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            RingtoneRankFragment list = RingtoneRankFragment.newInstance(type);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
            RecyclerView view = list.getView().findViewById(R.id.global_refresh_view);
            // Waits for more than one row because two ids are compared.
            TestUtil.waitFor("type " + type, () -> rows(view).size() > 1);
            // The two ids are joined so a failure message shows both at once.
            assertEquals("type " + type, firstIds[type][0] + firstIds[type][1], rows(view).get(0).getId() + rows(view).get(1).getId());
        }
    }

    @Test
    public void subCategoryModesListACollectionASearchOrTheDownloads() {
        // mode 0: the key is a collection id
        waitForRows(list(0, "245621"), 5);
        // mode 1: the same key as a search term finds nothing
        RecyclerView search = list(1, "245621");
        TestUtil.waitFor("no results", () -> "暂无数据".equals(emptyText(search)));
        // mode 2: the local downloads, newest first
        Gson gson = new Gson();
        // The second download is newer, so it is expected first in the list.
        RingtoneHistory.addDownload(gson.fromJson("{id:'800103',title:'清晨闹钟·鸟鸣'}", RingtoneInfo.class));
        RingtoneHistory.addDownload(gson.fromJson("{id:'800109',title:'闹钟·起床号'}", RingtoneInfo.class));
        RecyclerView downloads = list(2, null);
        waitForRows(downloads, 2);
        assertEquals("800109", rows(downloads).get(0).getId());
        // a collection the server does not know shows the error view
        RecyclerView unknown = list(0, "999");
        // The error text differs from the empty-result text, so a failed load can be told apart
        // from an empty one.
        TestUtil.waitFor("error view", () -> "加载失败，下拉刷新重试".equals(emptyText(unknown)));
    }

    private static RecyclerView list(int mode, String key) {
        Activity screen = Robolectric.buildActivity(SubKindActivity.class, subKind(mode, key, "t")).setup().get();
        return screen.findViewById(R.id.global_refresh_view);
    }

    /** The second text of the list's empty view (AdapterEmpty), or null while rows are shown. */
    private static String emptyText(RecyclerView list) {
        View empty = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getEmptyView();
        // The empty view can still exist while rows are shown, so rows are checked first. Its
        // second child holds the text.
        return rows(list).isEmpty() && empty != null ? ((TextView) ((ViewGroup) empty).getChildAt(1)).getText().toString() : null;
    }
}
