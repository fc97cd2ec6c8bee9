package com.misaza.ringtone;

import static com.misaza.ringtone.BrowseJobsTest.rows;
import static com.misaza.ringtone.BrowseJobsTest.waitForRows;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.ringtone.rank.mvp.presenter.RankPresenter;
import com.misaza.ringtone.rank.mvp.view.frag.RingtoneRankFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Paging (QueryParams, BaseRefreshPresenter, RefreshHelpUtil) on a collection's ringtone list that
 * says canLoadMore() (the app's lists say false), so scrolling to its footer asks for the next page.
 */
@RunWith(RobolectricTestRunner.class)
public class PagingRulesTest {

    /**
     * Returns true from canLoadMore() so the list gets a load-more footer, and exposes mPresenter
     * so a test can change the query while the list is showing.
     */
    public static class PagedList extends RingtoneRankFragment {
        @Override
        public boolean canLoadMore() {
            return true;
        }

        RankPresenter presenter() {
            return mPresenter;
        }
    }

    private static PagedList show(String collection) {
        PagedList list = new PagedList();
        // Takes the arguments of a type-4, mode-0 list for this collection, so the subclass is set
        // up the same way as a list made by the factory.
        list.setArguments(RingtoneRankFragment.newInstanceWithKey(4, 0, collection).getArguments());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        return list;
    }

    /** Scrolls to the last row (the footer) and returns its text, or null while it is not laid out. */
    private static String scrollToFooter(RecyclerView view) {
        // The footer is the last adapter item, after the ringtone rows.
        int last = view.getAdapter().getItemCount() - 1;
        view.scrollToPosition(last);
        // Lets the scroll lay out before the footer's view is looked up; until then
        // findViewByPosition gives null.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        View footer = view.getLayoutManager().findViewByPosition(last);
        return footer instanceof TextView ? ((TextView) footer).getText().toString() : null;
    }

    @Test
    public void nextPageCommitsRollsBackOnFailureAndEndsOnAShortPage() {
        PagedList list = show("243345");
        RecyclerView view = list.getView().findViewById(R.id.global_refresh_view);
        waitForRows(view, 10);
        // page 1 of an unknown collection fails: the rows stay and the list rolls back to page 0
        list.presenter().setQuery(0, "999");
        TestUtil.waitFor("failed footer", () -> "加载失败，点击重试".equals(scrollToFooter(view)));
        assertEquals(10, rows(view).size());
        assertEquals(0, list.getQueryParams().getRequestPage());
        // a tap on the footer asks again: page 1, then page 2, whose 4 rows end load-more
        list.presenter().setQuery(0, "243345");
        // Position 10 is the footer after the ten first-page rows; clicking it retries.
        view.getLayoutManager().findViewByPosition(10).performClick();
        TestUtil.waitFor("end footer", () -> "没有更多数据了".equals(scrollToFooter(view)));
        // 10 + 10 + 4 = 24 rows. The 4-row page is shorter than the 10-row pages, so load-more
        // ends at request page 2.
        assertEquals(24, rows(view).size());
        assertEquals("800111", rows(view).get(10).getId());
        assertEquals(2, list.getQueryParams().getRequestPage());
        // a pull-down asks for the first page again
        ((SmartRefreshLayout) list.getView().findViewById(R.id.global_refresh_frame)).autoRefresh();
        waitForRows(view, 10);
        assertEquals("800101", rows(view).get(0).getId());
    }

    @Test
    public void aFirstPageShorterThanAPageEndsLoadMoreWithoutAFooter() {
        PagedList list = show("244945");
        RecyclerView view = list.getView().findViewById(R.id.global_refresh_view);
        waitForRows(view, 6);
        // Drains pending work, so a footer, if one were added, would be counted.
        ShadowLooper.idleMainLooper();
        // Six rows and no seventh item: a first page shorter than ten rows ends load-more at once.
        assertEquals(6, view.getAdapter().getItemCount());
    }
}
