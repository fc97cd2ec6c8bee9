/*
 * Abstract fragment base for a pull-to-refresh list screen backed by a BaseRefreshPresenter. After
 * inflation it gives its root view, itself and the auto-load flag to a RefreshHelpUtil. Refresh
 * and load-more requests arriving at onRequestRefreshData and onRequestLoadMoreData go to the
 * presenter, and the presenter's completion and error reports are passed on to the helper. The
 * list adapter is built lazily by getRecyclerAdapter and bound to the RecyclerView in the default
 * layout; reSetAdapter forces a rebuild on the next call. Subclasses implement setData, initData,
 * setupFragmentComponent and showMessage.
 */
package com.misaza.baseproject.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misaza.ringtone.R;
import com.misaza.baseproject.mvp.QueryParams;
import com.misaza.baseproject.mvp.adapter.AdapterEmpty;
import com.misaza.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.misaza.baseproject.mvp.util.RefreshHelpUtil;
import com.misaza.baseproject.mvp.view.BaseRefreshView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshFragment<P extends BaseRefreshPresenter>
        extends BaseExtendableFragment<P>
        implements BaseRefreshView {

    /**
     * Cached adapter, null until getRecyclerAdapter first builds it.
     */
    BaseQuickAdapter baseRecyclerAdapter;
    /**
     * Helper that receives the completion and error callbacks below.
     */
    RefreshHelpUtil defaultEvent = new RefreshHelpUtil();
    /**
     * Set by reSetAdapter and cleared by the next getRecyclerAdapter call, which rebuilds the
     * adapter once.
     */
    boolean isResetAdapter = false;

    /**
     * Defaults: refresh and load-more enabled, the fake end footer off, the end footer visible;
     * subclasses override these to change them.
     */
    @Override
    public boolean canRefresh() {

        return true;
    }

    @Override
    public boolean canLoadMore() {

        return true;
    }

    @Override
    public boolean fakeLoadMoreEndVisible(){
        return false;
    }

    @Override
    public boolean visibleLoadMoreEnd() {
        return true;
    }

    /**
     * Read only in afterViewInflate, where it is passed to the helper as its auto-load argument.
     */
    public boolean isAutoLoadata(){
        return true;
    }

    /**
     * Being final, subclasses cannot replace this step. mRootView must already be set when it
     * runs.
     */
    @Override
    protected final void afterViewInflate(Bundle savedInstanceState) {
        defaultEvent.attachViewFromRoot(mRootView, this, isAutoLoadata());
    }

    @Override
    public abstract void setData(@Nullable Object data);

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState) ;


    @Override
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    @Override
    public abstract void showMessage(@NonNull String message);

    @Override
    public void itemClick(int position) {

    }

    @Override
    public <T> void itemClick(T data) {

    }

    /**
     * The presenter moves its query to the first page before fetching.
     */
    @Override
    public void onRequestRefreshData() {
        mPresenter.requestRefreshData();
    }

    @Override
    public void onRequestLoadMoreData() {
        mPresenter.requestLoadMoreData();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    /**
     * Only marks the adapter for a rebuild and resets the helper. The new adapter is created when
     * getRecyclerAdapter is next called.
     */
    public void reSetAdapter() {
        isResetAdapter = true;
        defaultEvent.resetAdapter();
    }

    /**
     * Returns the presenter's own query object, so changes made by the caller affect the next
     * request.
     */
    public QueryParams getQueryParams() {
        return mPresenter.getQuery();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {

        // On the first call the adapter is created, bound to the RecyclerView and given to the
        // helper. If createAdapterIfNoExist returns null, nothing is bound, null is returned, and
        // the next call tries again.
        if (baseRecyclerAdapter == null) {
            baseRecyclerAdapter = createAdapterIfNoExist();
            if (baseRecyclerAdapter != null) {
                baseRecyclerAdapter.bindToRecyclerView(getRefreshView());
                defaultEvent.doSomethingWhenInitAdapter(baseRecyclerAdapter);
            }
        }
        // A pending reset replaces the adapter even if one was just built above. On a first call
        // with the flag set, the factory therefore runs twice.
        if (isResetAdapter) {
            baseRecyclerAdapter = createAdapterIfNoExist();
            if (baseRecyclerAdapter != null) {
                baseRecyclerAdapter.bindToRecyclerView(getRefreshView());
                defaultEvent.doSomethingWhenInitAdapter(baseRecyclerAdapter);
            }

            isResetAdapter = false;
        }
        return baseRecyclerAdapter;
    }


    @Override
    public void longClick(long id) {

    }

    @Override
    public void refreshComplete() {
        defaultEvent.refreshComplete();
    }

    @Override
    public void refreshError() {

        defaultEvent.refreshError();
    }

    @Override
    public void loadMoreError() {

        defaultEvent.loadMoreError();
    }

    @Override
    public void onDataActionComplete(boolean success, boolean refreshEnd) {

        defaultEvent.onDataActionComplete(success, refreshEnd);
    }

    @Override
    public void loadMoreComplete() {

        defaultEvent.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {

        defaultEvent.loadMoreEnd();
    }

    @Override
    public void iWant2SetupAdapterEmptyView(AdapterEmpty adapterEmpty) {

    }

    /**
     * getRefreshFrame and getRefreshView look up their ids in this layout. An overriding layout
     * needs the same ids for those lookups to find views.
     */
    @Override
    protected int getContentView(){
        return R.layout.default_refresh_layout;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }


    /**
     * Looked up on each call rather than cached.
     */
    protected SmartRefreshLayout getRefreshFrame() {

        return mRootView.findViewById(R.id.global_refresh_frame);
    }

    protected RecyclerView getRefreshView() {
        return mRootView.findViewById(R.id.global_refresh_view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the adapter along with the view. The next getRecyclerAdapter call builds a new one
        // and binds it to the new RecyclerView.
        baseRecyclerAdapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
