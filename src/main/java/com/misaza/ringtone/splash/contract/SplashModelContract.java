/*
 * Model side of the splash screen, exposing the ad list as an observable stream.
 */
package com.misaza.ringtone.splash.contract;

import com.misaza.adlib.gdt.model.ADModel;

import io.reactivex.Observable;

import java.util.List;

public interface SplashModelContract extends com.jess.arms.mvp.IModel {

    /**
     * 加载广告列表
     */
    Observable<List<ADModel>> loadAdList();
}
