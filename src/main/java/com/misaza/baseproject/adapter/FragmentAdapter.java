/*
 * Backs a ViewPager with one fragment per title: the page count is titles.length, fragments come
 * from the callback on demand, and a change of current page is reported once through the optional
 * primary callback.
 */
package com.misaza.baseproject.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import android.view.ViewGroup;

/**
 * One page per title; each page's fragment comes from the IFragmentCallback. The
 * IFragmentPrimaryCallback hears when another page becomes the current one.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private final String[] titles;
    private final IFragmentCallback iFragmentCallback;
    private IFragmentPrimaryCallback iFragmentPrimaryCallback;
    /**
     * -1 matches no page, so the first setPrimaryItem call, for page 0, counts as a change and is
     * reported.
     */
    private int primaryPosition = -1;

    public FragmentAdapter(FragmentManager fm, String[] titles, IFragmentCallback iFragmentCallback) {
        super(fm);
        this.titles = titles;
        this.iFragmentCallback = iFragmentCallback;
    }

    public void setiFragmentPrimaryCallback(IFragmentPrimaryCallback iFragmentPrimaryCallback) {
        this.iFragmentPrimaryCallback = iFragmentPrimaryCallback;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a position only when its fragment is not already in the
        // FragmentManager.
        return iFragmentCallback.getFragment(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // setPrimaryItem runs again and again while the pager populates, so comparing with
        // primaryPosition turns those repeats into one report per change; a callback set later
        // hears only the next change.
        if (position != primaryPosition) {
            primaryPosition = position;
            if (iFragmentPrimaryCallback != null) {
                iFragmentPrimaryCallback.primaryItem(position);
            }
        }
    }

    public interface IFragmentCallback {
        Fragment getFragment(int position);
    }

    public interface IFragmentPrimaryCallback {
        void primaryItem(int position);
    }
}
