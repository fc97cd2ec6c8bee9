/*
 * Lets the user turn personalized ads on or off. onCreate sets up the title bar, shows the switch
 * in the state AdSettings reports, and writes every change back through
 * AdSettings.setPersonalAdEnabled, telling the user that the change takes effect after a restart.
 */
package com.misaza.ringtone.userCenter.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.misaza.adlib.config.AdSettings;
import com.misaza.ringtone.R;

public class PersonalAdSettingActivity extends AppCompatActivity {

    private Context getContext() {
        return PersonalAdSettingActivity.this;
    }

    /**
     * Callers pass an activity context, as UserCenterFragment does through getContext().
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PersonalAdSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_ad_setting);

        // 标题栏设置
        TextView navTitleTextView = findViewById(R.id.nav_title_text_view);
        ImageView navLeftButton = findViewById(R.id.nav_left_button);
        navTitleTextView.setText(getString(R.string.personal_ad_setting_title));
        navLeftButton.setOnClickListener(v -> {
            finish();
        });

        SwitchCompat personalAdSwitch = findViewById(R.id.personal_ad_switch);
        // The initial state is set before the listener is attached, so loading it neither shows a
        // toast nor writes a value.
        personalAdSwitch.setChecked(AdSettings.isPersonalAdEnabled(getContext()));
        // 开关变化监听
        personalAdSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The toast appears on every toggle, before the new value is saved, so turning the
                // switch off and on again writes twice.
                ToastUtils.showLong("修改个性化广告设置成功，新配置将在应用重启后生效");
                // 更新设置
                AdSettings.setPersonalAdEnabled(getContext(), isChecked);
            }
        });
    }
}
