/*
 * Category screen. initData hides the back button, sets the title, adds the item decoration and
 * asks the presenter for the kind list. The list shows in a three-column staggered grid through a
 * KindAdapter, which sends taps back to itemClick. itemClick opens SubKindActivity with either a
 * keyword or an index id. Pull-to-refresh requests data only while the list is empty. Load-more
 * and auto-loading are turned off.
 */
package com.misaza.ringtone.kind.mvp.view.farg;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misaza.baseproject.mvp.adapter.AdapterEmpty;
import com.misaza.baseproject.mvp.fragment.BaseRefreshFragment;
import com.misaza.baseproject.mvp.util.AdapterHelpUtil;
import com.misaza.ringtone.R;
import com.misaza.ringtone.bean.KindBean;
import com.misaza.ringtone.bean.SubCategoryBean;
import com.misaza.ringtone.kind.di.component.KindComponentImpl;
import com.misaza.ringtone.category.di.KindModule;
import com.misaza.ringtone.category.mvp.CategoryRefreshView;
import com.misaza.ringtone.category.decoration.CategoryItemDecoration;
import com.misaza.ringtone.kind.mvp.presenter.KindPresenter;
import com.misaza.ringtone.kind.mvp.view.activity.SubKindActivity;
import com.misaza.ringtone.kind.mvp.view.adapter.KindAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * 分类
 */
public class KindFragment extends BaseRefreshFragment<KindPresenter> implements CategoryRefreshView {

    @BindView(R.id.toolbar_back) RelativeLayout toolBarBack;
    @BindView(R.id.toolbar_title) TextView title ;

    /**
     * The arguments Bundle is empty, so the fragment reads no arguments.
     */
    public static KindFragment newInstance() {
        KindFragment fragment = new KindFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called only from initData in this class.
     */
    private void requestData() {
        mPresenter.loadKindList();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void refreshData() {
        // If rows are already shown, a refresh only stops the refresh animation and loads nothing.
        // With no adapter, no data or zero rows, it asks the presenter again and shows the loading
        // status.
        if (getRecyclerAdapter() != null && getRecyclerAdapter().getData() != null && getRecyclerAdapter().getData().size() > 0) {
            getRefreshFrame().finishRefresh();
        }else {
            mPresenter.requestRefreshData();
            AdapterHelpUtil.toggleEmptyStatus(getRecyclerAdapter(),AdapterEmpty.STATUS_LOADING);
        }

    }

    @Override
    public boolean canLoadMore() {
        // Always false, so the list never pages.
        return false;
    }

    @Override
    public BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist() {
        // Starts with an empty list and gives this fragment as the receiver of item taps.
        return new KindAdapter(R.layout.item_category,
                R.layout.item_category_tag,new ArrayList<KindBean>(),this);
    }

    @Override
    protected int getContentView() {
        return R.layout.fargment_kind;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Three vertical columns.
        return new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolBarBack.setVisibility(View.GONE);
        title.setText("分类");
        // The decoration is added only when the recycler view exists.
        if (getRefreshView()!=null){
            getRefreshView().addItemDecoration(new CategoryItemDecoration(getContext()));
        }
        requestData();
    }

    @Override
    public boolean isAutoLoadata() {
        // Returns false, and data comes from the requestData call in initData.
        return false;
    }

    @Override
    public void viewClick(View v) {

    }

    public void loadOnVisible() {
        if (mPresenter!=null){

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        KindComponentImpl.KindComponentBuilder builder = KindComponentImpl.builder();
        builder.appComponent(appComponent);
        // KindModule receives this fragment as its view.
        builder.kindModule(new KindModule(this));
        builder.build().inject(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // loadOnVisible runs only when the fragment becomes visible, not when it is hidden.
        if (isVisibleToUser){
            loadOnVisible();
        }
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public <T> void itemClick(T item) {
        // The cast expects a SubCategoryBean and throws ClassCastException for any other type.
        // When both keyword and index id are empty, nothing opens.
        SubCategoryBean subCategoryBean = (SubCategoryBean) item;
        // One screen a tap: a keyword searches, else an index id opens its collection.
        if (!StringUtils.isEmpty(subCategoryBean.getKeyword())){
            SubKindActivity.start(getActivity(),1,subCategoryBean.getKeyword(),subCategoryBean.getTitle());
        } else if (!StringUtils.isEmpty(subCategoryBean.getIndexId())){
            SubKindActivity.start(getActivity(),0,subCategoryBean.getIndexId(),subCategoryBean.getTitle());
        }
    }
}
