/*
 * Butter Knife binding for MainActivity: the constructor looks up the four views in source and
 * writes them into the activity's package-private fields, and unbind clears those fields once.
 */
package com.misaza.ringtone.main.mvp.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.misaza.ringtone.R;

public class MainActivity_ViewBinding implements Unbinder
{
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source)
  {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so the layout must contain all four views.
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", BottomNavigationView.class);
    target.cutButton = Utils.findRequiredViewAsType(source, R.id.cutButton, "field 'cutButton'", FloatingActionButton.class);
    target.fromVideoButton = Utils.findRequiredViewAsType(source, R.id.fromVideoButton, "field 'fromVideoButton'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer holds the activity.
    this.target = null;

    target.fragment = null;
    target.navigationView = null;
    target.cutButton = null;
    target.fromVideoButton = null;
  }
}
