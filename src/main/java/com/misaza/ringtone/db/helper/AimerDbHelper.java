/*
 * Opens a greenDAO database under the name given at construction and returns the DAO that matches
 * an entity object. `open` must run before `getAbstractDao`; until it does, `getAbstractDao`
 * returns null. On a schema upgrade, the inner open helper creates any missing tables and then
 * runs the migration helper over `MyFavriteDao`, so existing data is kept.
 */
package com.misaza.ringtone.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.misaza.basefram.dbhelper.DevOpenHelperInterface;
import com.misaza.ringtone.db.entity.DaoMaster;
import com.misaza.ringtone.db.entity.DaoSession;
import com.misaza.ringtone.db.entity.MyFavriteDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

public class AimerDbHelper implements DevOpenHelperInterface {

    private DaoSession daoSession;
    private DaoMaster.DevOpenHelper openHelper;
    private DaoMaster daoMaster;
    private String dbName;

    public AimerDbHelper(String dbName) {
        this.dbName = dbName;
    }

    @Override
    public void open(Context context) {
        openHelper = new AimerDevHelper(context, dbName, null);
        // The DaoMaster is bound to the writable database, and the session made from it serves
        // every later DAO lookup.
        daoMaster = new DaoMaster(openHelper.getWritableDb());
        daoSession = daoMaster.newSession();
    }

    @Override
    public AbstractDao getAbstractDao(Object javaBean) {
        if (daoSession == null) return null;
        Object entity;
        // A list is resolved by its first element, so an empty list throws on `get(0)`, and a null
        // bean or a null first element throws at `getClass`.
        if (javaBean instanceof List) entity = ((List) javaBean).get(0);
        else entity = javaBean;
        return daoSession.getDao(entity.getClass());
    }

    public void dropAllTables() {

    }

    public class AimerDevHelper extends DaoMaster.DevOpenHelper {

        /**
         * @param name    数据库名
         */
        public AimerDevHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // no drop first: the tables stay, missing ones are created, and the migration keeps their rows
            DaoMaster.createAllTables(db, true);
            // 需要添加的数据库版本对应的表,每次表添加升级都需要指定到这个类
            MigrationHelper.getInstance().migrate(db, MyFavriteDao.class);
        }
    }


}
