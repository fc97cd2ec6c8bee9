/*
 * View contract the splash screen implements to receive an ad result.
 */
package com.misaza.ringtone.splash.contract;

import com.misaza.adlib.gdt.model.ADModel;
import com.misaza.baseproject.mvp.view.BaseView;

public interface SplashView extends BaseView {

    void showAd(Boolean success,ADModel adModel);
}
