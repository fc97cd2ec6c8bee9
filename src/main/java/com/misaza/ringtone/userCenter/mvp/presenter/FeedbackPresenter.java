/*
 * Runs feedback submission. submitFeedback makes the model's request on an IO thread, delivers
 * results on the main thread and binds the subscription to the view's lifecycle, then reports
 * loading, success and failure back to FeedbackView. The injected fields are set by
 * FeedbackPresenter_MembersInjector only after the constructor returns, so mApplication can be
 * used only once the factory has finished.
 */
package com.misaza.ringtone.userCenter.mvp.presenter;

import android.app.Application;

import com.misaza.baseproject.BaseResponse;
import com.misaza.ringtone.R;
import com.misaza.ringtone.feedback.model.FeedbackContractModel;
import com.misaza.ringtone.feedback.model.FeedbackView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @效果： 意见反馈页的presenter
 */
public class FeedbackPresenter extends BasePresenter<FeedbackContractModel, FeedbackView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public FeedbackPresenter(FeedbackContractModel model, FeedbackView rootView) {
        super(model, rootView);
    }

    public void submitFeedback(String packageName, String content, String contact) {
        // showLoading is called from onSubscribe, which runs on the thread that calls subscribe,
        // before the IO request starts.
        mModel.submitFeedback(packageName, content, contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<Object> feedbackResult) {
                        // Any emitted response counts as success, and none of its fields are read;
                        // onComplete then hides the loading state.
                        mRootView.onFeedbackSubmitted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading state has to be cleared here because onComplete is not
                        // called after onError; the message text comes from the app's string
                        // resources.
                        mRootView.hideLoading();
                        mRootView.showMessage(mApplication.getString(R.string.request_err));
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
}
