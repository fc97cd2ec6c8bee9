/*
 * Unit of work over the database. It clones each registered DaoConfig, gives the copy its own
 * identity scope, and builds one DAO per entity bound to this session. Sessions made from the same
 * map share the schema but not their entity caches.
 */
package com.misaza.ringtone.db.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig myFavriteDaoConfig;
    private final DaoConfig myWallpaperDaoConfig;

    private final MyFavriteDao myFavriteDao;
    private final MyWallpaperDao myWallpaperDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions; get() returns
        // null for a DAO class DaoMaster did not register, and clone() then throws.
        myFavriteDaoConfig = daoConfigMap.get(MyFavriteDao.class).clone();
        myFavriteDaoConfig.initIdentityScope(type);

        myWallpaperDaoConfig = daoConfigMap.get(MyWallpaperDao.class).clone();
        myWallpaperDaoConfig.initIdentityScope(type);

        myFavriteDao = new MyFavriteDao(myFavriteDaoConfig, this);
        myWallpaperDao = new MyWallpaperDao(myWallpaperDaoConfig, this);

        // Registering by entity class lets the base session's generic insert, load and delete
        // calls find the matching DAO.
        registerDao(MyFavrite.class, myFavriteDao);
        registerDao(MyWallpaper.class, myWallpaperDao);
    }
    
    public void clear() {
        // Only cached entities are dropped; database rows are untouched.
        myFavriteDaoConfig.clearIdentityScope();
        myWallpaperDaoConfig.clearIdentityScope();
    }

    public MyFavriteDao getMyFavriteDao() {
        return myFavriteDao;
    }

    public MyWallpaperDao getMyWallpaperDao() {
        return myWallpaperDao;
    }

}
