package com.misaza.baseproject.mvp.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misaza.baseproject.mvp.adapter.AdapterEmpty;
import com.misaza.baseproject.mvp.view.BaseRefreshView;
import com.misaza.ringtone.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Wires a BaseRefreshView's list: pull-to-refresh on global_refresh_frame, the adapter's
 * load-more footer and empty view on global_refresh_view, and the refresh/load-more endings.
 */
public class RefreshHelpUtil {
    private BaseRefreshView refreshView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;

    /**
     * Finds the two views in root; must run before the view's adapter is made. With autoLoad the
     * first page is asked for at once.
     */
    public void attachViewFromRoot(View root, BaseRefreshView view, boolean autoLoad) {
        refreshView = view;
        refreshLayout = root.findViewById(R.id.global_refresh_frame);
        recyclerView = root.findViewById(R.id.global_refresh_view);
        recyclerView.setLayoutManager(view.getLayoutManager());
        refreshLayout.setEnableRefresh(view.canRefresh());
        // more pages come through the adapter's footer, not by pulling the layout up
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> refreshView.onRequestRefreshData());
        if (autoLoad) {
            view.onRequestRefreshData();
        }
    }

    /** A new adapter was bound to the list: load-more and the empty view go on it. */
    public void doSomethingWhenInitAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        if (refreshView.canLoadMore()) {
            adapter.setOnLoadMoreListener(() -> refreshView.onRequestLoadMoreData(), recyclerView);
        }
        AdapterEmpty empty = new AdapterEmpty(recyclerView.getContext());
        refreshView.iWant2SetupAdapterEmptyView(empty);
        adapter.setEmptyView(empty);
    }

    /** Makes the view build its adapter again (its reset flag is already set). */
    public void resetAdapter() {
        refreshView.getRecyclerAdapter();
    }

    public void refreshComplete() {
        refreshLayout.finishRefresh();
    }

    public void refreshError() {
        refreshLayout.finishRefresh(false);
    }

    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    public void loadMoreEnd() {
        adapter.loadMoreEnd(!refreshView.visibleLoadMoreEnd());
    }

    public void loadMoreError() {
        adapter.loadMoreFail();
    }

    /**
     * After each request: a refresh shorter than one page ends load-more, and a list left without
     * rows says whether it has no data or failed to load.
     */
    public void onDataActionComplete(boolean success, boolean refreshEnd) {
        if (adapter == null) {
            return;
        }
        if (success && refreshEnd) {
            adapter.loadMoreEnd(!refreshView.fakeLoadMoreEndVisible());
        }
        if (adapter.getData().isEmpty()) {
            AdapterHelpUtil.toggleEmptyStatus(adapter, success ? AdapterEmpty.STATUS_EMPTY : AdapterEmpty.STATUS_ERROR);
        }
    }
}
