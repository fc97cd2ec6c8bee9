/*
 * Maps MyWallpaper to the MY_WALLPAPER table for greenDAO. It defines the four columns, creates
 * and drops the table, binds fields into statements, and rebuilds entities from cursor rows. It
 * also copies the generated row id back into the entity after an insert. The order _id, WP_TYPE,
 * CONTENT, WALLPAPER_ID is shared by the Properties ordinals, the 1-based bind indexes and the
 * offset-based cursor reads, so changing one means changing all three.
 */
package com.misaza.ringtone.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MyWallpaperDao extends AbstractDao<MyWallpaper, Long> {

    public static final String TABLENAME = "MY_WALLPAPER";

    /**
     * Properties of entity MyWallpaper.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with pk true makes wpId the _id key; ordinals 1 to 3 give the column
         * positions, relative to offset, that readEntity reads.
         */
        public final static Property WpId = new Property(0, Long.class, "wpId", true, "_id");
        public final static Property WpType = new Property(1, int.class, "wpType", false, "WP_TYPE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property WallpaperId = new Property(3, Long.class, "wallpaperId", false, "WALLPAPER_ID");
    }

    public MyWallpaperDao(DaoConfig config) {
        super(config);
    }

    public MyWallpaperDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // CONTENT and WALLPAPER_ID have no NOT NULL, matching the nullable String and Long fields,
        // while WP_TYPE is required like the primitive int.
        db.execSQL("CREATE TABLE " + constraint + "\"MY_WALLPAPER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: wpId
                "\"WP_TYPE\" INTEGER NOT NULL ," + // 1: wpType
                "\"CONTENT\" TEXT," + // 2: content
                "\"WALLPAPER_ID\" INTEGER);"); // 3: wallpaperId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_WALLPAPER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MyWallpaper entity) {
        // Clearing is required because skipped null fields would otherwise keep values bound for a
        // previous entity.
        stmt.clearBindings();
 
        Long wpId = entity.getWpId();
        if (wpId != null) {
            stmt.bindLong(1, wpId);
        }
        // Always bound because wpType is a primitive; 0 if never set.
        stmt.bindLong(2, entity.getWpType());
 
        String content = entity.getContent();
        if (content != null) {
            // Null content stays unbound and is stored as NULL.
            stmt.bindString(3, content);
        }
 
        Long wallpaperId = entity.getWallpaperId();
        if (wallpaperId != null) {
            stmt.bindLong(4, wallpaperId);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyWallpaper entity) {
        // Same rules as the SQLiteStatement overload, for greenDAO's statement wrapper.
        stmt.clearBindings();
 
        Long wpId = entity.getWpId();
        if (wpId != null) {
            stmt.bindLong(1, wpId);
        }
        stmt.bindLong(2, entity.getWpType());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        Long wallpaperId = entity.getWallpaperId();
        if (wallpaperId != null) {
            stmt.bindLong(4, wallpaperId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset, so a row holding several entities side by side can be read from
        // any starting column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MyWallpaper readEntity(Cursor cursor, int offset) {
        // At offset 0, a row (7, 2, NULL, 40) yields wpId 7, wpType 2, content null and
        // wallpaperId 40.
        MyWallpaper entity = new MyWallpaper(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // wpId
                cursor.getInt(offset + 1), // wpType
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // wallpaperId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MyWallpaper entity, int offset) {
        // Refreshes an existing instance field by field, with the same null handling as the
        // constructor path.
        entity.setWpId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWpType(cursor.getInt(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWallpaperId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MyWallpaper entity, long rowId) {
        // After an insert that gets row id 12, the entity's wpId becomes 12, so later updates and
        // deletes can find the row.
        entity.setWpId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MyWallpaper entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getWpId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MyWallpaper entity) {
        // Reads the entity directly, so it must not be null.
        return entity.getWpId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO run updates against rows identified by wpId.
        return true;
    }
    
}
