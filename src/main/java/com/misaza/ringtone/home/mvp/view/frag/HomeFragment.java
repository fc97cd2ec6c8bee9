/*
 * Home screen fragment. initData puts a RingtoneRankFragment into the fl container, sets up an
 * empty banner, asks the injected presenter for banner data and fills a horizontal row of two
 * fixed tiles. The presenter answers through showResourceList, which replaces the banner's pages.
 * The shortcut labels and tiles open SubKindActivity, and the search field opens SearchActivity.
 * The toolbar color follows how far the app bar has collapsed, and banner playback is started,
 * stopped and destroyed along with the fragment's lifecycle.
 */
package com.misaza.ringtone.home.mvp.view.frag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.baseproject.Constants;
import com.misaza.baseproject.mvp.fragment.BaseFragment;
import com.misaza.ringtone.R;
import com.misaza.ringtone.bean.HotInfo;
import com.misaza.ringtone.bean.ResourceInfo;
import com.misaza.ringtone.home.di.component.HomeComponentImpl;
import com.misaza.ringtone.home.di.module.HomeModule;
import com.misaza.ringtone.home.mvp.contract.HomeContractView;
import com.misaza.ringtone.home.mvp.presenter.HomePresenter;
import com.misaza.ringtone.home.mvp.view.adapter.HomeBannerAdapter;
import com.misaza.ringtone.home.mvp.view.adapter.HotAdapter;
import com.misaza.ringtone.kind.mvp.view.activity.SubKindActivity;
import com.misaza.ringtone.rank.mvp.view.frag.RingtoneRankFragment;
import com.misaza.ringtone.search.mvp.view.SearchActivity;
import com.jess.arms.utils.Preconditions;
import com.youth.banner.Banner;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContractView {
    /**
     * Bound by HomeFragment_ViewBinding and set back to null on unbind, so these fields are valid
     * only between those two points.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_hot_ring)
    TextView tvHotRing;
    @BindView(R.id.tv_more_ring)
    TextView tvMoreRing;
    @BindView(R.id.tv_new_ring)
    TextView tvNewRing;
    @BindView(R.id.tv_message_ring)
    TextView tvMessageRing;
    @BindView(R.id.rvTheme)
    RecyclerView rvTheme;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_to_search)
    TextView tvToSearch;


    /**
     * Taken in onAttach and cleared in onDetach. replaceFragment dereferences it, so it may be
     * used only while the fragment is attached.
     */
    protected FragmentManager childFragmentManager;
    /**
     * Latest verticalOffset from the app bar listener: 0 when the bar is fully expanded and more
     * negative as it collapses.
     */
    int scrollOffset;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.frag_home;
    }

    @Override
    @Nullable
    public Context getContext() {
        return mContext;
    }

    @Override
    protected void afterViewInflate(Bundle bundle) {

    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Runs first and needs childFragmentManager from onAttach; the ranking fragment is built
        // with argument 3 and tagged home.
        replaceFragment(RingtoneRankFragment.newInstance(3), "home");
        // 设置Banner
        banner.addBannerLifecycleObserver(this);
        // An empty adapter is attached now because the banner data arrives later, through
        // showResourceList.
        banner.setAdapter(new HomeBannerAdapter(new ArrayList<>()));
        banner.setBannerRound((int) getContext().getResources().getDimension(R.dimen.qb_px_4));

        // 设置指示器
        banner.setIndicator(new CircleIndicator(getContext()), false);
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        // The 12 dp margin is converted to pixels and truncated to int.
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(12)));

        // 加载数据
        loadData();

        //初始化HotRing
        initHotRings();
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero or negative, so it is compared with the negated
                // dimension. For example, with a 500 px dimension, an offset of -600 picks
                // colorPrimary and -100 picks c_fff.
                if (verticalOffset < -getResources().getDimension(R.dimen.qb_px_597)) {
                    toolbar.setBackgroundColor(gColor(R.color.colorPrimary));
                } else {
                    toolbar.setBackgroundColor(gColor(R.color.c_fff));
                }
                scrollOffset = verticalOffset;
            }
        });

        // Search opens from this listener; the same id is also handled in viewClick.
        tvToSearch.setOnClickListener(v -> SearchActivity.start(getContext()));
    }

    /**
     * Public so the banner request can be repeated. mPresenter must already have been injected by
     * setupFragmentComponent.
     */
    public void loadData() {
        mPresenter.loadHomeResources();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void viewClick(View v) {
        // Only the search field id is handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.tv_to_search:
                SearchActivity.start(getContext());
                break;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the home component from the app component and a HomeModule that holds this view,
        // then injects this fragment, which supplies mPresenter.
        HomeComponentImpl
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this)
        ;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        childFragmentManager = getChildFragmentManager();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (childFragmentManager != null) {
            childFragmentManager = null;
        }
    }

    /**
     * 替换Fragment
     */
    private void replaceFragment(Fragment fragment, String tag) {
        // replace removes whatever fragment is in fl before adding the new one.
        // commitAllowingStateLoss lets the commit run even after state is saved, at the risk of
        // losing it on restore.
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl, fragment, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onStart() { //开始轮播
        super.onStart();
        // banner may be null when no views are bound, so each lifecycle hook checks it before
        // calling start, stop or destroy.
        if (banner != null) {
            banner.start();
        }
    }

    @Override
    public void onStop() { //停止轮播
        super.onStop();
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (banner != null) {
            banner.destroy();
        }
    }

    @Override
    public void showResourceList(List<ResourceInfo> data) {
        // Replaces all banner pages with the presenter's list; HomeBannerAdapter.onBindView then
        // draws each page and sets its click listener.
        banner.setDatas(data);
    }

    @OnClick({R.id.tv_hot_ring, R.id.tv_more_ring, R.id.tv_new_ring, R.id.tv_message_ring})
    public void onViewClicked(View view) {
        // Type 1 is passed with a text id and type 0 with numeric id strings, the same pairing the
        // hot tiles use.
        switch (view.getId()) {
            case R.id.tv_hot_ring:
                SubKindActivity.start(getContext(), 1, "彩铃", "火爆铃声");
                break;
            case R.id.tv_more_ring:
                SubKindActivity.start(getContext(), 0, "245621", "海量来电");
                break;
            case R.id.tv_new_ring:
                SubKindActivity.start(getContext(), 0, "245629", "清新闹钟");
                break;
            case R.id.tv_message_ring:
                SubKindActivity.start(getContext(), 0, "245625", "特色短信");
                break;
        }
    }

    private void initHotRings() {
        // Builds two fixed tiles: a type-1 entry whose id is a text key and a type-0 entry whose
        // id is Constants.DOUYIN_ID. On click, HotAdapter passes the type, id and content2 to
        // SubKindActivity.
        List<HotInfo> mList = new ArrayList<>();
        HotInfo hotInfo = new HotInfo();
        hotInfo.setContent1("热门");
        hotInfo.setContent2("网友推荐");
        hotInfo.setId("热门");
        hotInfo.setType(1);
        hotInfo.setResId(R.drawable.icon_top1);

        HotInfo newInfo = new HotInfo();
        newInfo.setContent1("最新");
        newInfo.setContent2("抖音神曲");
        newInfo.setId(Constants.DOUYIN_ID);
        newInfo.setResId(R.drawable.icon_item);
        newInfo.setType(0);

        mList.add(hotInfo);
        mList.add(newInfo);

        HotAdapter hotAdapter = new HotAdapter(this, R.layout.item_hot);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rvTheme.setLayoutManager(layoutManager);
        rvTheme.setAdapter(hotAdapter);
        // The data is set after the layout manager and adapter are attached, so the two tiles show
        // in a horizontal row.
        hotAdapter.setNewData(mList);
    }
}
