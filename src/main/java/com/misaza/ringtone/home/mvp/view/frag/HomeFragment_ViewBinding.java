/*
 * ButterKnife binding for HomeFragment. The constructor finds each annotated view in the inflated
 * source and assigns it to the fragment's field. It also gives the four shortcut text views click
 * listeners that forward to onViewClicked. unbind reverses this by nulling every field and
 * detaching those listeners; it may be called only once.
 */
package com.misaza.ringtone.home.mvp.view.frag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.ringtone.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which relies on the null value to detect a second call.
   */
  private HomeFragment target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners.
   */
  private View viewHotRing;

  private View viewMoreRing;

  private View viewNewRing;

  private View viewMessageRing;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // A lookup throws IllegalStateException when a required id is absent, and castView throws on a
    // wrong type. The quoted text names the field in that message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_hot_ring, "field 'tvHotRing' and method 'onViewClicked'");
    target.tvHotRing = Utils.castView(view, R.id.tv_hot_ring, "field 'tvHotRing'", TextView.class);
    viewHotRing = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so one tap cannot
    // open SubKindActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_ring, "field 'tvMoreRing' and method 'onViewClicked'");
    target.tvMoreRing = Utils.castView(view, R.id.tv_more_ring, "field 'tvMoreRing'", TextView.class);
    viewMoreRing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_ring, "field 'tvNewRing' and method 'onViewClicked'");
    target.tvNewRing = Utils.castView(view, R.id.tv_new_ring, "field 'tvNewRing'", TextView.class);
    viewNewRing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message_ring, "field 'tvMessageRing' and method 'onViewClicked'");
    target.tvMessageRing = Utils.castView(view, R.id.tv_message_ring, "field 'tvMessageRing'", TextView.class);
    viewMessageRing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvTheme = Utils.findRequiredViewAsType(source, R.id.rvTheme, "field 'rvTheme'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tvToSearch gets no listener here; its click handler is set in HomeFragment.initData.
    target.tvToSearch = Utils.findRequiredViewAsType(source, R.id.tv_to_search, "field 'tvToSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvHotRing = null;
    target.tvMoreRing = null;
    target.tvNewRing = null;
    target.tvMessageRing = null;
    target.rvTheme = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.tvToSearch = null;

    // The listeners are removed so these views no longer hold the fragment through the anonymous
    // listener classes.
    viewHotRing.setOnClickListener(null);
    viewHotRing = null;
    viewMoreRing.setOnClickListener(null);
    viewMoreRing = null;
    viewNewRing.setOnClickListener(null);
    viewNewRing = null;
    viewMessageRing.setOnClickListener(null);
    viewMessageRing = null;
  }
}
