/*
 * Maps MyFavrite to the MY_FAVRITE table for greenDAO. It holds the column layout, creates and
 * drops the table, binds entity fields to statement parameters, and reads them back from cursor
 * columns. It also keeps the entity's key in step with the row id. Column order is fixed as _id,
 * WP_TYPE, WALLPER_ID. The Properties ordinals, the 1-based bind indexes and the cursor offsets
 * counted from offset must all follow that order.
 */
package com.misaza.ringtone.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MyFavriteDao extends AbstractDao<MyFavrite, Long> {

    public static final String TABLENAME = "MY_FAVRITE";

    /**
     * Properties of entity MyFavrite.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the pk flag true marks _id as the primary key; query builders can use
         * these Property objects to name columns.
         */
        public final static Property FavriteId = new Property(0, Long.class, "favriteId", true, "_id");
        public final static Property WpType = new Property(1, int.class, "wpType", false, "WP_TYPE");
        public final static Property WallperId = new Property(2, Long.class, "wallperId", false, "WALLPER_ID");
    }

    public MyFavriteDao(DaoConfig config) {
        super(config);
    }

    public MyFavriteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on an INTEGER PRIMARY KEY makes SQLite hand out ids that do not reuse
        // deleted ones, so after id 5 is deleted the next insert still gets 6 or more. WP_TYPE is
        // NOT NULL to match the primitive int.
        db.execSQL("CREATE TABLE " + constraint + "\"MY_FAVRITE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: favriteId
                "\"WP_TYPE\" INTEGER NOT NULL ," + // 1: wpType
                "\"WALLPER_ID\" INTEGER);"); // 2: wallperId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_FAVRITE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MyFavrite entity) {
        // The statement is reused across inserts, and a null field skips its bind. Without
        // clearing, that field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long favriteId = entity.getFavriteId();
        if (favriteId != null) {
            // When the key is null, index 1 is left unbound, so _id receives NULL and SQLite
            // assigns a new row id.
            stmt.bindLong(1, favriteId);
        }
        // wpType is a primitive and is always bound, so an entity that never set it stores 0.
        stmt.bindLong(2, entity.getWpType());
 
        Long wallperId = entity.getWallperId();
        if (wallperId != null) {
            stmt.bindLong(3, wallperId);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyFavrite entity) {
        // Same binding as the SQLiteStatement overload, for greenDAO's own statement wrapper.
        stmt.clearBindings();
 
        Long favriteId = entity.getFavriteId();
        if (favriteId != null) {
            stmt.bindLong(1, favriteId);
        }
        stmt.bindLong(2, entity.getWpType());
 
        Long wallperId = entity.getWallperId();
        if (wallperId != null) {
            stmt.bindLong(3, wallperId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets an entity's columns start partway through a cursor row; with offset 3, the
        // key comes from column 3 and wpType from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MyFavrite readEntity(Cursor cursor, int offset) {
        // The isNull checks keep NULL columns as null Longs instead of letting getLong return a
        // number for them.
        MyFavrite entity = new MyFavrite(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // favriteId
                cursor.getInt(offset + 1), // wpType
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // wallperId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MyFavrite entity, int offset) {
        // Overwrites every field of an existing instance, so a cached object can be refreshed in
        // place.
        entity.setFavriteId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWpType(cursor.getInt(offset + 1));
        entity.setWallperId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MyFavrite entity, long rowId) {
        // Writes the generated id back so the caller's object matches the stored row; an insert
        // that gets row id 12 leaves favriteId at 12.
        entity.setFavriteId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MyFavrite entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getFavriteId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MyFavrite entity) {
        // Unlike getKey, this reads the entity directly, so the argument must be non-null.
        return entity.getFavriteId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls that target a row by its key.
        return true;
    }
    
}
