// Stands in for the GDT ad SDK's GDTAdSdk: keeps the app id it is started with; nothing is sent.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {

    private static String appId;

    private GDTAdSdk() {
    }

    public static void init(Context context, String id) {
        appId = id;
    }
}
