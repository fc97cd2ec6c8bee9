/*
 * Robolectric tests of MainActivity: bottom-tab switching with one kept fragment per tab, the
 * double back press to exit, the rating prompt counted across starts, and the dialog shown after
 * storage permission is refused. Tabs are driven by clicking nav items and checked through the
 * fragment manager by tag.
 */
package com.misaza.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.misaza.ringtone.helper.RateAppHelper;
import com.misaza.ringtone.main.mvp.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 3: the main screen's tabs, the double back to exit, the rating prompt, the permission dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Index i of TAGS is the tag of the fragment shown by the nav item at index i of TABS.
     */
    private static final String[] TAGS = {"home_fragment", "kind_fragment", "rank_fragment", "personal_fragment"};
    private static final int[] TABS = {R.id.navigationHome, R.id.navigationKind, R.id.navigationBanger, R.id.navigationMine};

    @Test
    public void tabsSwitchAndBackTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertShown(main, 0);
        // Visits every other tab, then returns to home.
        for (int tab : new int[]{1, 2, 3, 0}) {
            main.findViewById(TABS[tab]).performClick();
            ShadowLooper.idleMainLooper();
            assertShown(main, tab);
        }
        // The first back press only warns with a toast; the second, within the time window,
        // finishes the activity.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_app_tips), latestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachTabKeepsItsFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Fragment> first = new ArrayList<>();
        // Records each tab's fragment on its first visit.
        for (int tab = 0; tab < 4; tab++) {
            main.findViewById(TABS[tab]).performClick();
            ShadowLooper.idleMainLooper();
            first.add(main.getSupportFragmentManager().findFragmentByTag(TAGS[tab]));
        }
        for (int tab : new int[]{0, 2, 1, 3}) {
            main.findViewById(TABS[tab]).performClick();
            ShadowLooper.idleMainLooper();
            // assertSame: a revisited tab reuses its fragment instead of creating a new one.
            assertSame(first.get(tab), main.getSupportFragmentManager().findFragmentByTag(TAGS[tab]));
            assertShown(main, tab);
        }
        long tabFragments = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> Arrays.asList(TAGS).contains(f.getTag())).count();
        // Exactly four tagged fragments, so no tab added a duplicate.
        assertEquals(4, tabFragments);
    }

    @Test
    public void secondBackAfterTwoSecondsOnlyWarnsAgain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        // 2100 ms is past the two-second window, so the second press counts as a new first press.
        Thread.sleep(2100); // the presses are timed on the wall clock
        main.onBackPressed();
        assertFalse(main.isFinishing());
        ShadowLooper.idleMainLooper();
        // One warning toast for each of the two presses.
        assertEquals(2, ShadowToast.shownToastCount());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void ratingPromptOnFifthAndFifteenthStart() {
        List<Integer> prompted = new ArrayList<>();
        Intent store = null;
        // Each pass builds MainActivity once, simulating one app start counted by RateAppHelper.
        // At pass 7 the stored count is set to 12 and the loop jumps to 13, so the prompt is
        // expected only at starts 5 and 15.
        for (int start = 1; start <= 16; start++) {
            if (start == 7) {
                start = 13; // starts 7 to 12 are like 6
                RateAppHelper.setStartCount(RuntimeEnvironment.getApplication(), 12);
            }
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                prompted.add(start);
                ((AlertDialog) dialog).getButton(start == 5 ? DialogInterface.BUTTON_NEGATIVE
                        : DialogInterface.BUTTON_POSITIVE).performClick();
                ShadowLooper.idleMainLooper();
                store = shadowOf(controller.get()).getNextStartedActivity();
            }
            // Destroys each activity so the next pass is a fresh start.
            controller.pause().stop().destroy();
        }
        assertEquals(Arrays.asList(5, 15), prompted);
        assertEquals("market://details?id=com.misaza.ringtone", store.getDataString());
    }

    @Test
    public void storageRefusalOffersTheSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Request code 2 with a refused storage permission is the case that shows the settings
        // dialog.
        main.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("缺少存储铃声的权限", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:com.misaza.ringtone", intent.getDataString());
    }

    /** The tab's fragment is the one shown; the other tabs' fragments, if added, are hidden. */
    private static void assertShown(MainActivity main, int tab) {
        for (int i = 0; i < 4; i++) {
            Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(TAGS[i]);
            if (i == tab) {
                assertTrue(TAGS[i], fragment.isAdded() && !fragment.isHidden());
            } else if (fragment != null) {
                assertTrue(TAGS[i], fragment.isHidden());
            }
        }
    }

    /** ToastUtils shows its text in a view of its own. */
    private static String latestToast() {
        // Lets the posted toast be shown before it is read.
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        // The text sits in the android.R.id.message view of the toast's own view, so it is read
        // from there.
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
