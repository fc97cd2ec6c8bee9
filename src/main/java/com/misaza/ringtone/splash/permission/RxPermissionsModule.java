/*
 * Builds the permissions helper from the splash view, which must be a FragmentActivity or the cast
 * throws ClassCastException.
 */
package com.misaza.ringtone.splash.permission;

import androidx.fragment.app.FragmentActivity;

import com.misaza.ringtone.splash.contract.SplashView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class RxPermissionsModule {

    static RxPermissions provideRxPermissions(SplashView view){
        return new RxPermissions((FragmentActivity) view);
    }
}
