package app.leaderboard;

import android.util.Log;
import io.sentry.android.core.SentryLogcatAdapter;


/**
 * Logger that only forwards messages at or above its minimum level.
 */
public final class Logger2 {

    /**
     * Guards lazy creation of the shared instance, so getInstance builds at most one logger.
     */
    public static final Object lock = new Object();
    public static volatile Logger2 instance;
    public final int level;

    public Logger2(int level) {
        this.level = level;
    }

    /**
     * Every call takes the lock. The first call creates the logger at DEBUG, and later calls
     * return that same object.
     */
    public static Logger2 getInstance() {
        synchronized (lock) {
            if (instance == null) {
                // Default to DEBUG level
                instance = new Logger2(Log.DEBUG);
            }
            return instance;
        }
    }

    /**
     * Given a tag, return it prefixed with "WM-", keeping at most its first 20 characters.
     *
     * @param tag the original tag
     * @return the prefixed tag
     */
    public static String createTag(String tag) {
        // tag must be non-null. A 26-character tag keeps only its first 20, so the result is at
        // most 23 characters, which matches the builder's capacity.
        int tagLength = tag.length();
        StringBuilder substringTag = new StringBuilder(23);
        substringTag.append("WM-");
        if (tagLength >= 20) {
            substringTag.append(tag.substring(0, 20));
        } else {
            substringTag.append(tag);
        }
        return substringTag.toString();
    }

    public final void debug(String tag, String message) {
        // Android priorities rise from VERBOSE to ERROR, so a lower level lets more through. At
        // level INFO, debug is dropped but info, warning and error pass.
        if (level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public final void error(String tag, String message) {
        if (level <= Log.ERROR) {
            SentryLogcatAdapter.e(tag, message);
        }
    }

    public final void error(Throwable throwable, String tag, String message) {
        if (level <= Log.ERROR) {
            SentryLogcatAdapter.e(tag, message, throwable);
        }
    }

    public final void info(String tag, String message) {
        if (level <= Log.INFO) {
            Log.i(tag, message);
        }
    }

    public final void warning(String tag, String message) {
        if (level <= Log.WARN) {
            SentryLogcatAdapter.w(tag, message);
        }
    }
}
