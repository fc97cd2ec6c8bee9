/*
 * Declares injection for FeedbackActivity and the builder that must receive a FeedbackView and an
 * AppComponent before build. FeedbackComponentImpl throws IllegalStateException if either is
 * missing.
 */
package com.misaza.ringtone.userCenter.di;

import com.misaza.ringtone.feedback.model.FeedbackView;
import com.misaza.ringtone.userCenter.mvp.view.FeedbackActivity;
import com.jess.arms.di.component.AppComponent;

public interface FeedbackComponent {
    void inject(FeedbackActivity activity);

    interface FeedbackComponentBuilder {
        FeedbackComponent.FeedbackComponentBuilder setView(FeedbackView view);

        FeedbackComponent.FeedbackComponentBuilder setAppComponent(AppComponent appComponent);

        FeedbackComponent build();
    }
}
