/*
 * View contract that adds one callback for when feedback has been submitted.
 */
package com.misaza.ringtone.feedback.model;

import com.jess.arms.mvp.IView;

public interface FeedbackView extends IView {
    void onFeedbackSubmitted();
}
