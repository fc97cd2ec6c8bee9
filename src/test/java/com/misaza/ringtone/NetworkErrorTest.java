/*
 * Checks how ResponseErrorListenerImpl turns failures into user messages and codes, once through
 * the UI and once by calling its static methods. The UI test redirects the category domain to a
 * 404 path of the test server, opens the category tab and reads the snackbar; @After restores the
 * real domain.
 */
package com.misaza.ringtone;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonSyntaxException;
import com.misaza.baseproject.Config;
import com.misaza.baseproject.ResponseErrorListenerImpl;
import com.misaza.ringtone.main.mvp.view.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** Job 13: a failed request is shown to the user as the message ResponseErrorListenerImpl gives it. */
@RunWith(RobolectricTestRunner.class)
public class NetworkErrorTest {

    @After
    public void restoreServer() {
        // Runs after each test so the 404 redirect does not reach later tests that use the same
        // RetrofitUrlManager instance.
        RetrofitUrlManager.getInstance().putDomain(Config.KIND_SERVER, Config.BASE_URL_KIND);
    }

    @Test
    public void failedRequestShowsItsMessage() {
        RetrofitUrlManager.getInstance().putDomain(Config.KIND_SERVER, TestApplication.SERVER.url() + "/status/404/");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(R.id.navigationKind);
        // The snackbar is added to the decor view only after the failed request returns.
        TestUtil.waitFor("the snackbar", () -> main.getWindow().getDecorView().findViewById(R.id.snackbar_text) != null);
        TextView snackbar = main.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        assertEquals("请求地址不存在", snackbar.getText().toString());
    }

    @Test
    public void eachFailureHasItsMessageAndCode() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("网络不可用", ResponseErrorListenerImpl.getHandlerResponseError(context, new UnknownHostException("nohost")));
        assertEquals("请求网络超时", ResponseErrorListenerImpl.getHandlerResponseError(context, new SocketTimeoutException()));
        assertEquals("服务器发生错误", ResponseErrorListenerImpl.getHandlerResponseError(context, http(500)));
        assertEquals("请求地址不存在", ResponseErrorListenerImpl.getHandlerResponseError(context, http(404)));
        assertEquals("请求被服务器拒绝", ResponseErrorListenerImpl.getHandlerResponseError(context, http(403)));
        // any other status: the response's own message
        assertEquals("Response.error()", ResponseErrorListenerImpl.getHandlerResponseError(context, http(401)));
        assertEquals("数据解析错误", ResponseErrorListenerImpl.getHandlerResponseError(context, new JsonSyntaxException("bad")));
        // An IOException that is not a known kind gets the generic message.
        assertEquals("未知错误", ResponseErrorListenerImpl.getHandlerResponseError(context, new IOException("refused")));

        assertEquals(404, ResponseErrorListenerImpl.getHandlerResponseErrorCode(context, http(404)));
        // A failure without an HTTP status is reported with code 500.
        assertEquals(500, ResponseErrorListenerImpl.getHandlerResponseErrorCode(context, new SocketTimeoutException()));
    }

    private static HttpException http(int code) {
        // Builds a Retrofit error response with an empty body and no media type; Response.error
        // rejects codes below 400.
        return new HttpException(Response.error(code, ResponseBody.create(null, "")));
    }
}
