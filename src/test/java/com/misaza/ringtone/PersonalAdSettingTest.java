/*
 * Checks that the personal-ad settings screen shows the choice stored in AdSettings and stores a
 * change made with its switch. The test stores false, builds the activity, clicks the switch, then
 * runs the main looper so the change handler and its toast have run before the stored value and
 * the toast text are read back.
 */
package com.misaza.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.misaza.adlib.config.AdSettings;
import com.misaza.ringtone.userCenter.mvp.view.PersonalAdSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 12: the personal-ad switch shows the stored choice; a change is stored and toasted. */
@RunWith(RobolectricTestRunner.class)
public class PersonalAdSettingTest {

    @Test
    public void switchShowsStoredValueAndStoresChange() {
        // Storing false before the activity is built means an unchecked switch can only come from
        // the stored value.
        AdSettings.setPersonalAdEnabled(RuntimeEnvironment.getApplication(), false);
        PersonalAdSettingActivity screen = Robolectric.buildActivity(PersonalAdSettingActivity.class).setup().get();
        SwitchCompat personalAd = screen.findViewById(R.id.personal_ad_switch);
        assertFalse(personalAd.isChecked());
        assertEquals(0, ShadowToast.shownToastCount());

        personalAd.performClick();
        // Runs the main-thread work queued by the click, so the toast exists before it is read.
        ShadowLooper.idleMainLooper();
        assertTrue(AdSettings.isPersonalAdEnabled(screen));
        // ToastUtils shows its text in a view of its own
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertTrue(toast.getText().toString().startsWith("修改个性化广告设置成功"));
    }
}
