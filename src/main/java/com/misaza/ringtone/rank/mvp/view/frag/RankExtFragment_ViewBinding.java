/*
 * Fills RankExtFragment's three view fields from an inflated view and clears them again on unbind.
 * Each lookup throws if the view is missing or has the wrong type.
 */
package com.misaza.ringtone.rank.mvp.view.frag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.misaza.baseproject.view.ExceptionViewPagerFixed;

public class RankExtFragment_ViewBinding implements Unbinder {
  private RankExtFragment target;

  @UiThread
  public RankExtFragment_ViewBinding(RankExtFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when a lookup fails.
    target.clTitle = Utils.findRequiredViewAsType(source, 2131296426, "field 'clTitle'", ConstraintLayout.class);
    target.mTab = Utils.findRequiredViewAsType(source, 2131296822, "field 'mTab'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, 2131296986, "field 'mViewpager'", ExceptionViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankExtFragment target = this.target;
    // Target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views that were bound.
    target.clTitle = null;
    target.mTab = null;
    target.mViewpager = null;
  }
}
