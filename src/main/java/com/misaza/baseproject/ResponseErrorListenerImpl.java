/*
 * Turns network and parsing failures into short user messages and an HTTP status code.
 * parseResponseError logs the throwable's message under the tag Catch-Error, then tests the
 * throwable's type in a fixed order. The ResponseErrorListener callback shows the result in a
 * snackbar, and the two public static getters let other code reuse the same mapping.
 */
package com.misaza.baseproject;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import timber.log.Timber;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseErrorListenerImpl implements ResponseErrorListener {
    /**
     * Maps only 500, 404, 403 and 307 to fixed text; any other code, say 502, falls through to the
     * exception's own message().
     */
    private static String convertStatusCode(HttpException httpException) {
        if (httpException.code() == 500) {
            return "服务器发生错误";
        }
        if (httpException.code() == 404) {
            return "请求地址不存在";
        }
        if (httpException.code() == 403) {
            return "请求被服务器拒绝";
        }
        if (httpException.code() == 307) {
            return "请求被重定向到其他页面";
        }
        return httpException.message();
    }

    public static String getHandlerResponseError(Context context, Throwable t){
        return parseResponseError(context, t);
    }

    /**
     * Returns the HTTP status for an HttpException and 500 for every other throwable, so a timeout
     * or parse failure reads as a server error, while a 404 response gives 404.
     */
    public static int getHandlerResponseErrorCode(Context context, Throwable throwable) {
        int status = 500;
        if (throwable instanceof HttpException){
            status = ((HttpException) (throwable)).code();
        }
        return status;
    }

    private static String parseResponseError(Context context, Throwable throwable) {
        Timber.tag("Catch-Error").e(throwable.getMessage());
        // Stays as the unknown-error text when the throwable matches none of the types below;
        // because instanceof is used, a subclass takes its parent's branch.
        String errorMsg = "未知错误";
        if (throwable instanceof UnknownHostException) {
            errorMsg = "网络不可用";
        } else if (throwable instanceof SocketTimeoutException) {
            errorMsg = "请求网络超时";
        } else if (throwable instanceof HttpException) {
            errorMsg = convertStatusCode((HttpException) throwable);
        } else if (throwable instanceof JsonParseException
                || throwable instanceof ParseException
                || throwable instanceof JSONException
                || throwable instanceof JsonIOException) {
            errorMsg = "数据解析错误";
        }
        return errorMsg;
    }

    /**
     * Uses the same mapping as getHandlerResponseError, so the snackbar text and the text returned
     * to callers match.
     */
    @Override
    public void handleResponseError(Context context, Throwable t) {
        com.jess.arms.utils.ArmsUtils.snackbarText(parseResponseError(context, t));
    }
}
