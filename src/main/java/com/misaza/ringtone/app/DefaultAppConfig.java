package com.misaza.ringtone.app;

import com.jess.arms.d.f_2;

/**
 * Stateless shared instance passed to f_2 at startup.
 */
public final class DefaultAppConfig implements f_2.b_2 {

    public static final DefaultAppConfig INSTANCE = new DefaultAppConfig();

    private DefaultAppConfig() {}
}
