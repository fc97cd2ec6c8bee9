package com.misaza.baseproject.mvp.presenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.misaza.basefram.eventbus.BaseEvent;
import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.ResponseErrorListenerImpl;
import com.misaza.baseproject.mvp.view.BaseView;
import com.misaza.baseproject.network.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The app's presenters. request/requestUnCode run a call on the io scheduler, deliver on the main
 * thread while the view lives, and report by request code: data to onDataOOrLSuccess, failures to
 * onErrorData, and onRequestComplete last.
 */
public class BasePresenter<M extends IModel, V extends BaseView> extends com.jess.arms.mvp.BasePresenter<M, V> {
    /** Hands transport errors to ResponseErrorListenerImpl, which shows their message. */
    protected RxErrorHandler mRxErrorHandler;

    public BasePresenter(M model, V rootView) {
        super(model, rootView);
        mRxErrorHandler = ArmsUtils.obtainAppComponentFromContext(rootView.getContext()).rxErrorHandler();
    }

    /**
     * For BaseResponse bodies: a success retcode goes to onDataSuccess, any other retcode to
     * onErrorData.
     */
    public <T> void request(Observable<BaseResponse<T>> observable, final int code) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<T>>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<T> resp) {
                        if (resp.isSuccess()) {
                            onDataSuccess(code, resp);
                        } else {
                            onErrorData(code, new ApiException(resp.getRetcode(), "请求失败(" + resp.getRetcode() + ")"));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        onRequestError(code, t);
                    }

                    @Override
                    public void onComplete() {
                        onRequestComplete(code);
                    }
                });
    }

    /**
     * For plain bodies: the body itself goes to onDataOOrLSuccess.
     */
    public <T> void requestUnCode(Observable<T> observable, final int code) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<T>(mRxErrorHandler) {
                    @Override
                    public void onNext(T body) {
                        onDataOOrLSuccess(code, body);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        onRequestError(code, t);
                    }

                    @Override
                    public void onComplete() {
                        onRequestComplete(code);
                    }
                });
    }

    /** A transport or parse error: its message and status as an ApiException; the request ends. */
    private void onRequestError(int code, Throwable t) {
        String status = String.valueOf(ResponseErrorListenerImpl.getHandlerResponseErrorCode(mRootView.getContext(), t));
        onErrorData(code, new ApiException(status, ResponseErrorListenerImpl.getHandlerResponseError(mRootView.getContext(), t)));
        onRequestComplete(code);
    }

    /** A BaseResponse with the success retcode; its data goes on to onDataOOrLSuccess. */
    public void onDataSuccess(int requestCode, BaseResponse resp) {
        onDataOOrLSuccess(requestCode, resp.getData());
    }

    /** The data of a successful request. */
    public void onDataOOrLSuccess(int requestCode, Object data) {
    }

    public void onErrorData(int requestCode, ApiException e) {
    }

    /** Runs last for every request, after its data or its error. */
    public void onRequestComplete(int requestCode) {
    }

    /** Events posted on the EventBus (EventBusUtil), delivered on the main thread. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(BaseEvent event) {
    }
}
