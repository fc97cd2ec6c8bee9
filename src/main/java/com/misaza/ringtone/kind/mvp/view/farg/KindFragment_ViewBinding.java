/*
 * Butter Knife binding for KindFragment. It looks up the toolbar back layout and title in the
 * source view and stores them in the fragment's fields, and unbind sets them to null.
 */
package com.misaza.ringtone.kind.mvp.view.farg;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaza.ringtone.R;

public class KindFragment_ViewBinding implements Unbinder {
  private KindFragment target;

  @UiThread
  public KindFragment_ViewBinding(KindFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RelativeLayout.
    target.toolBarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolBarBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KindFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarBack = null;
    target.title = null;
  }
}
