package com.misaza.ringtone.feedback.model;

import com.jess.arms.mvp.d_2;

/**
 * View callback invoked once a feedback submission has gone through.
 */
public interface FeedbackView extends d_2 {
    void onFeedbackSubmitted();
}
