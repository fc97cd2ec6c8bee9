// Replaces com.yuan.storage StorageUtils: reads values from the SpStorage store.
package com.yuan.storage;

public final class StorageUtils {

    private StorageUtils() {
    }

    /** Same as SpStorage.get. */
    public static <T> T get(String key, Class<T> cls, T defValue) {
        return SpStorage.get(key, cls, defValue);
    }
}
