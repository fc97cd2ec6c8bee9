/*
 * Abstract presenter that drives paged list loading for a BaseRefreshView. A refresh or load-more
 * request moves the shared QueryParams to the first or next page and asks the subclass's
 * getAdapterData to fetch it. Results tagged DATA_REFRESH come back through onDataOOrLSuccess,
 * onDataSuccess and onErrorData. Success commits the page and failure rolls it back. The list is
 * replaced or appended on the view's adapter, and the view is then told whether loading ended.
 */
package com.misaza.baseproject.mvp.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.Constants;
import com.misaza.baseproject.mvp.QueryParams;
import com.misaza.baseproject.mvp.view.BaseRefreshView;
import com.misaza.baseproject.network.exception.ApiException;
import com.jess.arms.mvp.IModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRefreshPresenter<M extends IModel, V extends BaseRefreshView> extends BasePresenter<M, V> {
    /**
     * Initialised through getQuery. That runs while query is still null, so getQuery creates a new
     * QueryParams here.
     */
    protected QueryParams query = getQuery();
    /**
     * Holds the list last handed to the adapter on refresh; each refresh replaces it with a new
     * list.
     */
    List temp = new ArrayList();
    public BaseRefreshPresenter(M model, V rootView) {
        super(model, rootView);
    }

    /**
     * firstPage runs before the fetch so getAdapterData sees the first page. The query's refresh
     * mode, read when results arrive, decides between replacing and appending.
     */
    public void requestRefreshData() {
        query.firstPage();

        getAdapterData(query);
    }

    public void requestLoadMoreData() {
        query.nextPage();

        getAdapterData(query);
    }

    protected abstract void getAdapterData(QueryParams query);

    @Override
    public void onDataOOrLSuccess(int requestCode, Object data) {

        List list = new ArrayList();
        // A null result is treated as an empty page. Any other value must be a List, or the cast
        // throws ClassCastException.
        if(data != null) list = (List) data;
        // Only responses tagged DATA_REFRESH update the list; other request codes do nothing here.
        if (requestCode == Constants.NetRequetFlag.DATA_REFRESH) {
            if (query.isRefreshMode()) {
                refreshDataSuccess(list);
            } else {
                loadMoreDataSuccess(list);
            }
            if (mRootView != null) {
                // The end is reported only for a refresh page shorter than one page, e.g. 3 items
                // with page size 10.
                mRootView.onDataActionComplete(true, (query.isRefreshMode()&&list.size()<query.getSizePerPage()));
            }
        }
    }

    @Override
    public void onDataSuccess(int requestCode, BaseResponse resp) {

        super.onDataSuccess(requestCode, resp);
        if (requestCode == Constants.NetRequetFlag.DATA_REFRESH) {
            // The page is committed only for DATA_REFRESH responses, after the base class has
            // handled the response.
            query.commitPage();
        }
    }


    @Override
    public void onErrorData(int requestCode, ApiException e) {

        super.onErrorData(requestCode, e);
        if (requestCode == Constants.NetRequetFlag.DATA_REFRESH) {
            // The page is rolled back first; the refresh-mode check then picks which error the
            // view receives.
            query.rollbackPage();
            if (query.isRefreshMode()) {
                refreshDataFailed();
            } else {
                loadMoreDataFailed();
            }
            if (mRootView != null) {
                // On failure the second flag is true for a failed refresh and false for a failed
                // load-more.
                mRootView.onDataActionComplete(false, query.isRefreshMode());
            }
        }
    }

    protected void refreshDataFailed() {

        if (mRootView != null) {
            mRootView.refreshError();
        }
    }

    protected void refreshDataSuccess(List data) {

        if (mRootView != null) {
            BaseQuickAdapter adapter = mRootView.getRecyclerAdapter();
            // The adapter gets a copy of data, so later changes to the caller's list do not reach
            // the adapter.
            temp = new ArrayList();
            temp.clear();
            temp.addAll(data);
            adapter.setNewData(temp);
            mRootView.refreshComplete();
        }
    }

    protected void loadMoreDataFailed() {

        if (mRootView != null) {
            mRootView.loadMoreError();
        }
    }

    protected void loadMoreDataSuccess(List data) {

        if (mRootView != null) {
            BaseQuickAdapter adapter = mRootView.getRecyclerAdapter();

            adapter.addData(data);
            // A page shorter than the page size means no more data. For example, 7 items with size
            // 10 reports loadMoreEnd, while exactly 10 reports loadMoreComplete and allows another
            // request.
            if (data.size() < query.getSizePerPage()) {
                mRootView.loadMoreEnd();
            } else {
                mRootView.loadMoreComplete();
            }
        }
    }

    /**
     * Creates the query on first use, so this never returns null.
     */
    public QueryParams getQuery() {
        if (query == null) query = new QueryParams();
        return query;
    }

}
