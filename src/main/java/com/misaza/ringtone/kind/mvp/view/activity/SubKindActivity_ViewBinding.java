/*
 * Butter Knife binding for SubKindActivity. On construction it looks up the three toolbar views in
 * the source view and stores them in the activity's fields. unbind clears those fields.
 */
package com.misaza.ringtone.kind.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaza.ringtone.R;

public class SubKindActivity_ViewBinding implements Unbinder {
  private SubKindActivity target;

  @UiThread
  public SubKindActivity_ViewBinding(SubKindActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type.
    target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubKindActivity target = this.target;
    // unbind works only once: target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeftImg = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
  }
}
