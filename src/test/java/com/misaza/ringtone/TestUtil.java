package com.misaza.ringtone;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Test helpers: run the main looper until what the app does on other threads has come back. */
public final class TestUtil {
    private TestUtil() {
    }

    /** Idles the main looper until the condition holds (requests run on real io threads), at most 10 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // Wall-clock deadline, since the work runs on real threads and the looper's clock does not
        // move for them.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs what those threads have posted back to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag; the loop goes on until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }
}
