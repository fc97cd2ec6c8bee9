/*
 * Base view contract that extends BaseView and also exposes its hosting Activity.
 */
package com.misaza.ringtone.base.contract;

import android.app.Activity;

import com.misaza.baseproject.mvp.view.BaseView;

public interface ContractView extends BaseView {

    Activity getActivity();
}
