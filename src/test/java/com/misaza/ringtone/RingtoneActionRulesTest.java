/*
 * Tests the rules behind the list rows' actions: the stored usable count, the time limits of the
 * polls that wait for a cached file after download and set, which contact-pick results are posted,
 * and how VideoProgressController turns position and duration into a whole percentage. The list
 * tests drive the screen through a RingtoneListTest instance. The poll test swaps RxJava's
 * schedulers, and the @After method resets them for the tests that follow.
 */
package com.misaza.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import com.misaza.ringtone.player.VideoProgressController;
import com.misaza.ringtone.rank.mvp.view.frag.RingtoneRankFragment;
import com.yuan.storage.SpStorage;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/** The rules under the list's actions: usable-count defaults, the cache polls' limits, the contact pick, progress. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RingtoneActionRulesTest {
    /**
     * Used only as a helper: its open, click, playCached and cacheFile drive the list screen for
     * these tests.
     */
    final RingtoneListTest screen = new RingtoneListTest();

    @After
    public void resetRx() {
        // Removes the computation and io scheduler handlers, so the test clock cannot leak into
        // other tests.
        RxJavaPlugins.reset();
    }

    /** The text of the latest toast (ToastUtils shows it in its own view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown, which lets the contact test assert that nothing was
        // toasted.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void anUnsetUsableCountPassesAsTenAndIsStoredAsFiveLessOne() {
        RingtoneListTest.seedAds("reward_video");
        // Putting null clears the count; after one counted download the store must hold 4.
        SpStorage.put(RingtoneListTest.COUNT, null);
        screen.open();
        screen.playCached(0);
        screen.click(0, R.id.tv_download);
        RingtoneListTest.dialogWith(R.id.dialog_button);
        assertEquals(4, SpStorage.getInt(RingtoneListTest.COUNT, -1));
    }

    /** Row 5 is never played, so its file never comes: download gives up after 60 s of 1 s checks, set after 300 of 200 ms. */
    @Test
    public void thePollsGiveUpAfterTheirLastCheck() {
        RingtoneListTest.grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.open();
        TestScheduler clock = new TestScheduler();
        // Every interval timer on the computation scheduler now runs on this test clock, so sixty
        // seconds of polling can be stepped at once; io work runs inline.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        screen.cacheFile(5).delete();
        int[] buttons = {R.id.tv_download, R.id.iv_collection};
        long[] interval = {1000, 200};
        String[] failures = {"下载失败", "设置铃声失败"};
        for (int i = 0; i < 2; i++) {
            screen.click(5, buttons[i]);
            // Stops one interval short of 60 000 ms: download has made 59 of its 1000 ms checks
            // and set 299 of its 200 ms checks, so neither may have given up yet.
            clock.advanceTimeBy(60_000 - interval[i], TimeUnit.MILLISECONDS);
            RingtoneListTest.idle(10);
            // On the second pass the latest toast is still the download failure from the first
            // pass.
            assertEquals(i == 0 ? null : failures[0], toast());
            // The last interval reaches 60 000 ms, after which the failure toast appears and the
            // progress dialog must be closed.
            clock.advanceTimeBy(interval[i], TimeUnit.MILLISECONDS);
            RingtoneListTest.idle(10);
            assertEquals(failures[i], toast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void aPickedContactIsPostedOnlyWhenItHasANumber() {
        Context app = RuntimeEnvironment.getApplication();
        Uri withNumber = Uri.parse("content://com.android.contacts/data/phones/5");
        Uri withoutNumber = Uri.parse("content://com.android.contacts/data/phones/6");
        shadowOf(app.getContentResolver()).setCursor(withNumber, RingtoneListTest.contact("张三", "138-0013 8000", "42"));
        shadowOf(app.getContentResolver()).setCursor(withoutNumber, RingtoneListTest.contact("李四", null, "43"));
        RingtoneListTest.Events events = new RingtoneListTest.Events();
        EventBus.getDefault().register(events);
        try {
            // Across these four calls exactly one event is expected, with no toast: a request code
            // of 2, a null intent and a contact without a number must post nothing.
            RingtoneRankFragment.handleContactPickResult(app, 2, new Intent().setData(withNumber));
            RingtoneRankFragment.handleContactPickResult(app, 1, null);
            RingtoneRankFragment.handleContactPickResult(app, 1, new Intent().setData(withoutNumber));
            RingtoneRankFragment.handleContactPickResult(app, 1, new Intent().setData(withNumber));
            assertEquals(Arrays.asList("42"), events.data);
            assertNull(toast());

            // An intent without a data URI is the only case here that is expected to toast a
            // failure.
            RingtoneRankFragment.handleContactPickResult(app, 1, new Intent());
            assertEquals("获取联系人失败", toast());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void progressIsTheWholePercentagePlayedAndZeroWithoutADuration() {
        List<Integer> shown = new ArrayList<>();
        // An anonymous subclass whose initializer calls the setters right after construction, with
        // the duration as the first argument.
        new VideoProgressController(RuntimeEnvironment.getApplication()) {{
            setShowProgress(shown::add);
            // 1000 of 3000 is 33.3 % and shows 33; 2999 gives 99, so the value is cut down rather
            // than rounded; a duration of 0 shows 0.
            setProgress(3000, 1000);
            setProgress(3000, 2999);
            setProgress(3000, 3000);
            setProgress(0, 500);
        }};
        assertEquals(Arrays.asList(33, 99, 100, 0), shown);
    }
}
