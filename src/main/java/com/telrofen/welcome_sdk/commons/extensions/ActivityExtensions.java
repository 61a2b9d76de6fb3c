/*
 * Lets an AppCompatActivity be shown over the lock screen, and hands out a cached reading of
 * SystemClock.elapsedRealtime. The two static helpers are independent of each other: one changes
 * the activity or its window, and the other keeps its own call counter and cached value.
 */
package com.telrofen.welcome_sdk.commons.extensions;

import android.app.Activity;
import android.os.Build;
import android.os.SystemClock;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.Nullable;

public final class ActivityExtensions {
    // Counters that steer the parity checks below.
    private static int flowState = 0;
    private static int flowSeed = 1;
    /**
     * Counts calls to getElapsedRealtime; the finally block increments it on every call, whichever
     * branch returns.
     */
    public static int elapsedRealtimeCalls;
    public static int cachedElapsedRealtime;

    /**
     * On API 27 and above, setShowWhenLocked does the work. Older versions add a flag to the
     * activity's window instead, and nothing changes if the activity has no window.
     */
    public static final void showOverLockScreen(@Nullable AppCompatActivity $this$showOverLockScreen) {
        if (Build.VERSION.SDK_INT >= 27) {
            $this$showOverLockScreen.setShowWhenLocked(true);
            return;
        }
        Window it2 = ((Activity) $this$showOverLockScreen).getWindow();
        if (it2 != null) {
            int i = flowSeed + 89;
            flowState = i % 128;
            it2.addFlags(524288);
            if (i % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return;
        }
        flowState = (flowSeed + 39) % 128;
    }

    // Refreshes the cached value only once every 8791872 calls.
    public static int getElapsedRealtime() {
        // Worked example: the counter starts at 0, so the first call reads the clock. Calls 1 to
        // 8791871 return the cached value, and call 8791872 reads it again. The int cast keeps
        // only the low 32 bits of the millisecond count.
        try {
            int m = elapsedRealtimeCalls;
            if (m % 8791872 != 0) {
                return cachedElapsedRealtime;
            }
            cachedElapsedRealtime = (int) SystemClock.elapsedRealtime();
            return cachedElapsedRealtime;
        } finally {
            elapsedRealtimeCalls++;
        }
    }
}
