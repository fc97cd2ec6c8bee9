/*
 * Runs app-wide startup when the framework calls onCreate: URL routing, debug tooling, utility and
 * screen-size setup, Umeng pre-initialization with the channel, and key-value storage. The channel
 * comes from MyApplication, which loads it from config before calling super.onCreate, and the cast
 * requires the application to be MyApplication.
 */
package com.misaza.ringtone.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.Utils;
import com.misaza.baseproject.Config;
import com.misaza.ringtone.R;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.AppManager;
import com.umeng.commonsdk.UMConfigure;
import com.yuan.storage.SpStorage;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AppInitializer implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    private void configureAutoSize() {
        AutoSizeConfig.getInstance()
                //是否让框架支持自定义 Fragment 的适配参数
                .setCustomFragment(true)
                .getUnitsManager()
                .setSupportDP(true)
                .setSupportSubunits(Subunits.MM);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        RetrofitUrlManager.getInstance().startAdvancedModel(Config.BASE_URL);
        // ButterKnife debug logging is on only for non-online builds.
        if(!Config.isOnline) {
            ButterKnife.setDebug(true);
        }
        Utils.init(application);
        AppManager.getAppManager().setHandleListener(DefaultAppConfig.INSTANCE);
        configureAutoSize();

        String channelName = ((MyApplication) application).channel.channelName;
        String umID = application.getApplicationContext().getString(R.string.um_id);
        UMConfigure.preInit(application.getApplicationContext(), umID, channelName);

        Context context = application.getApplicationContext();
        RetrofitUrlManager.getInstance().startAdvancedModel(Config.BASE_URL);
        // Registers the domain names that a Domain-Name request header can select, each mapped to
        // its own base URL, next to the default BASE_URL.
        RetrofitUrlManager.getInstance().putDomain(Config.KIND_SERVER, Config.BASE_URL_KIND);
        RetrofitUrlManager.getInstance().putDomain(Config.HERO_SERVER, Config.BASE_HERO_URL);
        RetrofitUrlManager.getInstance().putDomain(Config.AD_SERVICE, Config.AD_BASE_URL);

        SpStorage.init(context, "KeyValueStore");
        // -1000 marks an absent key: on first launch the count is seeded with 2, while any stored
        // value, 0 included, is kept on later launches.
        if(SpStorage.getInt("ringtoneUseableCountKey", -1000) ==  -1000){
            SpStorage.putInt("ringtoneUseableCountKey", 2); //默认两个可用铃声
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
