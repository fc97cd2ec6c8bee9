/*
 * Reads a JSON config file named by the manifest meta-data "config_file" into global settings
 * before the framework starts. onCreate runs loadConfig ahead of super.onCreate, so AppInitializer
 * already sees the configured channel and Config.isOnline.
 */
package com.misaza.ringtone.app;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.misaza.adlib.gdt.model.GDTChannelEnum;
import com.misaza.baseproject.Config;
import com.misaza.baseproject.utils.ManifestConfig;
import com.misaza.ringtone.helper.ConfigReader;
import com.jess.arms.base.BaseApplication;

import org.json.JSONObject;

public class MyApplication extends BaseApplication {
    public GDTChannelEnum channel = GDTChannelEnum.HUA_WEI;

    private void loadConfig(Context context){
        String asset = ConfigReader.readFile(context, ManifestConfig.getStringMetaValue(context,"config_file"));
        JSONObject object = null;
        // Keys are read in order and any exception is only printed, so a missing or bad key keeps
        // the values set before it and leaves channel at HUA_WEI if not yet reached.
        try {
            object = new JSONObject(asset);
            Config.isOnline = object.getBoolean("is_online");
            Config.WEB_URL = object.getString("web_address");
            channel = GDTChannelEnum.fromValue(object.getString("channel_value"));
            boolean isForceShowAd = object.getBoolean("is_force_show_ad");
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("IS_FORCE_SHOW_AD",isForceShowAd).apply();
            Log.d("MyApplication","成功获取配置" + channel.channelName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        loadConfig(getApplicationContext());
        super.onCreate();
    }
}
