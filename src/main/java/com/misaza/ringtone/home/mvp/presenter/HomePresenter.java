/*
 * Home presenter that fetches banner data and forwards it to the view. loadHomeResources asks the
 * model for page 0 of the collection Constants.BANNER_ID and hands the Observable to the base
 * request helper, tagged REQUEST_GET_BANNER. The success callback then passes the ResourceInfo's
 * getCols() list to the view.
 */
package com.misaza.ringtone.home.mvp.presenter;

import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.Constants;
import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.misaza.ringtone.bean.ResourceInfo;
import com.misaza.ringtone.home.mvp.contract.HomeContractModel;
import com.misaza.ringtone.home.mvp.contract.HomeContractView;

import io.reactivex.Observable;

public class HomePresenter extends BasePresenter<HomeContractModel, HomeContractView> {
    public HomePresenter(HomeContractModel model, HomeContractView rootView) {
        super(model, rootView);
    }

    public void loadHomeResources() {
        Observable<BaseResponse<ResourceInfo>> observable = mModel.fetchResources("YOUR_APP_KEY", Constants.BANNER_ID, 0);
        request(observable, Constants.NetRequetFlag.REQUEST_GET_BANNER);
    }

    @Override
    public void onDataOOrLSuccess(int requestCode, Object data) {
        // Other request codes are ignored. For this code, data must be a ResourceInfo, or the cast
        // throws.
        if (requestCode != Constants.NetRequetFlag.REQUEST_GET_BANNER)
            return;
        mRootView.showResourceList(((ResourceInfo) data).getCols());
    }
}
