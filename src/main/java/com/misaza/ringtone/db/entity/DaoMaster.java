/*
 * Entry point of the greenDAO schema at version 1. It creates or drops the MY_FAVRITE and
 * MY_WALLPAPER tables and registers both DAO classes, so that their configs land in daoConfigMap.
 * It then hands out DaoSession objects built from that map. OpenHelper creates the tables when the
 * database is new, and DevOpenHelper handles upgrades by dropping and recreating every table,
 * which loses stored rows. newDevSession chains these steps: open a writable database, wrap it,
 * and open a session with a session-scoped identity cache.
 */
package com.misaza.ringtone.db.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number sends an existing database through onUpgrade; with DevOpenHelper that
     * erases both tables.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        MyFavriteDao.createTable(db, ifNotExists);
        MyWallpaperDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        MyFavriteDao.dropTable(db, ifExists);
        MyWallpaperDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false means a plain CREATE TABLE that throws if the table already exists; this works
            // here because onCreate runs only on a new database.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true stops the drop from failing on a missing table. onCreate then rebuilds
            // both tables, so an upgrade from 1 to 2 leaves them empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLiteDatabase in greenDAO's Database interface, so both constructors
        // share one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration must happen here, because DaoSession looks up each DAO's config in
        // daoConfigMap and finds null for an unregistered class.
        registerDaoClass(MyFavriteDao.class);
        registerDaoClass(MyWallpaperDao.class);
    }

    @Override
    public DaoSession newSession() {
        // With session scope, the same row loaded twice in one session comes back as the same
        // object until clear() is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Each call opens a new helper and connection; nothing is kept between calls.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

}
