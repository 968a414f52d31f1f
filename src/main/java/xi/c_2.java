/*
 * Loads a stored analytics user id from the default shared preferences into b, at most once per
 * process, guarded by a read-write lock and the volatile flag c.
 */
package xi;

import android.preference.PreferenceManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;
import com.facebook.FacebookSdk;

public abstract class c_2 {
    public static String b;
    public static volatile boolean c;
    public static final ReentrantReadWriteLock a;

    static {
        a = new ReentrantReadWriteLock();
    }

    // Loads the stored user id once
    public static void a() {
        // Once c is set, no lock is taken; c is checked again under the write lock, so concurrent
        // first callers read preferences only once.
        if (c_2.c) {
            return;
        }
        c_2.a.writeLock().lock();
        try {
            if (!c_2.c) {
                c_2.b = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext()).getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
                c_2.c = true;
            }
        }
        catch (Throwable throwable) {
            c_2.a.writeLock().unlock();
            throw throwable;
        }
        c_2.a.writeLock().unlock();
    }
}
