/*
 * Robolectric tests that drive the browse screens through their views: build an activity, wait
 * with TestUtil.waitFor for lists filled by asynchronous requests, click views and check the
 * Intent the activity started. The expected ids, titles and counts are the data the test app's
 * server returns. assertOpensSubKind pops the next started intent from the shadow activity's
 * queue, so each click is checked before the next click.
 */
package com.misaza.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.misaza.ringtone.bean.RingtoneInfo;
import com.misaza.ringtone.helper.RingtoneHistory;
import com.misaza.ringtone.kind.mvp.view.activity.SubKindActivity;
import com.misaza.ringtone.main.mvp.view.MainActivity;
import com.misaza.ringtone.search.mvp.view.SearchActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Jobs 4 (home), 5 (kind), 6 (rank), 7 (sub-category screen) and 9 (search), each as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {

    @Test
    public void homeShowsBannerEntriesAndListAndOpensThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Banner banner = main.findViewById(R.id.banner);
        RecyclerView list = main.findViewById(R.id.global_refresh_view);
        // Rows arrive asynchronously; reading them before all 10 are in would see a partial list.
        waitForRows(list, 10);
        TestUtil.waitFor("banner pages", () -> banner.getRealCount() == 3);
        // the embedded list is collection 243345, the banner one page per col of 244917
        assertEquals("800102", rows(list).get(1).getId());
        // The ViewPager2's first child is its internal RecyclerView; the holder at the current
        // item is the visible page, which is the one clicked.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        assertOpensSubKind(main, 0, "245621", "海量来电");
        main.findViewById(R.id.tv_hot_ring).performClick();
        assertOpensSubKind(main, 1, "彩铃", "火爆铃声");
        RecyclerView hot = main.findViewById(R.id.rvTheme);
        hot.getChildAt(1).performClick();
        assertOpensSubKind(main, 0, "244949", "抖音神曲");
        main.findViewById(R.id.tv_to_search).performClick();
        // Search is opened with no sub-kind extras, so only its class is checked.
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void kindShowsHeadersAndThreeColumnCellsAndOpensThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigationKind).performClick();
        RecyclerView list = tabView(main, "kind_fragment").findViewById(R.id.global_refresh_view);
        // The count of 12 includes the header rows as well as the cells.
        TestUtil.waitFor("categories", () -> list.getAdapter().getItemCount() == 12);
        // Lets layout run so getChildAt returns laid-out children.
        ShadowLooper.idleMainLooper();
        assertEquals("场景", ((TextView) list.getChildAt(0)).getText().toString());
        // A header spans all columns of the staggered grid.
        assertTrue(((StaggeredGridLayoutManager.LayoutParams) list.getChildAt(0).getLayoutParams()).isFullSpan());
        assertEquals("闹钟", ((TextView) list.getChildAt(3)).getText().toString());
        // Cells 1 and 3 share a top, so they sit in one row; with the header at 0 that is three
        // columns, and child 4 is the next header.
        assertEquals(list.getChildAt(1).getTop(), list.getChildAt(3).getTop());
        assertEquals("风格", ((TextView) list.getChildAt(4)).getText().toString());
        list.getChildAt(1).performClick();
        assertOpensSubKind(main, 0, "245621", "来电");
        // Child 5 is the first cell under the second header; it opens a type 1 search rather than
        // a type 0 category.
        list.getChildAt(5).performClick();
        assertOpensSubKind(main, 1, "抖音", "抖音");
    }

    @Test
    public void rankShowsOnePagePerTabAndRestylesTheSelectedTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigationBanger).performClick();
        ShadowLooper.idleMainLooper();
        TabLayout tabs = tabView(main, "rank_fragment").findViewById(R.id.tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("最新榜", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.name)).getText().toString());
        // rankPage finds a page by its "type" argument, not by its tab position.
        RecyclerView hot = rankPage(main, 0);
        waitForRows(hot, 10);
        assertEquals("800106", rows(hot).get(1).getId());
        // Clicking the tab's view selects it; the idle lets the selection listener restyle the
        // tabs.
        tabs.getTabAt(2).view.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, tabs.getTabAt(2).getCustomView().findViewById(R.id.line).getVisibility());
        assertEquals(View.INVISIBLE, tabs.getTabAt(0).getCustomView().findViewById(R.id.line).getVisibility());
        RecyclerView rising = rankPage(main, 2);
        waitForRows(rising, 6);
        assertEquals("800114", rows(rising).get(0).getId());
    }

    @Test
    public void subCategoryScreenShowsItsTitleAndSearchResults() {
        // subKind builds the same three extras that assertOpensSubKind checks.
        Activity screen = Robolectric.buildActivity(SubKindActivity.class, subKind(1, "彩铃", "彩铃专区")).setup().get();
        assertEquals("彩铃专区", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.global_refresh_view);
        waitForRows(list, 5);
        // Type 1 is a keyword search, so every row's title must contain the key.
        for (RingtoneInfo info : rows(list)) assertTrue(info.getTitle().contains("彩铃"));
        ShadowLooper.idleMainLooper();
        // The idle binds the rows to views before child 0 is read.
        assertEquals("热门彩铃·夏夜晚风", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void searchSavesOpensRepeatsClearsAndCloses() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView grid = search.findViewById(R.id.mRvSearchTips);
        TestUtil.waitFor("hot keywords", () -> grid.getAdapter().getItemCount() == 7);
        EditText box = search.findViewById(R.id.etSearch);
        // The padding spaces are trimmed: key and name arrive without them.
        box.setText("  钢琴 ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertOpensSubKind(search, 1, "钢琴", "钢琴");
        // Text of only spaces starts nothing.
        box.setText("   ");
        search.findViewById(R.id.ivSearch).performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
        box.setText("林小雨");
        search.findViewById(R.id.ivSearch).performClick();
        assertOpensSubKind(search, 1, "林小雨", "林小雨");
        ShadowLooper.idleMainLooper();
        // Seven keywords plus the history cells: child 7 holds the clear button and children 8 and
        // 9 are the two saved searches, newest first.
        assertEquals(10, grid.getChildCount());
        TextView older = (TextView) grid.getChildAt(9);
        assertEquals("钢琴", older.getText().toString());
        older.performClick();
        assertOpensSubKind(search, 1, "钢琴", "钢琴");
        // Repeating an older search moves it to the front instead of adding it twice.
        assertEquals("[钢琴, 林小雨]", RingtoneHistory.getSearchHistory().toString());
        ShadowLooper.idleMainLooper();
        grid.getChildAt(7).findViewById(R.id.tvClear).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog alone changes nothing; history is cleared only after the positive button.
        assertEquals(2, RingtoneHistory.getSearchHistory().size());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(RingtoneHistory.getSearchHistory().isEmpty());
        // Back to the seven keywords once the history cells are gone.
        assertEquals(7, grid.getChildCount());
        search.findViewById(R.id.ivBack).performClick();
        assertTrue(search.isFinishing());
    }

    // ---- shared by the rule tests ----

    static Intent subKind(int type, String key, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubKindActivity.class);
        return intent.putExtra("type", type).putExtra("key", key).putExtra("name", name);
    }

    static void assertOpensSubKind(Activity from, int type, String key, String name) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(SubKindActivity.class.getName(), intent.getComponent().getClassName());
        // The three values are joined so a mismatch reports all of them at once; a missing intent
        // fails with a NullPointerException.
        assertEquals(type + " " + key + " " + name,
                intent.getIntExtra("type", -1) + " " + intent.getStringExtra("key") + " " + intent.getStringExtra("name"));
    }

    @SuppressWarnings("unchecked")
    static List<RingtoneInfo> rows(RecyclerView list) {
        // Assumes the list's adapter is a BaseQuickAdapter of RingtoneInfo; any other adapter
        // fails the cast.
        return ((BaseQuickAdapter<RingtoneInfo, ?>) list.getAdapter()).getData();
    }

    static void waitForRows(RecyclerView list, int count) {
        // The adapter is checked first because it may be set only after the screen's request is
        // made.
        TestUtil.waitFor(count + " rows", () -> list.getAdapter() != null && rows(list).size() == count);
    }

    private static View tabView(MainActivity main, String tag) {
        // Commits pending fragment transactions so the tag lookup finds the fragment.
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static RecyclerView rankPage(MainActivity main, int type) {
        Fragment rank = main.getSupportFragmentManager().findFragmentByTag("rank_fragment");
        // Searches the rank fragment's child fragments; with no page of that type the loop ends in
        // the AssertionError.
        for (Fragment page : rank.getChildFragmentManager().getFragments()) {
            if (page.getArguments().getInt("type") == type) return page.getView().findViewById(R.id.global_refresh_view);
        }
        throw new AssertionError("no rank page " + type);
    }
}
