package com.misaza.baseproject.mvp.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misaza.baseproject.mvp.adapter.AdapterEmpty;

/**
 * A view showing one pull-to-refresh list (global_refresh_frame around global_refresh_view);
 * RefreshHelpUtil wires it and BaseRefreshPresenter reports its pages to it.
 */
public interface BaseRefreshView extends BaseView {

    /** Pulled down (or first load): ask for the first page. */
    void onRequestRefreshData();

    /** The load-more footer came into view: ask for the next page. */
    void onRequestLoadMoreData();

    boolean canRefresh();

    boolean canLoadMore();

    /** Whether "no more data" stays visible after a refresh shorter than one page. */
    boolean fakeLoadMoreEndVisible();

    /** Whether "no more data" stays visible after the last page. */
    boolean visibleLoadMoreEnd();

    /** Makes the list's adapter; called once per adapter by getRecyclerAdapter. */
    BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist();

    /** The list's adapter, made and bound on first use. */
    BaseQuickAdapter getRecyclerAdapter();

    RecyclerView.LayoutManager getLayoutManager();

    void itemClick(int position);

    <T> void itemClick(T data);

    void longClick(long id);

    /** Lets the view adjust the empty view before it is put on the adapter. */
    void iWant2SetupAdapterEmptyView(AdapterEmpty adapterEmpty);

    void refreshComplete();

    void refreshError();

    void loadMoreComplete();

    void loadMoreEnd();

    void loadMoreError();

    /**
     * A request ended: success tells whether data arrived; refreshEnd, on success, that a refresh
     * brought less than one page, and on failure that the failed request was a refresh.
     */
    void onDataActionComplete(boolean success, boolean refreshEnd);
}
