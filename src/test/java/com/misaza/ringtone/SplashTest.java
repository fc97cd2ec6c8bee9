/*
 * Drives the splash screen through Robolectric from the consent dialog onwards. It covers
 * accepting or declining the dialog, answering the permission request, fetching the ad list and
 * showing or skipping the splash ad, then checks which activity is started next. Each test builds
 * a fresh SplashActivity and reads the consent dialog back through ShadowDialog. Helpers feed the
 * permission answer straight to the RxPermissions fragment and pull the next started intent from
 * the activity's shadow. Background requests are waited for with TestUtil.waitFor, and timed steps
 * are driven by advancing the main looper's clock.
 */
package com.misaza.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.misaza.adlib.gdt.model.ADPlatformEnum;
import com.misaza.policylib.PolicyManager;
import com.misaza.ringtone.ads.AdHelper;
import com.misaza.ringtone.app.MyApplication;
import com.misaza.ringtone.db.entity.MyFavrite;
import com.misaza.ringtone.db.entity.MyFavriteDao;
import com.misaza.ringtone.db.helper.AimerDbHelper;
import com.misaza.ringtone.main.mvp.view.MainActivity;
import com.misaza.ringtone.splash.CommonWebViewActivity;
import com.misaza.ringtone.splash.mvp.view.SplashActivity;
import com.misaza.adlib.gdt.model.GDTChannelEnum;
import com.yuan.storage.SpStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** Job 2: the consent dialog, the permissions, the ad list and the splash ad. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Cast so tests can set the app's channel field, which picks the ad list the splash receives.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void consentPermissionsAndSplashAdLeadToMain() {
        // setup() runs the activity through create, start and resume, so the consent dialog is
        // already showing when it returns.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        consent().findViewById(R.id.tv_ok).performClick();
        // Accepting the dialog triggers the permission request, which only this call answers, so
        // nothing else moves until it runs.
        answerPermissions(splash, PackageManager.PERMISSION_GRANTED);
        // The ad list and ad arrive on io threads; a child in the container means the splash ad
        // was added.
        TestUtil.waitFor("the splash ad", () -> adContainer(splash).getChildCount() > 0);
        assertFalse(splash.isFinishing());

        // Three seconds on the looper's clock is enough for the ad screen to end and hand over to
        // the main screen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        assertStarted(splash, MainActivity.class);
    }

    @Test
    public void policyLinksOpenTheirPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView text = consent().findViewById(R.id.tv_text);
        Spanned spanned = (Spanned) text.getText();
        // Links are collected in span order, which matches the order of the expected pairs below.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        String[][] expected = {{"用户协议", "useragreetment.html"}, {"隐私政策", "privacy.html"},
                {"个人信息清单", "thirddata.html"}};
        assertEquals(3, links.length);
        for (int i = 0; i < 3; i++) { // each link's text is its span, a tap opens its page
            assertEquals("《" + expected[i][0] + "》",
                    spanned.subSequence(spanned.getSpanStart(links[i]), spanned.getSpanEnd(links[i])).toString());
            links[i].onClick(text);
            Intent intent = assertStarted(splash, CommonWebViewActivity.class);
            // The started intent carries the configured web address followed by the page's file
            // name.
            assertEquals(com.misaza.baseproject.Config.WEB_URL + expected[i][1], intent.getStringExtra("url"));
            // Opening the page from that very intent checks that its title comes from the link
            // text.
            Activity page = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
            assertEquals(expected[i][0], ((TextView) page.findViewById(R.id.nav_title_text_view)).getText().toString());
        }
    }

    @Test
    public void declineClosesAndAsksAgainNextStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        consent().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        // Declining only finishes the splash; no screen is started.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The refusal is not remembered, so a second launch in the same test shows the dialog
        // again.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(consent().isShowing());
    }

    @Test
    public void consentAndPermissionRefusalAreRemembered() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        consent().findViewById(R.id.tv_ok).performClick();
        // With permissions denied, the refusal is stored under PERMISSION_REFUSED and the splash
        // still goes on to the ad.
        answerPermissions(first, PackageManager.PERMISSION_DENIED);
        assertTrue(SpStorage.getBoolean("PERMISSION_REFUSED", false));
        TestUtil.waitFor("the splash ad after a refusal", () -> adContainer(first).getChildCount() > 0);
        // Kept so the second start can be shown to open no new dialog.
        Dialog consent = ShadowDialog.getLatestDialog();

        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The latest dialog is still the first one, so acceptance was remembered and no consent
        // dialog appeared.
        assertEquals(consent, ShadowDialog.getLatestDialog());
        // A stored refusal means the next start asks for no permissions at all.
        assertNull(shadowOf(second).getLastRequestedPermission());
        TestUtil.waitFor("the splash ad on the next start", () -> adContainer(second).getChildCount() > 0);
    }

    @Test
    public void adListIsCachedAndItsFirstSplashEntryDecides() {
        // this channel's list: reward_video, then a splash entry without units, then one with a unit
        app.channel = GDTChannelEnum.OPPO;
        // The first splash entry has no unit, so the splash closes without ever adding an ad.
        SplashActivity splash = startAcceptedAndGranted();
        TestUtil.waitFor("the splash to close", splash::isFinishing);
        assertEquals(0, adContainer(splash).getChildCount());
        assertStarted(splash, MainActivity.class);
        // The whole fetched list, all three entries, is cached under adModels, not only the splash
        // entries.
        assertEquals(3, SpStorage.get("adModels", ArrayList.class, null).size());
        assertTrue(AdHelper.hasAd(app, "reward_video"));
        // The reward_video unit is looked up in that cache after the splash is gone.
        assertEquals("9011200003", AdHelper.getAdUnitId("reward_video"));
    }

    @Test
    public void missingAdListEntersMain() {
        app.channel = GDTChannelEnum.VIVO;
        SplashActivity splash = startAcceptedAndGranted();
        TestUtil.waitFor("the splash to close", splash::isFinishing);
        assertStarted(splash, MainActivity.class);
        // When no list arrives, nothing is cached and the splash still enters the main screen.
        assertNull(SpStorage.get("adModels", ArrayList.class, null));
    }

    @Test
    @Config(instrumentedPackages = "com.misaza.ringtone.splash") // the splash's clock is the looper's
    public void adErrorKeepsTheSplashForTwoSecondsInAll() {
        // An ad error before two seconds have passed is held until the splash has been up two
        // seconds in total.
        SplashActivity early = startAcceptedAndGranted();
        TestUtil.waitFor("the splash ad", () -> adContainer(early).getChildCount() > 0);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Error at 500 ms: the splash must stay for another 1500 ms.
        early.onAdError(ADPlatformEnum.GDT, null);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // At 1500 ms the splash is still up.
        assertFalse(early.isFinishing());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // At 2000 ms it has started the main screen.
        assertStarted(early, MainActivity.class);

        SplashActivity late = startAcceptedAndGranted();
        TestUtil.waitFor("the splash ad", () -> adContainer(late).getChildCount() > 0);
        // An error at 2500 ms comes after the two seconds are up, so only pending tasks need to
        // run before main opens.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        late.onAdError(ADPlatformEnum.GDT, null);
        ShadowLooper.idleMainLooper();
        assertStarted(late, MainActivity.class);
    }

    @Test
    public void databaseUpgradeKeepsStoredFavourites() {
        // Opens the app's database by its file name and stores one favourite before the upgrade.
        AimerDbHelper db = new AimerDbHelper("hero_aimer.db");
        db.open(app);
        MyFavriteDao favourites = (MyFavriteDao) db.getAbstractDao(new MyFavrite());
        favourites.insert(new MyFavrite(null, 1, 7L));
        // Upgrading from schema 1 to 2 on the same database must leave the stored row in place.
        db.new AimerDevHelper(app, "hero_aimer.db", null).onUpgrade(favourites.getDatabase(), 1, 2);
        assertEquals(1, favourites.count());
    }

    /**
     * Skips the dialog and the permission request by marking the rules accepted and granting both
     * permissions before launch.
     */
    private SplashActivity startAcceptedAndGranted() {
        PolicyManager.getInstance().setRuleAccepted(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Fails unless the latest dialog is showing, so a test that expects consent stops right there.
     */
    private static Dialog consent() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The user's answer in the system permission dialog, delivered to RxPermissions' fragment. */
    private static void answerPermissions(SplashActivity splash, int result) {
        // The splash must ask for exactly these two permissions, in this order.
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(asked));
        int[] results = new int[asked.length];
        Arrays.fill(results, result);
        // RxPermissions asks through a headless fragment with this tag, so the answer is delivered
        // to that fragment rather than to the activity.
        Fragment fragment = splash.getSupportFragmentManager().findFragmentByTag("RxPermissions");
        // The same result is given for every permission asked.
        fragment.onRequestPermissionsResult(42, asked, results);
    }

    private static ViewGroup adContainer(SplashActivity splash) {
        return splash.findViewById(R.id.splash_container);
    }

    /**
     * Consumes the next started intent, so each call checks the next launch in turn.
     */
    private static Intent assertStarted(Activity from, Class<?> target) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
