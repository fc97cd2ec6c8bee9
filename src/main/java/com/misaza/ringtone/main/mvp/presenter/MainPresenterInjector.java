/*
 * Assigns MainPresenter's package-private injected fields; the static setters are what the
 * presenter factory calls after construction, one per field.
 */
package com.misaza.ringtone.main.mvp.presenter;

import android.app.Application;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

//
// MainActivity Presenter成员变量注入器
//
public final class MainPresenterInjector implements MembersInjector<MainPresenter>
{

    /**
     * Does nothing; the fields are set through the static methods below instead.
     */
    @Override
    public void injectMembers(MainPresenter instance)
    {
    }

    /**
     * Each setter stores its argument as given, including null.
     */
    public static void injectPermissions(MainPresenter instance, RxPermissions permissions)
    {
        instance.rxPermissions = permissions;
    }

    public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler)
    {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MainPresenter instance, Application application)
    {
        instance.application = application;
    }
}
