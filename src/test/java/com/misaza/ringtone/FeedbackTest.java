/*
 * Robolectric tests of FeedbackActivity: fill the feedback and contact fields, tap submit, then
 * check what the test server recorded in TestApplication.SERVER.feedbacks, the error view, the
 * toast and whether the screen closed. One test points the feedback domain at a failing path, and
 * the @After method restores it.
 */
package com.misaza.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.misaza.baseproject.Config;
import com.misaza.ringtone.userCenter.mvp.view.FeedbackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import stubs.server.StubServer;

/** Job 11: feedback is checked for text, sent with its contact, and a failure is told. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @After
    public void restoreServer() {
        // Runs after every test, even a failed one, so the redirect made in
        // failingServerShowsRequestErr does not leak into later tests that use the same
        // RetrofitUrlManager instance.
        RetrofitUrlManager.getInstance().putDomain(Config.HERO_SERVER, Config.BASE_HERO_URL);
    }

    @Test
    public void feedbackIsSentWithContactThenScreenCloses() {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        type(screen, "铃声很好听，希望多一些", "qq 10086");
        screen.findViewById(R.id.submit_button).performClick();
        // Submission is asynchronous; the screen closes only after the server answers.
        TestUtil.waitFor("the screen to close", screen::isFinishing);
        // Feedback entries are compared by equality, and the app's package name is part of each
        // one.
        assertTrue(TestApplication.SERVER.feedbacks.contains(
                new StubServer.Feedback(screen.getPackageName(), "铃声很好听，希望多一些", "qq 10086")));
        assertEquals(screen.getString(R.string.feedback_submitted_prompt), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackShowsErrorAndSendsNothing() {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The count is taken first because the server's list may already hold entries from earlier
        // tests.
        int sent = TestApplication.SERVER.feedbacks.size();
        type(screen, "", "qq 10086");
        screen.findViewById(R.id.submit_button).performClick();
        // Runs posted UI work before the error view is read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.feedback_error_view).getVisibility());
        assertEquals(sent, TestApplication.SERVER.feedbacks.size());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void failingServerShowsRequestErr() {
        // Requests sent to this status/500 path of the test server fail with that status.
        RetrofitUrlManager.getInstance().putDomain(Config.HERO_SERVER, TestApplication.SERVER.url() + "/status/500/");
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // An empty contact is allowed; only the feedback text is required.
        type(screen, "打不开", "");
        screen.findViewById(R.id.submit_button).performClick();
        String requestErr = screen.getString(R.string.request_err);
        TestUtil.waitFor("the error toast", () -> requestErr.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    private static void type(FeedbackActivity screen, String feedback, String contact) {
        ((EditText) screen.findViewById(R.id.feedback_input_edit_text)).setText(feedback);
        ((EditText) screen.findViewById(R.id.contact_edit_text)).setText(contact);
    }
}
