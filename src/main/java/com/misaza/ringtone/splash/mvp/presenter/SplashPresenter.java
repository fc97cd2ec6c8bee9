/*
 * Runs the splash screen's startup work once the user has accepted the policy: it initialises the
 * ad SDK and UMConfigure analytics with the application's channel, runs the permission request,
 * and after any permission outcome loads the ad list from the model. The first entry whose
 * position is "splash" goes to the view through showAd, while no match or an error sends false and
 * null. A stored PERMISSION_REFUSED flag makes later launches skip the permission prompt and go
 * straight to loading ads.
 */
package com.misaza.ringtone.splash.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.misaza.adlib.AdSdk;
import com.misaza.adlib.gdt.model.ADModel;
import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.misaza.ringtone.app.MyApplication;
import com.misaza.ringtone.splash.contract.SplashModelContract;
import com.misaza.ringtone.splash.contract.SplashView;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yuan.storage.SpStorage;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import logging.util.LogUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SplashPresenter extends BasePresenter<SplashModelContract, SplashView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    RxPermissions rxPermissions;

    @Inject
    public SplashPresenter(SplashModelContract model, SplashView rootView) {
        super(model, rootView);
    }

    // 初始化广告sdk
    public void initAdSdk() {
        // The cast requires the injected Application to be a MyApplication, because channel lives
        // there.
        MyApplication myApplication = (MyApplication) this.application;

        AdSdk.init(myApplication,
                "YOUR_AD_APP_ID",
                "手机铃声精选_android",
                "YOUR_AD_APP_ID_2",
                myApplication.channel.value
        );
    }

    // 初始化 友盟
    public void initUmeng() {
        String channelName = ((MyApplication) this.application).channel.channelName;

        UMConfigure.setLogEnabled(false);
        // The app key is read from the application context by its numeric string resource id.
        String appkey = this.application.getApplicationContext().getString(2131755238);

        UMConfigure.init(this.application.getApplicationContext(), appkey, channelName, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    // 加载广告列表
    public void loadAdModels() {
        // The fetch runs on the io scheduler and results arrive on the main thread, since showAd
        // touches views; the lifecycle transformer ties the subscription to the view.
        mModel.loadAdList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<List<ADModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ADModel> adModels) {
                        Log.d(TAG, adModels.toString());
                        // The whole list is cached under adModels before the search; the cast
                        // requires the emitted list to be Serializable.
                        SpStorage.put("adModels", (Serializable) adModels);

                        // Only the first splash entry is shown, and the return skips the fallback
                        // below, so showAd runs exactly once per emission.
                        for (ADModel adModel : adModels) {
                            if ("splash".equals(adModel.position)) {
                                mRootView.showAd(true, adModel);
                                return;
                            }
                        }
                        mRootView.showAd(false, null);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() may be null, which Log rejects.
                        Log.d(TAG, String.valueOf(e.getMessage()));
                        mRootView.showAd(false, null);
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }

    // 申请权限流程
    public void requestPermissions() {
        // Once any request has been refused, the prompt is not shown again and ads load directly.
        boolean permissionRefused = SpStorage.getBoolean("PERMISSION_REFUSED", false);

        if (permissionRefused) {
            loadAdModels();
            return;
        }

        // Every callback ends in loadAdModels, so the splash continues whether the two permissions
        // are granted or not; both failure callbacks also set the refusal flag.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                LogUtils.log(new Gson().toJson(permissions));
                mRootView.showMessage("未开启权限");
                loadAdModels();
                SpStorage.put("PERMISSION_REFUSED", true);
            }

            @Override
            public void onRequestPermissionSuccess() {
                LogUtils.log("amap  onRequestPermissionSuccess");
                loadAdModels();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("未开启权限");
                loadAdModels();
                SpStorage.put("PERMISSION_REFUSED", true);
            }
        }, rxPermissions, errorHandler, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
