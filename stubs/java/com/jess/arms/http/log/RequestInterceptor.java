// Replaces MVPArms com.jess.arms.http.log.RequestInterceptor (runs the GlobalHttpHandler and logs requests).
package com.jess.arms.http.log;

import android.util.Log;

import androidx.annotation.NonNull;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";

    /**
     * Only NONE and ALL exist in this stub, while MVPArms's Level also has REQUEST and RESPONSE.
     */
    public enum Level {
        /** nothing is logged */
        NONE,
        /** request and response lines are logged */
        ALL
    }

    private final GlobalHttpHandler handler;
    private final Level level;

    public RequestInterceptor(GlobalHttpHandler handler, Level level) {
        this.handler = handler;
        this.level = level;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (handler != null) {
            request = handler.onHttpRequestBefore(chain, request);
        }
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        // ALL logs one summary line per call here, while MVPArms also prints headers and bodies.
        if (level == Level.ALL) {
            Log.d(TAG, request.method() + " " + response.request().url() + " -> " + response.code()
                    + " (" + (System.currentTimeMillis() - start) + "ms)");
        }
        if (handler == null) {
            return response;
        }
        String bodyText = null;
        if (response.body() != null && isText(response.body().contentType())) {
            bodyText = response.peekBody(Long.MAX_VALUE).string();
        }
        return handler.onHttpResultResponse(bodyText, chain, response);
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("plain");
    }
}
