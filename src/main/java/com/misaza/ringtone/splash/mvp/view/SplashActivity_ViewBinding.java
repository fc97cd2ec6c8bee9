/*
 * Finds the splash activity's three views by numeric id in the given source view and writes them
 * into its fields; unbind clears those fields once and throws on a second call, because target is
 * nulled first.
 */
package com.misaza.ringtone.splash.mvp.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // The required lookups fail if an id is missing, naming the field in the message.
    target.container = Utils.findRequiredViewAsType(source, 2131296793, "field 'container'", FrameLayout.class);
    target.skipView = Utils.findRequiredViewAsType(source, 2131296902, "field 'skipView'", TextView.class);
    target.splashBottomView = Utils.findRequiredView(source, 2131296792, "field 'splashBottomView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.skipView = null;
    target.splashBottomView = null;
  }
}
