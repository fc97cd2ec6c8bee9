/*
 * Search screen: a grid of hot suggestions above recent searches, fed by a text field, item taps
 * and the presenter. initData builds the history rows and the adapter, the presenter later
 * prepends suggestions through showSuggestions, and showResults rebuilds the history group after
 * each search or a clear. A search, typed or tapped, is trimmed, saved to RingtoneHistory, opens
 * SubKindActivity and refreshes the history rows. The adapter field is set at the end of initData,
 * and showSuggestions and showResults depend on it.
 */
package com.misaza.ringtone.search.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misaza.baseproject.mvp.activity.BaseExtendableActivity;
import com.misaza.ringtone.R;
import com.misaza.ringtone.category.decoration.CategoryItemDecoration;
import com.misaza.ringtone.helper.RingtoneHistory;
import com.misaza.ringtone.kind.mvp.view.activity.SubKindActivity;
import com.misaza.ringtone.search.di.SearchComponentImpl;
import com.misaza.ringtone.search.di.module.SearchModule;
import com.misaza.ringtone.search.mvp.adapter.SearchTipsAdapter;
import com.misaza.ringtone.search.mvp.contract.SearchContractView;
import com.misaza.ringtone.search.mvp.model.SearchSection;
import com.misaza.ringtone.search.mvp.model.SearchTip;
import com.misaza.ringtone.search.mvp.presenter.SearchPresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchActivity extends BaseExtendableActivity<SearchPresenter> implements SearchContractView {
    /**
     * Column count of the grid, and also the span a history row takes, so each history row fills a
     * whole line.
     */
    private static int SPAN_COUNT = 3;

    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.mRvSearchTips)
    RecyclerView mRvSearchTips;

    private SearchTipsAdapter adapter;

    @Override
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                killMyself();
                break;
            case R.id.ivSearch:
                performSearch(etSearch.getText().toString());
                break;
            default:
                break;
        }
    }

    private void performSearch(String query) {
        // trim turns input made only of spaces into an empty string, which the next check skips.
        String realQuery = query.trim();//去掉头尾空格

        if (realQuery != null && !realQuery.isEmpty()) {
            RingtoneHistory.addSearchHistory(realQuery);
            // The trimmed query is passed as both of the last two arguments.
            SubKindActivity.start(getContext(), 1, realQuery, realQuery);
            //更新搜索记录
            showResults(RingtoneHistory.getSearchHistory());
        }
        // Runs even when the query is empty, so the keyboard closes on every attempt.
        hideKeyboard(etSearch);
    }

    private void hideKeyboard(View view) {
        // A null service is skipped rather than dereferenced.
        InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mgr != null) {
            mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void start(Context context) {
        Intent i = new Intent(context, SearchActivity.class);
        context.startActivity(i);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent keyEvent) {
                // Enter key events match only on ACTION_UP, so the down and up events of one press
                // don't both search; returning true marks the action handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (keyEvent != null &&
                                keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                                keyEvent.getAction() == KeyEvent.ACTION_UP)) {
                    performSearch(tv.getText().toString());
                    return true;
                }
                return false;
            }
        });
        ArrayList<SearchSection> recentSearches = new ArrayList<>();
        List<String> searchHistory = RingtoneHistory.getSearchHistory();
        // History rows are added only when something is stored; the header uses the HISTORY type
        // so showResults removes it along with its entries.
        if (searchHistory != null && !searchHistory.isEmpty()) {
            recentSearches.add(new SearchSection(true, getString(R.string.recent_searches), SearchSection.HISTORY));
            for (String tip : searchHistory) {
                recentSearches.add(new SearchSection(new SearchTip(tip), SearchSection.HISTORY));
            }
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this, SPAN_COUNT);
        mRvSearchTips.setLayoutManager(layoutManager);
        mRvSearchTips.addItemDecoration(new CategoryItemDecoration(getContext()));

        // This local shadows the field; the listeners below refer to it, and the field is assigned
        // only at the end.
        SearchTipsAdapter adapter = new SearchTipsAdapter(R.layout.item_search_tip_audio, recentSearches);
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // With SPAN_COUNT 3, three suggestion tips share one row, while each history row
                // and its header take all three columns; the suggestion header, typed SEARCH_TIP,
                // takes one column. Positions outside the data return 0.
                if (position < adapter.getData().size()) {
                    int itemType = adapter.getData().get(position).getItemType();
                    if (itemType == SearchSection.SEARCH_TIP) {
                        return 1;
                    } else if (itemType == SearchSection.HISTORY) {
                        return SPAN_COUNT;
                    }
                }
                return 0;
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < adapter.getData().size()) {
                    // Header sections carry no SearchTip, so tag is null for them and taps on
                    // headers do nothing.
                    SearchTip tag = ((SearchSection) adapter.getData().get(position)).t;
                    if (tag != null) {
                        String realQuery = tag.keyword;

                        if (realQuery != null && !realQuery.isEmpty()) {
                            // Tapping a history entry searches again, which passes it to
                            // addSearchHistory once more.
                            performSearch(realQuery);
                        }
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tvClear is registered as a child view in the adapter, so every child click
                // here is a clear request.
                mPresenter.showClearHistoryDialog();
            }
        });
        mRvSearchTips.setAdapter(adapter);
        // Set last, so showSuggestions and showResults rely on initData having finished.
        this.adapter = adapter;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void showSuggestions(List<String> suggestions) {
        if (suggestions != null && !suggestions.isEmpty()) {
            List<SearchSection> dataSet = adapter.getData();
            // Inserting at index 0 from the last suggestion back keeps their order: for [a, b], b
            // goes in first, then a ahead of it, and the header added next sits above both.
            // Existing rows, earlier suggestions included, stay below.
            for (int i = suggestions.size()-1; i >=0; i--) {
                String rawQuery = suggestions.get(i);
                dataSet.add(0,new SearchSection(new SearchTip(rawQuery), SearchSection.SEARCH_TIP));
            }
            dataSet.add(0, new SearchSection(true,getString(R.string.hot_searches),SearchSection.SEARCH_TIP));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.blankj.utilcode.util.ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the search component from the app component and a module holding this view;
        // inject then fills mPresenter, which the click handlers use.
        SearchComponentImpl.SearchComponentBuilder builder = SearchComponentImpl.builder();
        builder.setAppComponent(appComponent);
        builder.setSearchModule(new SearchModule(this));
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showResults(List<String> history) {
        List<SearchSection> dataSet = adapter.getData();
        if(dataSet != null){
            Iterator<SearchSection> iterator = dataSet.iterator();
            while(iterator.hasNext()){
                SearchSection section = iterator.next();
                // Every HISTORY-typed section, header included, is removed through the iterator so
                // the list can change during the loop; suggestion rows keep their places.
                if(section.getItemType() == SearchSection.HISTORY){
                    iterator.remove();
                }
            }
        }
        // Null or empty history leaves only the removal, as after the presenter's clear dialog.
        if (history != null && !history.isEmpty()) {
            dataSet.add(new SearchSection(true,getString(R.string.recent_searches),SearchSection.HISTORY));
            for (String rawQuery : history) {
                dataSet.add(new SearchSection(new SearchTip(rawQuery), SearchSection.HISTORY));
            }
        }
        // A full refresh, since rows were both removed and appended.
        adapter.notifyDataSetChanged();
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
