/*
 * Presenter for the main screen that reacts to data results and counts app launches. When an
 * update-check result arrives, it compares the installed version code with the received Version
 * and, if the received one is higher, shows an update dialog centered on the activity window.
 * recordLaunch reads, increments and saves a launch counter through RateAppHelper and may open the
 * rating dialog. Its three injected fields are set after construction, so they are usable only
 * once injection has finished.
 */
package com.misaza.ringtone.main.mvp.presenter;

import android.app.Application;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.misaza.basefram.utils.APKUtils;
import com.misaza.baseproject.Constants;
import com.misaza.baseproject.data.entity.Version;
import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.misaza.baseproject.network.exception.ApiException;
import com.misaza.baseproject.widget.AppUpdateDialog;
import com.misaza.ringtone.base.contract.ContractModel;
import com.misaza.ringtone.base.contract.ContractView;
import com.misaza.ringtone.helper.RateAppHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 主页
 */
public class MainPresenter extends BasePresenter<ContractModel, ContractView>
{
    @Inject
    RxPermissions rxPermissions;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;

    @Inject
    public MainPresenter(ContractModel model, ContractView rootView)
    {
        super(model, rootView);
    }

    /**
     * Only the REQUEST_UPDATE request is handled; any other request code is ignored without a message.
     */
    @Override
    public void onDataOOrLSuccess(int what, Object object)
    {
        switch (what)
        {
            case Constants.NetRequetFlag.REQUEST_UPDATE:
                Version version = (Version) object;
                // A null result, or a version code equal to or below the installed one, shows
                // nothing; e.g. installed 12 and received 13 shows the dialog, while 12 and 12
                // does not.
                if (version != null
                    && APKUtils.getInstance(application).getApkVersionCode() < version.getVersionCode())
                {
                    new AppUpdateDialog((FragmentActivity) mRootView.getActivity(), version).showAtLocation(
                            mRootView.getActivity().getWindow().getDecorView(),
                            Gravity.CENTER,
                            0,
                            0);
                }
                break;
        }
    }

    public void recordLaunch()
    {
        int num = RateAppHelper.getStartCount(mRootView.getContext());
        num++;
        // The dialog opens only on launches whose count equals one of the two thresholds exactly,
        // not on every launch past them; the count is saved afterwards whether or not the dialog
        // opened.
        if (num == RateAppHelper.PROMPT_INTERVAL || num == RateAppHelper.LATER_THRESHOLD)
        {
            RateAppHelper.showRatingDialog(mRootView.getContext(), num);
        }
        RateAppHelper.setStartCount(mRootView.getContext(), num);
    }

    @Override
    public void onErrorData(int what, ApiException exception)
    {
        super.onErrorData(what, exception);
    }
}
