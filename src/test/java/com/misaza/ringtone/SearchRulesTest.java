/*
 * Tests the search screen: the history that RingtoneHistory keeps and the span size the grid gives
 * each row. Both tests open SearchActivity and wait until the hot-keyword rows are in the adapter
 * before they act or count rows.
 */
package com.misaza.ringtone;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misaza.ringtone.helper.RingtoneHistory;
import com.misaza.ringtone.search.mvp.model.SearchSection;
import com.misaza.ringtone.search.mvp.view.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The search screen's history (saved trimmed, newest first, ten kept) and its grid's span sizes. */
@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {

    private static RecyclerView open(SearchActivity search) {
        RecyclerView grid = search.findViewById(R.id.mRvSearchTips);
        // Seven rows are the hot header plus its six keywords, as the span test lists them.
        TestUtil.waitFor("hot keywords", () -> grid.getAdapter().getItemCount() >= 7);
        return grid;
    }

    @Test
    public void historyKeepsTheTenNewestTrimmedQueriesNewestFirst() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView grid = open(search);
        EditText box = search.findViewById(R.id.etSearch);
        // Twelve searches: " q10 " is stored trimmed, and the second q3 moves the first one to the
        // front instead of being added again; with ten kept, q0, the oldest, is dropped.
        for (String query : new String[]{"q0", "q1", "q2", "q3", "q4", "q5", "q6", "q7", "q8", "q9", " q10 ", "q3"}) {
            box.setText(query);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        String expected = "[q3, q10, q9, q8, q7, q6, q5, q4, q2, q1]";
        assertEquals(expected, RingtoneHistory.getSearchHistory().toString());
        List<String> rows = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) {
            SearchSection section = (SearchSection) row;
            // Counts only history rows that are not the history header.
            if (section.getItemType() == SearchSection.HISTORY && !section.isHeader) rows.add(section.t.keyword);
        }
        assertEquals(expected, rows.toString());
    }

    @Test
    public void hotKeywordsTakeOneSpanHeadersAndHistoryRowsTheWholeRow() {
        RingtoneHistory.addSearchHistory("林小雨");
        RecyclerView grid = open(Robolectric.buildActivity(SearchActivity.class).setup().get());
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        // hot header, 6 hot keywords, history header, 1 history row
        int[] expected = {3, 1, 1, 1, 1, 1, 1, 3, 3};
        assertEquals(expected.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) assertEquals("position " + i, expected[i], spans.getSpanSize(i));
    }
}
