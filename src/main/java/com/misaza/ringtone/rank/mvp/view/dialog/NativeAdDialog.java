/*
 * Shows a half-transparent dialog with a title, optional body text and a button, and loads a
 * native express ad into a container. onCreate fills the texts and wires the button listener. If
 * an ad unit id is configured, it then starts an ad load. The loader's callbacks swap the loaded
 * ad into the container and render it, and they close the dialog when the ad is closed or shortly
 * after it is clicked. The current ad view is kept in nativeAdView, so replacing it or dismissing
 * the dialog destroys it.
 */
package com.misaza.ringtone.rank.mvp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaza.ringtone.R;
import com.misaza.ringtone.ads.AdHelper;
import com.misaza.ringtone.ads.NativeAdBinder;
import com.misaza.ringtone.ads.NativeAdListener;
import com.misaza.ringtone.ads.NativeExpressAdLoader;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

// 原生模板广告对话框
public class NativeAdDialog extends Dialog {
    /**
     * Shared between onCreate, the ad callbacks and dismiss; nativeAdView is null until an ad has
     * loaded.
     */
    ViewGroup adContainer;
    NativeExpressADView nativeAdView;
    private String title;
    private String content;
    private String buttonText;
    private View.OnClickListener clickListener;

    /**
     * Only stores values for onCreate; nothing is shown or loaded until the dialog is created.
     */
    public NativeAdDialog(Context context, String title, String content, View.OnClickListener clickListener) {
        super(context, R.style.XLHalfTransparentDialog);
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        this.clickListener = clickListener;
    }

    /**
     * Consumes only the key-up of Back, which is where Dialog runs its back handling, so Back can
     * no longer cancel the dialog. The key-down and all other keys pass through.
     */
    public void disableBackKey() {
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void dismiss() {
        // the loaded ad view goes with the dialog
        if (nativeAdView != null) {
            // dismiss is also reached from the ad's close and click callbacks, so those paths free
            // the ad view too.
            nativeAdView.destroy();
        }
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_native_ad);
        TextView titleTv = findViewById(R.id.dialog_title);
        TextView contentTv = findViewById(R.id.dialog_content);
        TextView btnTv = findViewById(R.id.dialog_button);
        adContainer = findViewById(R.id.container);
        // An empty title keeps the layout's own text, while empty content hides the body view
        // entirely so it takes no space.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            contentTv.setText(content);
        } else {
            contentTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            btnTv.setText(buttonText);
        }
        // Without a listener, this dialog sets no click handler on the button.
        if (clickListener != null) {
            if (nativeAdView != null) {
                nativeAdView.destroy();
            }
            btnTv.setOnClickListener(clickListener);
        }

        // A null or empty unit id skips ad loading, leaving the dialog with text only and the
        // container in its layout state.
        String adID = AdHelper.getAdUnitId("native_dialog");
        if (adID != null && !adID.isEmpty()) {
            NativeExpressAdLoader loader = new NativeExpressAdLoader(getContext(), adID, 1, new NativeAdListener() {
                @Override
                public void onAdClosed(NativeExpressADView adView) {
                    dismiss();
                }

                @Override
                public void onAdClicked(NativeExpressADView adView) {
                    // Dismisses 500 ms after the click and delivers on the main thread, because
                    // dismiss touches views.
                    Observable.timer(500, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    dismiss();
                                }
                            });
                }

                @Override
                public void onAdError(AdError error) {
                }

                @Override
                public void onAdLoaded(List<NativeExpressADView> adList) {
                    // A null or empty result leaves any ad already shown in place.
                    if (adList == null || adList.isEmpty()) {
                        return;
                    }
                    // The old ad is destroyed and the container is shown and cleared before the
                    // new view is added, so afterwards the container holds only the first ad of
                    // the list.
                    if (nativeAdView != null) {
                        nativeAdView.destroy();
                    }
                    if (adContainer.getVisibility() != View.VISIBLE) {
                        adContainer.setVisibility(View.VISIBLE);
                    }
                    if (adContainer.getChildCount() > 0) {
                        adContainer.removeAllViews();
                    }
                    nativeAdView = adList.get(0);
                    adContainer.addView(nativeAdView);
                    nativeAdView.render();
                }

                @Override
                public void onAdExposed(NativeExpressADView adView) {
                    NativeAdBinder.bindNativeView(this, adView);
                }
            });
            loader.load();
        }
    }
}
