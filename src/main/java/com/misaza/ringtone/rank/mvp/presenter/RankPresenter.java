/*
 * Chooses where a rank list comes from and starts loading it. getAdapterData reads type and, for
 * type 4, queryMode and queryKey, asks the model for the matching Observable and passes it to the
 * base refresh presenter's request. setType and setQuery only store values, so they take effect on
 * the next load. The presenter also requests phone-state and contact permissions and, once they
 * are granted, opens the contact picker through RankAdapter.
 */
package com.misaza.ringtone.rank.mvp.presenter;

import android.Manifest;

import com.google.gson.Gson;
import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.Constants;
import com.misaza.baseproject.mvp.QueryParams;
import com.misaza.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.misaza.ringtone.bean.RingtoneInfo;
import com.misaza.ringtone.rank.mvp.contract.RankView;
import com.misaza.ringtone.rank.mvp.contract.RingtoneListModel;
import com.misaza.ringtone.rank.mvp.view.adapter.RankAdapter;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RankPresenter extends BaseRefreshPresenter<RingtoneListModel, RankView> {

    RxPermissions rxPermissions;
    RxErrorHandler rxErrorHandler;

    /**
     * Types 0 to 3 load a fixed collection id, 4 defers to queryMode, and any other value makes
     * getAdapterData return without a request; the default 0 means the hot collection.
     */
    private int type;
    //查询方式：0、1 按 key 从网络查询；2 读取本地列表
    private int queryMode;
    /**
     * Read only when type is 4 and queryMode is 0 or 1; mode 2 ignores it.
     */
    private String queryKey;

    public RankPresenter(RingtoneListModel model, RankView view) {
        super(model, view);
    }

    @Override
    protected void getAdapterData(QueryParams queryParams) {
        Observable<BaseResponse<List<RingtoneInfo>>> observable;
        switch (type){
            case 0:
                // Each case passes the page the base class asks for, so paging behaves the same
                // for every collection.
                observable = mModel.getCollectionRingtoneList(Constants.API_KEY, Constants.RANK_HOT_ID,queryParams.getRequestPage());
                break;
            case 1:
                observable = mModel.getCollectionRingtoneList(Constants.API_KEY, Constants.RANK_LATEST_ID,queryParams.getRequestPage());
                break;
            case 2:
                observable = mModel.getCollectionRingtoneList(Constants.API_KEY, Constants.RANK_FAST_ID,queryParams.getRequestPage());
                break;
            case 3:
                observable = mModel.getCollectionRingtoneList(Constants.API_KEY, Constants.HOME_INDEX_ID,queryParams.getRequestPage());
                break;
            case 4:
                // Example: type 4, queryMode 1 and queryKey "rain" call searchRingtoneList with
                // that key and the requested page; queryMode 2 reads the local download list and
                // ignores the page.
                switch (queryMode){
                    case 0:
                        observable = mModel.getCollectionRingtoneList(Constants.API_KEY, queryKey,queryParams.getRequestPage());
                        break;
                    case 1:
                        observable = mModel.searchRingtoneList(Constants.API_KEY,queryKey,queryParams.getRequestPage());
                        break;
                    case 2:
                        observable = mModel.getDownloadedRingtoneList();
                        break;
                    // An unknown mode ends the load here without calling request.
                    default:
                        return;
                }
                break;
            default:
                return;
        }

        // Both the network and local paths are handed to the base class's request with the same
        // request code.
        request(observable, Constants.NetRequetFlag.DATA_REFRESH);
    }

    @Override
    public void onDataOOrLSuccess(int status, Object o) {
        super.onDataOOrLSuccess(status, o);
    }

    public int getType(){
        return type;
    }

    /**
     * Retrying asks the view to load or refresh its list.
     */
    public void retryLoading() {
        mRootView.loadOrRefresh();
    }

    /**
     * 请求联系人相关权限
     */
    public void requestContactPermissions() {
        // onRequestPermissionFailureWithAskNeverAgain shows a dialog telling the user to enable the
        // permissions by hand. onRequestPermissionSuccess is the only path that opens the contact
        // picker. onRequestPermissionFailure shows a short message.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                mRootView.showNoPermissonDialog("未开启权限", "您已经拒绝了读写联系人权限，请手动设置");
            }

            @Override
            public void onRequestPermissionSuccess() {
                // Request code 1 is set inside openContactPicker, so the picked contact comes back
                // to the activity under that code.
                RankAdapter.openContactPicker(mRootView.getActivity());
                timber.log.Timber.d("amap  onRequestPermissionSuccess");
            }

            @Override
            public void onRequestPermissionFailure(List<String> list) {
                // Logs the denied permission names as JSON before showing the short message.
                timber.log.Timber.d(new Gson().toJson(list));
                mRootView.showMessage("未开启权限");
            }
        },rxPermissions,rxErrorHandler, Manifest.permission.READ_PHONE_STATE,Manifest.permission.READ_CONTACTS,Manifest.permission.WRITE_CONTACTS);
    }

    /**
     * Mode 0 treats key as a collection id, 1 treats it as a search term, and 2 ignores it;
     * nothing reloads until getAdapterData runs again.
     */
    public void setQuery(int mode,String key){
        queryMode = mode;
        queryKey = key;
    }

    public void setType(int type) {
        this.type = type;
    }
}
