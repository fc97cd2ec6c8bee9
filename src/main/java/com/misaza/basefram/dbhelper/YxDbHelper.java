package com.misaza.basefram.dbhelper;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * One database per helper class: the helper named by class name is built by reflection with the
 * database name, and opened once.
 */
public class YxDbHelper {
    /**
     * Keyed by helper class name only. The dbName of later calls is ignored, so each class maps to
     * one database.
     */
    private static final Map<String, YxDbHelper> INSTANCES = new HashMap<>();

    private final DevOpenHelperInterface helper;
    private boolean opened;

    private YxDbHelper(DevOpenHelperInterface helper) {
        this.helper = helper;
    }

    /**
     * The instance for this helper class; the first call creates the helper with {@code dbName},
     * later calls return the same instance.
     */
    public static synchronized YxDbHelper getInstance(String helperClassName, String dbName) {
        YxDbHelper instance = INSTANCES.get(helperClassName);
        if (instance == null) {
            try {
                // Needs a public constructor taking one String. A missing class or constructor, or
                // a constructor that throws, ends as IllegalArgumentException.
                Object helper = Class.forName(helperClassName).getConstructor(String.class).newInstance(dbName);
                // A class that does not implement DevOpenHelperInterface throws an uncaught
                // ClassCastException here.
                instance = new YxDbHelper((DevOpenHelperInterface) helper);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create database helper " + helperClassName, e);
            }
            // The instance is stored only after construction succeeded, so a failed call can be
            // retried.
            INSTANCES.put(helperClassName, instance);
        }
        return instance;
    }

    /** Opens the database; later calls keep the session already open. */
    public synchronized void open(Context context) {
        if (!opened) {
            helper.open(context);
            // Set only after helper.open returns. If open throws, the next call tries again.
            opened = true;
        }
    }
}
