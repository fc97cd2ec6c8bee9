/*
 * Supplies the main screen's view, model and permission helper to the factories. The view is fixed
 * at construction, the model passes through as its contract type, and RxPermissions is built from
 * the view's activity.
 */
package com.misaza.ringtone.main.module;

import androidx.fragment.app.FragmentActivity;

import com.misaza.ringtone.base.contract.ContractModel;
import com.misaza.ringtone.base.contract.ContractView;
import com.misaza.ringtone.main.mvp.model.MainModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class MainModule {

    private ContractView view;

    public MainModule(ContractView view) {
        this.view = view;
    }

    static RxPermissions provideRxPermissions(ContractView view) {
        // The cast throws `ClassCastException` unless the view's activity is a `FragmentActivity`.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    ContractModel provideModel(MainModel model) {
        return model;
    }

    ContractView provideView() {
        return this.view;
    }

}
