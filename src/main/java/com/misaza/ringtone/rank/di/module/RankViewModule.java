/*
 * Holds the rank view given at construction and supplies the factories in this package with that
 * view, the RankModel as the list model, and an RxPermissions bound to the view's activity.
 */
package com.misaza.ringtone.rank.di.module;

import androidx.fragment.app.FragmentActivity;

import com.misaza.ringtone.rank.mvp.contract.RankView;
import com.misaza.ringtone.rank.mvp.contract.RingtoneListModel;
import com.misaza.ringtone.rank.mvp.model.RankModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class RankViewModule {
    private RankView view;
    public RankViewModule(RankView view) {
        this.view = view;
    }

    RankView getView(){
        return this.view;
    }

    /**
     * Returns the argument unchanged, so the list model is the RankModel itself.
     */
    RingtoneListModel provideRankListModel(RankModel model) {
        return model;
    }

    /**
     * The view's getActivity() must return a FragmentActivity, otherwise this cast throws
     * ClassCastException.
     */
    static RxPermissions provideRxPermissions(RankView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
