/*
 * Robolectric test of the mine tab: selects it, lays out its list, checks the header and six row
 * texts, then clicks each row and checks the screen it opens. The web rows' intents are fed into
 * CommonWebViewActivity to check its title and the url it loads.
 */
package com.misaza.ringtone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.misaza.baseproject.Config;
import com.misaza.ringtone.kind.mvp.view.activity.SubKindActivity;
import com.misaza.ringtone.main.mvp.view.MainActivity;
import com.misaza.ringtone.splash.CommonWebViewActivity;
import com.misaza.ringtone.userCenter.mvp.view.FeedbackActivity;
import com.misaza.ringtone.userCenter.mvp.view.PersonalAdSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 10: the mine tab, its header and six rows, each opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void mineTabRowsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(R.id.navigationMine);
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("personal_fragment")
                .getView().findViewById(R.id.recyclerView);
        // Measures and lays out the list by hand at 1080 by 1920 so all seven rows exist as
        // children before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(7, list.getChildCount());
        assertEquals("header", main.getString(R.string.app_name), firstText(list.getChildAt(0)));
        String[] rows = {"我的下载", "隐私政策", "用户协议", "个人信息清单", "意见反馈", "个性化广告设置"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], firstText(list.getChildAt(i + 1)));
        }

        list.getChildAt(1).performClick();
        Intent downloads = shadowOf(main).getNextStartedActivity();
        assertEquals(SubKindActivity.class.getName(), downloads.getComponent().getClassName());
        // The downloads row opens the sub-kind screen with type 2.
        assertEquals(2, downloads.getIntExtra("type", -1));
        assertEquals("我的下载", downloads.getStringExtra("name"));

        // Rows 2 to 4 open the web screen; each page's title is the row's text and its url is
        // Config.WEB_URL plus the page name.
        String[] pages = {"privacy.html", "useragreetment.html", "thirddata.html"};
        for (int i = 0; i < pages.length; i++) {
            list.getChildAt(i + 2).performClick();
            Intent web = shadowOf(main).getNextStartedActivity();
            // Builds the web screen from the started intent to check what it does with the extras.
            CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, web).setup().get();
            assertEquals(rows[i + 1], ((TextView) page.findViewById(R.id.nav_title_text_view)).getText().toString());
            // The shadow WebView records the last url passed to loadUrl.
            assertEquals(Config.WEB_URL + pages[i], shadowOf(page.<android.webkit.WebView>findViewById(R.id.web_view)).getLastLoadedUrl());
        }

        list.getChildAt(5).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(6).performClick();
        assertEquals(PersonalAdSettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first, this returns the first TextView's text, even an empty one, or null when the
     * tree has no TextView.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = firstText(group.getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
