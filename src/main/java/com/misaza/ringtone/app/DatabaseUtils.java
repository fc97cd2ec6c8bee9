/*
 * Fetches the YxDbHelper keyed by AimerDbHelper's class name for the "hero_aimer.db" file, and
 * opens it with a caller-supplied Context.
 */
package com.misaza.ringtone.app;

import android.content.Context;

import com.misaza.basefram.dbhelper.YxDbHelper;
import com.misaza.ringtone.db.helper.AimerDbHelper;

public class DatabaseUtils {
    public static YxDbHelper getDatabase() {
        return YxDbHelper.getInstance(AimerDbHelper.class.getName(), "hero_aimer.db");
    }
    public static void openDatabase(Context context){
        getDatabase().open(context);
    }
}
