/*
 * Builds the splash ad request: loadAdList reads the app's package name and version name, joins
 * them with the application's channel name into a file name, and asks the repository manager's
 * AdService for that JSON file as an Observable of ad entries. The injected Application is cleared
 * in onDestroy, so loadAdList has to run before teardown.
 */
package com.misaza.ringtone.splash.mvp.model;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.misaza.adlib.gdt.model.ADModel;
import com.misaza.baseproject.mvp.model.BaseModel;
import com.misaza.ringtone.app.MyApplication;
import com.misaza.ringtone.network.AdService;
import com.misaza.ringtone.splash.contract.SplashModelContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 广告的Model层
 */
@ActivityScope
public class SplashModel extends BaseModel implements SplashModelContract {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<ADModel>> loadAdList() {
        MyApplication application = (MyApplication) this.application;
        String packagename = application.getPackageName();
        PackageManager packageManager = application.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(packagename, 0);
            String version_name = packInfo.versionName;
            // For example, package com.example.app, version 1.2.0 and channel name store give
            // com.example.app.1.2.0.store, and .json is appended when the request is made.
            version_name = packagename + "." + version_name ;
            version_name += "." + application.channel.channelName;

            return mRepositoryManager.obtainRetrofitService(AdService.class).fetchAds(version_name + ".json");
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup throws, the trace is printed and the method falls through to
            // return null.
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
