/*
 * Checks app start-up. The application's settings must match the bundled config.json asset, and
 * the usable count must be set on the first start. A first splash launch must show the consent
 * dialog. A regular screen must get a white status bar with dark icons and a toolbar back button
 * that closes it. It also checks that running the initializer again leaves an existing usable
 * count alone.
 */
package com.misaza.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.misaza.baseproject.Config;
import com.misaza.ringtone.app.AppInitializer;
import com.misaza.ringtone.app.MyApplication;
import com.misaza.ringtone.kind.mvp.view.activity.SubKindActivity;
import com.misaza.ringtone.splash.mvp.view.SplashActivity;
import com.yuan.storage.SpStorage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Job 1: the app starts from its manifest and settings file; its lifecycle hooks dress each screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsFromSettingsAndShowsConsent() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        JSONObject settings;
        // The asset is read as UTF-8 JSON and compared field by field with what start-up applied.
        try (InputStream in = app.getAssets().open("config.json")) {
            settings = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        assertEquals(settings.getBoolean("is_online"), Config.isOnline);
        assertEquals(settings.getString("web_address"), Config.WEB_URL);
        assertEquals(settings.getString("channel_value"), String.valueOf(app.channel.value));
        // is_force_show_ad is copied into default shared preferences, which read false when the
        // key is missing.
        assertEquals(settings.getBoolean("is_force_show_ad"),
                PreferenceManager.getDefaultSharedPreferences(app).getBoolean("IS_FORCE_SHOW_AD", false));
        // A first start seeds the usable count with 2; the -1 default shows whether it was stored
        // at all.
        assertEquals(2, SpStorage.getInt("ringtoneUseableCountKey", -1));

        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is identified by the title text in its tv_title view.
        assertEquals("用户协议和隐私政策概要", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void screensGetWhiteStatusBarAndToolbarBack() {
        // Any screen built on the shared base activity works here; SubKindActivity needs these
        // three extras to start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubKindActivity.class)
                .putExtra("type", 1).putExtra("key", "闹钟").putExtra("name", "闹钟");
        AppCompatActivity screen = Robolectric.buildActivity(SubKindActivity.class, intent).setup().get();
        assertEquals(Color.WHITE, screen.getWindow().getStatusBarColor());
        // The light-status-bar flag alone must be set, giving dark icons on the white bar.
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, screen.getWindow().getDecorView().getSystemUiVisibility());
        assertNotNull(screen.getSupportActionBar());
        // The back button in the toolbar finishes the screen.
        screen.findViewById(R.id.toolbar_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void laterStartKeepsTheUsableCount() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // A stored count of 0 stands for a later start whose uses have run out.
        SpStorage.putInt("ringtoneUseableCountKey", 0);
        new AppInitializer().onCreate(app);
        // The initializer only seeds the count when none is stored, so the 0 survives.
        assertEquals(0, SpStorage.getInt("ringtoneUseableCountKey", -1));
    }
}
