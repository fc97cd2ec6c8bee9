// Stands in for the Umeng analytics SDK's MobclickAgent: keeps the page collection mode and sends nothing.
package com.umeng.analytics;

public final class MobclickAgent {

    public enum PageMode { AUTO, MANUAL }

    private static PageMode pageMode = PageMode.AUTO;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
