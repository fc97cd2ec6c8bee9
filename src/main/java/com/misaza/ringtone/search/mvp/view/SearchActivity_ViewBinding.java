/*
 * Butter Knife binding that looks up the two required views of SearchActivity by id, assigns them
 * to its fields, and clears them again on unbind.
 */
package com.misaza.ringtone.search.mvp.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaza.ringtone.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout, naming the field in the
    // message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.mRvSearchTips = Utils.findRequiredViewAsType(source, R.id.mRvSearchTips, "field 'mRvSearchTips'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws instead of touching a released
    // activity.
    this.target = null;

    target.etSearch = null;
    target.mRvSearchTips = null;
  }
}
