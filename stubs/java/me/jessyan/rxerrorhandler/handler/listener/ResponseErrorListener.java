// Replaces RxErrorHandler's me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener (told of every Rx error).
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
