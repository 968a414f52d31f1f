/*
 * Gates work on size and on a sampled file count. allowedForSize needs both sides above 100
 * pixels, and allowedNow reports whether a directory holds under 800 entries. The sample lives in
 * static ReminderMessage fields under its lock, so every instance shares one result.
 */
package app.cache;

import android.os.SystemClock;

import app.sizing.Pixels;
import app.sizing.Size2;

import app.ui8.UserDialogsExtra;

/** Policy that needs both sides above 100 px and a sampled file count under 800. */
public final class FileCountPolicy extends UserDialogsExtra {

    @Override public boolean allowedForSize(Size2 constraints) {
        // A side not given in Pixels counts as Integer.MAX_VALUE and passes, so 150 px wide with
        // an unsized height returns true.
        int width = constraints.width instanceof Pixels r
            ? ((Pixels) r).px : Integer.MAX_VALUE;
        if (width <= 100) {
            return false;
        } else {
            int height = constraints.height instanceof Pixels r
                ? ((Pixels) r).px : Integer.MAX_VALUE;
            return height > 100;
        }
    }

    @Override public boolean allowedNow() {
        synchronized (ReminderMessage.lock) {
            // Sample every 30 calls or every 30 seconds, whichever comes first.
            if (ReminderMessage.count++ >= 30
                || SystemClock.uptimeMillis() > ReminderMessage.lastCheckedMillis + 30_000) {
                ReminderMessage.count = 0;
                ReminderMessage.lastCheckedMillis = SystemClock.uptimeMillis();
                String[] files = ReminderMessage.directory.list();
                // A null listing counts as zero files and passes.
                if (files == null) files = new String[0];
                ReminderMessage.withinLimit = files.length < 800;
            }
            return ReminderMessage.withinLimit;
        }
    }
}
