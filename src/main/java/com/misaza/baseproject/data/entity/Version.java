package com.misaza.baseproject.data.entity;

/**
 * The newest app version the server offers.
 */
public class Version {
    /**
     * There is no setter, so the value only arrives by filling the field directly.
     */
    private int versionCode;

    public int getVersionCode() {
        return versionCode;
    }
}
