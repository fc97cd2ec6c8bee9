package com.misaza.ringtone.app;

import com.jess.arms.integration.AppManager;

/**
 * Stateless shared instance passed to AppManager at startup.
 */
public final class DefaultAppConfig implements AppManager.HandleListener {

    public static final DefaultAppConfig INSTANCE = new DefaultAppConfig();

    private DefaultAppConfig() {}
}
