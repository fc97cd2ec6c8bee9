/*
 * Connects FeedbackActivity's seven view fields to views under a given root and later releases
 * them. The constructor looks up each view by id and casts it to the field's type. unbind clears
 * the stored target first and then nulls every field, and it can succeed only once per binding.
 */
package com.misaza.ringtone.userCenter.mvp.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaza.ringtone.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has a
    // different type, so the layout must contain all seven ids.
    target.mNavLeftButton = Utils.findRequiredViewAsType(source, R.id.nav_left_button, "field 'mNavLeftButton'", ImageView.class);
    target.mNavTitleTextView = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'mNavTitleTextView'", TextView.class);
    target.mfeedbackEditText = Utils.findRequiredViewAsType(source, R.id.feedback_input_edit_text, "field 'mfeedbackEditText'", EditText.class);
    target.mFeedbackErrorView = Utils.findRequiredViewAsType(source, R.id.feedback_error_view, "field 'mFeedbackErrorView'", ViewGroup.class);
    target.mContactEditText = Utils.findRequiredViewAsType(source, R.id.contact_edit_text, "field 'mContactEditText'", EditText.class);
    target.mSubmitButton = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'mSubmitButton'", Button.class);
    target.mContentViewGroup = Utils.findRequiredViewAsType(source, R.id.content_view_group, "field 'mContentViewGroup'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a second unbind fails at the check above
    // instead of touching the activity again.
    this.target = null;

    target.mNavLeftButton = null;
    target.mNavTitleTextView = null;
    target.mfeedbackEditText = null;
    target.mFeedbackErrorView = null;
    target.mContactEditText = null;
    target.mSubmitButton = null;
    target.mContentViewGroup = null;
  }
}
