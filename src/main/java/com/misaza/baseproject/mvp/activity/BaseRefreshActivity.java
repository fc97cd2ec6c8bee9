/*
 * Base screen for a pull-to-refresh list. It supplies a default layout with a SmartRefreshLayout
 * and a RecyclerView, forwards refresh and load-more requests to the presenter, and passes every
 * completion or error state to a RefreshHelpUtil. initData attaches that helper to the content
 * view, and the adapter is built lazily on first request. Subclasses tune behaviour by overriding
 * the boolean hooks and must supply showMessage and setupActivityComponent.
 */
package com.misaza.baseproject.mvp.activity;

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

public abstract class BaseRefreshActivity<P extends BaseRefreshPresenter> extends BaseExtendableActivity<P>
        implements BaseRefreshView {

    /**
     * Holds the refresh and load-more state for this screen; the completion and error methods
     * below only forward to it.
     */
    RefreshHelpUtil defaultEvent = new RefreshHelpUtil();

    BaseQuickAdapter baseRecyclerAdapter;

    @Override
    public void onRequestLoadMoreData() {
        mPresenter.requestLoadMoreData();
    }

    @Override
    public void onRequestRefreshData() {
        mPresenter.requestRefreshData();
    }

    /**
     * A subclass that returns another layout must still contain views with the ids
     * global_refresh_frame and global_refresh_view, since the lookups below use those ids.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.default_refresh_layout;
    }

    public boolean canLoadMore() {
        return true;
    }

    public boolean canRefresh() {
        return true;
    }

    public boolean isAutoLoadata() {
        return true;
    }

    /**
     * Hands the content view to the helper together with isAutoLoadata, which is true unless a
     * subclass overrides it.
     */
    public void initData(@Nullable Bundle savedInstanceState) {
        defaultEvent.attachViewFromRoot(getContentParent(), this, isAutoLoadata());
    }

    public QueryParams getQueryParams() {
        return mPresenter.getQuery();
    }

    /**
     * Creates the adapter on first call, binds it to the RecyclerView and lets the helper set it
     * up; if createAdapterIfNoExist returns null, nothing is cached and the next call tries again.
     */
    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        if (baseRecyclerAdapter == null) {
            baseRecyclerAdapter = createAdapterIfNoExist();
            if (baseRecyclerAdapter != null) {
                baseRecyclerAdapter.bindToRecyclerView(getRefreshView());
                defaultEvent.doSomethingWhenInitAdapter(baseRecyclerAdapter);
            }
        }
        return baseRecyclerAdapter;
    }

    protected SmartRefreshLayout getRefreshFrame() {
        return findViewById(R.id.global_refresh_frame);
    }

    protected RecyclerView getRefreshView() {
        return findViewById(R.id.global_refresh_view);
    }

    @Override
    public boolean fakeLoadMoreEndVisible() {
        return false;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    public boolean visibleLoadMoreEnd() {
        return true;
    }

    public void onDataActionComplete(boolean success, boolean refreshEnd) {
        defaultEvent.onDataActionComplete(success, refreshEnd);
    }

    public void itemClick(int pos) {

    }

    public void iWant2SetupAdapterEmptyView(AdapterEmpty adapterEmpty) {

    }

    public void refreshComplete() {
        defaultEvent.refreshComplete();
    }

    public void refreshError() {
        defaultEvent.refreshError();
    }

    public void loadMoreError() {
        defaultEvent.loadMoreError();
    }

    public void loadMoreEnd() {
        defaultEvent.loadMoreEnd();
    }

    public void loadMoreComplete() {
        defaultEvent.loadMoreComplete();
    }

    @Override
    public <T> void itemClick(T data) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public abstract void showMessage(@NonNull String message);

    @Override
    public void killMyself() {
    }


    /**
     * Starts the activity through ArmsUtils instead of this activity's own startActivity.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);
}
