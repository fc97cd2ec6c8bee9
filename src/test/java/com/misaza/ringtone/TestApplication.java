package com.misaza.ringtone;

import com.misaza.baseproject.Config;
import com.misaza.ringtone.app.MyApplication;

import stubs.server.StubServer;

/**
 * The app as tests and the launcher run it: MyApplication with its servers' settings pointed at the
 * stand-in server, one path per server (catalogue at the root). Tests read what reached the server
 * from {@link #SERVER}, e.g. {@code SERVER.feedbacks}.
 */
public class TestApplication extends MyApplication {
    /**
     * Static: one server for every test in the run, started when the class loads.
     */
    public static final StubServer SERVER = new StubServer().start();

    @Override
    public void onCreate() {
        // Set before super.onCreate, so whatever the app does at startup already uses these
        // addresses.
        Config.BASE_URL = SERVER.url() + "/";
        Config.BASE_URL_KIND = SERVER.url() + "/kind/";
        Config.BASE_HERO_URL = SERVER.url() + "/api/wallpaper/";
        Config.AD_BASE_URL = SERVER.url() + "/ads";
        super.onCreate();
    }
}
