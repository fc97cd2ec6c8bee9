/*
 * Shows the feedback form and serves as the presenter's FeedbackView. setupActivityComponent
 * builds the component and injects the presenter, initView names the layout, and initData sets the
 * title and wires the back and submit buttons. A submission with non-empty feedback passes the
 * package name, the feedback and the contact to the presenter, which answers through
 * onFeedbackSubmitted or showMessage.
 */
package com.misaza.ringtone.userCenter.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.misaza.ringtone.R;
import com.misaza.ringtone.userCenter.di.FeedbackComponent;
import com.misaza.ringtone.userCenter.di.FeedbackComponentImpl;
import com.misaza.ringtone.feedback.model.FeedbackView;
import com.misaza.ringtone.userCenter.mvp.presenter.FeedbackPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * @效果： 意见反馈的页面
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackView {

    @BindView(R.id.nav_left_button)
    ImageView mNavLeftButton;
    @BindView(R.id.nav_title_text_view)
    TextView mNavTitleTextView;
    @BindView(R.id.feedback_input_edit_text)
    EditText mfeedbackEditText;
    @BindView(R.id.feedback_error_view)
    ViewGroup mFeedbackErrorView;
    @BindView(R.id.contact_edit_text)
    EditText mContactEditText;
    @BindView(R.id.submit_button)
    Button mSubmitButton;
    @BindView(R.id.content_view_group)
    ViewGroup mContentViewGroup;

    @Override
    public void showMessage(@NonNull String message) {
        // Each message appears twice, once as a snackbar and once as a long toast.
        ArmsUtils.snackbarText(message);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FeedbackComponent.FeedbackComponentBuilder builder = FeedbackComponentImpl.builder();
        builder.setAppComponent(appComponent);
        builder.setView(this);
        // Both setters run before build so the component has what the presenter factory needs: the
        // app-wide dependencies and this activity as the FeedbackView.
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mNavTitleTextView.setText(getString(R.string.title_feedback));
        // 标题栏设置
        mNavLeftButton.setOnClickListener(v -> finish());
        // The error hint starts hidden and appears only after an empty submission.
        mFeedbackErrorView.setVisibility(View.GONE);
        // 提交按钮点击
        mSubmitButton.setOnClickListener(v -> {
            String feedback = mfeedbackEditText.getText().toString();
            // Empty feedback shows the hint and sends nothing, even when the contact field is
            // filled. Only the length is checked, so whitespace counts as content: "  " has length
            // 2 and is submitted. The contact field may be empty.
            if (feedback == null || feedback.length() <= 0) {
                mFeedbackErrorView.setVisibility(View.VISIBLE);
                return;
            }
            // Hides the hint left over from an earlier empty attempt.
            mFeedbackErrorView.setVisibility(View.GONE);
            String contact = mContactEditText.getText().toString();
            // 提交到服务器
            mPresenter.submitFeedback(getPackageName(), feedback, contact);
        });
    }

    /**
     * Loading callbacks from the presenter have no visible effect on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onFeedbackSubmitted() {
        showMessage(getString(R.string.feedback_submitted_prompt));
        // The activity closes right after the success message, and the toast stays visible as the
        // previous screen returns.
        finish();
    }
}
