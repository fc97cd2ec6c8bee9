package com.misaza.basefram.dbhelper;

import android.content.Context;

import org.greenrobot.greendao.AbstractDao;

/**
 * An app's database helper, created by {@link YxDbHelper} from its class name. Implementations
 * have a public constructor taking the database name.
 */
public interface DevOpenHelperInterface {

    /** Opens (creating or upgrading) the database and starts a session on it. */
    void open(Context context);

    /** The DAO for a bean, or for the first element of a list of beans. */
    AbstractDao getAbstractDao(Object javaBean);
}
