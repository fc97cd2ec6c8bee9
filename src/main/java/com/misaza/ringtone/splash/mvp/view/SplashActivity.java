/*
 * Shows the splash screen: at start it opens the database and shows the policy dialog, and only
 * after acceptance asks the presenter to set up SDKs, permissions and the ad list, while refusal
 * finishes the activity. The presenter answers through showAd, which either starts a SplashAd in
 * the container or goes straight to enterMain. Ad callbacks and the onPause/onResume pair share
 * the splashReady flag, so a closed ad only leaves once the activity is in the foreground.
 * enterMain starts MainActivity only when the intent marks a first start, then finishes itself.
 */
package com.misaza.ringtone.splash.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.misaza.adlib.ad.splash.SplashAd;
import com.misaza.adlib.callback.splash.AdListener;
import com.misaza.adlib.gdt.model.ADModel;
import com.misaza.adlib.gdt.model.ADPlatformEnum;
import com.misaza.baseproject.Config;
import com.misaza.baseproject.mvp.activity.BaseExtendableActivity;
import com.misaza.policylib.PolicyManager;
import com.misaza.ringtone.app.DatabaseUtils;
import com.misaza.ringtone.main.mvp.view.MainActivity;
import com.misaza.ringtone.splash.CommonWebViewActivity;
import com.misaza.ringtone.splash.contract.SplashView;
import com.misaza.ringtone.splash.component.DaggerSplashComponent;
import com.misaza.ringtone.splash.component.SplashComponent;
import com.misaza.ringtone.splash.mvp.presenter.SplashPresenter;
import com.jess.arms.di.component.AppComponent;
import com.misaza.ringtone.R;
import com.qq.e.comm.util.AdError;

public class SplashActivity extends BaseExtendableActivity<SplashPresenter> implements SplashView, PolicyManager.PolicyListener, AdListener {
    @BindView(2131296793)
    FrameLayout container;
    @BindView(2131296902)
    TextView skipView;
    @BindView(2131296792)
    View splashBottomView;
    /**
     * Cleared by onPause and set by onResume or by tryEnterMain. A close while resumed finds it
     * true and leaves at once, while a close while paused sets it so that onResume leaves.
     */
    public boolean splashReady = false;
    /**
     * Minimum time the splash stays up before onAdError leaves, counted from adStartTime.
     */
    private int splashDelayMs = 2000;
    private long adStartTime = 0;
    SplashAd splashAd;

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Defaults to true and is overwritten from the isFirstStartApp extra in initData; false means
     * enterMain only finishes without starting MainActivity.
     */
    private boolean isFirstStart = true;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // 沉浸式状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        return 2131492902;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 弹隐私政策和用户协议
        String message = "欢迎使用" + getString(R.string.app_name) + "APP！我们将通过《用户协议》、《隐私政策》》以及《个人信息清单》帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利。\n" +
                "\n" +
                "• 存储：用于向您提供铃声存储等功能服务\n" +
                "• 设备信息：判断设备信息，保障账号安全。\n" +
                "• 您可以随时在\"设置\"中关闭这些权限，但可能会影响你的正常app体验。\n" +
                "\n" +
                "您可以通过阅读完整版用户隐私政策，了解个人信息类型与用途的对应关系等更加详尽的个人信息处理规则。\n";


        // preload database
        DatabaseUtils.openDatabase(this.getApplicationContext());
        // The dialog's answer comes back through onPolicyResult, and its three links through the
        // on...LinkClick callbacks.
        PolicyManager.getInstance().showPolicyDialog(this, "用户协议和隐私政策概要", message, 2131099794, this);
        this.isFirstStart = this.getIntent().getBooleanExtra("isFirstStartApp", true);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SplashComponent.SplashComponentBuilder builder = DaggerSplashComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void viewClick(View view) {

    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void showAd(Boolean hasAd, ADModel adModel) {
        // hasAd is unboxed here, and when it is true adModel and its units must be non-null; only
        // a non-empty units list starts an ad, and anything else moves on at once.
        if (hasAd && !adModel.units.isEmpty()) {
            // Stored so onAdError can measure how long the ad attempt took.
            this.adStartTime = System.currentTimeMillis();
            splashAd = new SplashAd(this,
                    this,
                    "YOUR_AD_APP_ID",
                    "YOUR_SPLASH_AD_ID",
                    "YOUR_SPLASH_AD_ID_2",
                    this.container);
            splashAd.show();
        } else {
            // 进入首页
            enterMain();
        }
    }

    @Override
    public void onAdTick(ADPlatformEnum platform, long tick) {
        // Each tick hides the bottom view; after the first tick it is already gone.
        this.splashBottomView.setVisibility(View.GONE);
    }

    @Override
    public void onAdError(ADPlatformEnum platform, AdError adError) {
        long cost = System.currentTimeMillis() - adStartTime;
        // The wait tops up to splashDelayMs: a failure after 500 ms waits 1500 ms more, and one
        // after 2500 ms leaves at once.
        long delay = cost > splashDelayMs ? 0 : splashDelayMs - cost;
        this.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SplashActivity.this.enterMain();
            }
        }, delay);
    }

    @Override
    public void onAdClosed(ADPlatformEnum platform) {
        // Closing goes through tryEnterMain so a close while paused waits for onResume, whereas
        // onAdFinished leaves unconditionally.
        this.tryEnterMain();
    }

    @Override
    public void onAdFinished(ADPlatformEnum platform) {
        this.enterMain();
    }


    // 如果splashReady==true，则执行跳转到首页
    // 如果splashReady==false，则执行splashReady=true
    private void tryEnterMain() {
        if (splashReady) {
            this.enterMain();
        } else {
            splashReady = true;
        }
    }

    private void enterMain() {
        if (this.isFirstStart) {
            MainActivity.start(this);
        }
       this.killMyself();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed so they cannot leave the splash; other keys get the default
        // handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
                return true;
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        splashReady = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // True here only if tryEnterMain ran while paused, meaning an ad closed in the background,
        // so it now leaves; otherwise the flag is set so a later close leaves at once.
        if (this.splashReady) {
            tryEnterMain();
        }
        this.splashReady = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending delayed enterMain posted by onAdError so it cannot run after
        // destruction, then releases the ad.
        this.mainHandler.removeCallbacksAndMessages(null);
        if (this.splashAd != null) {
            this.splashAd.destroy();
        }

    }

    // 协议
    @Override
    public void onPolicyResult(boolean result) {
        // Acceptance starts analytics and ad SDK setup before the permission request, which in
        // turn loads the ad list.
        if (result) {
            mPresenter.initUmeng();
            mPresenter.initAdSdk();
            mPresenter.requestPermissions();
        } else {
            killMyself();
        }

    }

    @Override
    public void onFirstLinkClick() {
        String url = Config.WEB_URL + "useragreetment.html";
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", url);
        this.startActivity(intent);
    }

    @Override
    public void onThirdLinkClick() {
        String url = Config.WEB_URL + "thirddata.html";

        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra("title", "个人信息清单");
        intent.putExtra("url", url);
        this.startActivity(intent);
    }

    @Override
    public void onSecondLinkClick() {
        String url = Config.WEB_URL + "privacy.html";

        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("url", url);
        this.startActivity(intent);
    }

}
