/*
 * Builds a tabbed pager of ranking lists. initData calls setupViewPager, which reads the tab
 * titles from a string array and creates a FragmentAdapter that asks createFragment for a
 * RingtoneRankFragment per position. It then links the TabLayout to the pager and gives each tab a
 * custom view with a name and an underline. A shared tab listener restyles those views through
 * setTabState and updateTab whenever the selection changes.
 */
package com.misaza.ringtone.rank.mvp.view.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.misaza.ringtone.R;
import com.google.android.material.tabs.TabLayout;
import com.misaza.baseproject.adapter.FragmentAdapter;
import com.misaza.baseproject.mvp.fragment.BaseFragment;
import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.misaza.baseproject.mvp.view.BaseView;
import com.misaza.baseproject.view.ExceptionViewPagerFixed;
import com.jess.arms.di.component.AppComponent;

/**
 * Implements BaseView with mostly empty callbacks; only initData and launchActivity do any work.
 */
public class RankExtFragment extends BaseFragment<BasePresenter> implements BaseView {
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;

    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.viewpager)
    ExceptionViewPagerFixed mViewpager;


    public static RankExtFragment newInstance() {
        RankExtFragment fragment = new RankExtFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void afterViewInflate(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Set in setupViewPager and read there for page titles; null until that runs.
     */
    FragmentAdapter adapter;
    String[] tabTitles;
    /**
     * Never changed in this class, so it stays 0 and the first tab starts styled as selected and
     * shown.
     */
    int selectedIndex = 0;

    /**
     * The position is the tab index, so the i-th title of rank_array labels the page built with i.
     */
    protected Fragment createFragment(int position) {
        return RingtoneRankFragment.newInstance(position);
    }

    public void setupViewPager() {

        tabTitles=getResources().getStringArray(R.array.rank_array);

        // Added before setupWithViewPager, so it also hears the selection made during setup;
        // setTabState skips those tabs because their custom views are not set yet.
        mTab.addOnTabSelectedListener(tabSelectedListener);

        adapter = new FragmentAdapter(getChildFragmentManager(), tabTitles, new FragmentAdapter.IFragmentCallback() {
            @Override
            public Fragment getFragment(int position) {
                return createFragment(position);
            }
        });
        adapter.setiFragmentPrimaryCallback(new FragmentAdapter.IFragmentPrimaryCallback() {
            @Override
            public void primaryItem(int position) {
            }
        });
        mViewpager.setAdapter(adapter);

        // Creates one tab per adapter page, so tabs 0 to tabTitles.length - 1 exist for the loop
        // below.
        mTab.setupWithViewPager(mViewpager);
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = mTab.getTabAt(i);
            // replace the default tab view with the custom layout
            tab.setCustomView(R.layout.item_tablayout);
            // The loop styles these views directly because the listener ignored each tab while it
            // had no custom view.
            TextView name = tab.getCustomView().findViewById(R.id.name);
            View line = tab.getCustomView().findViewById(R.id.line);
            updateTab(i == selectedIndex, name, line);

            // The custom view replaces the default tab content, so the title must be copied into
            // its own TextView.
            name.setText(adapter.getPageTitle(i));
        }
        mViewpager.setCurrentItem(selectedIndex);
        // With selectedIndex 0, tab 0 is already selected, so select() reaches onTabReselected,
        // which does nothing; its look comes from the loop.
        mTab.getTabAt(selectedIndex).select();

    }

    @Override
    public void viewClick(View view) {
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_rank_ext;
    }

    @Override
    public void hideLoading() {
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each call adds the tab listener again and replaces the adapter.
        setupViewPager();
    }


    /**
     * Reselection is ignored; the other two events only restyle tabs that already have a custom
     * view.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            setTabState(tab, true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            setTabState(tab, false);
        }
    };

    private void setTabState(TabLayout.Tab tab, boolean isSelected) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView name = tab.getCustomView().findViewById(R.id.name);
        View line = tab.getCustomView().findViewById(R.id.line);
        updateTab(isSelected, name, line);

    }

    /**
     * Both branches set 16sp text, so a state change shows only as text color and underline
     * visibility.
     */
    private void updateTab(boolean isSelected, TextView name, View line) {
        if (isSelected) {
            selectTab(name, line);
        } else {
            deselectTab(name, line);
        }
    }

    private void deselectTab(TextView name, View line) {
        name.setTextColor(gColor(R.color.black66));
        name.setTextSize(16);
        line.setVisibility(View.INVISIBLE);
    }

    private void selectTab(TextView name, View line) {
        name.setSelected(true);
        name.setTextColor(gColor(R.color.color_2773ff));
        name.setTextSize(16);
        line.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
    }


    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Starts the activity through ArmsUtils, not through this fragment's own startActivity.
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
    }

    @Override
    public void setData(@androidx.annotation.Nullable Object data) {

    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }
}
