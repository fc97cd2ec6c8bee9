/*
 * Drives the search screen. On the view's create event it requests suggestions through the model
 * and hands a non-null result list to the view. It also runs the confirm dialog that clears stored
 * history and tells the view to drop its history rows.
 */
package com.misaza.ringtone.search.mvp.presenter;

import android.app.AlertDialog;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.misaza.baseproject.Constants;
import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.misaza.ringtone.helper.RingtoneHistory;
import com.misaza.ringtone.search.mvp.contract.SearchContractModel;
import com.misaza.ringtone.search.mvp.contract.SearchContractView;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchContractModel, SearchContractView> {
    public SearchPresenter(SearchContractModel mModel, SearchContractView mRootView) {
        super(mModel, mRootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        loadHotKeywords();
    }

    public void loadHotKeywords(){
        // Sends a fixed keyword, and the response comes back through onDataOOrLSuccess.
        request(mModel.search("244941"), Constants.NetRequetFlag.DATA_REFRESH);
    }

    public void showClearHistoryDialog() {
        // The view is cast to Context, so it must be an Android Context such as the activity.
        new AlertDialog
                .Builder((Context) mRootView)
                .setMessage("是否清除历史搜索记录")
                .setPositiveButton("确定", (dialog, which) -> {
                    RingtoneHistory.clearSearchHistory();
                    // Passing null makes showResults remove the history rows without adding any.
                    mRootView.showResults(null);
                })
                .setNegativeButton("取消", (dialog, which) ->{})
                .create()
                .show();
    }

    @Override
    public void onDataOOrLSuccess(int type, Object data) {
        super.onDataOOrLSuccess(type, data);
        // The cast is unchecked and type is ignored, so every success delivered here is treated as
        // a string list.
        List<String> suggestions = (List<String>) data;
        if (suggestions != null) {
            mRootView.showSuggestions(suggestions);
        }
    }
}
