// Replaces the logging library's logging.util.LogUtils (to android.util.Log).
package logging.util;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
