/*
 * Creates SQLite open helpers for a named database in the no-backup directory, each wrapped by a
 * Sentry SQLite helper. It also handles a failure callback by logging the exception and calling
 * context.openPlayStore().
 */
package app.sync3

import android.content.Context
import androidx.room.z_2
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import io.sentry.android.core.SentryLogcatAdapter

class SentrySqliteOpenHelperFactory(private val context: Context) : gm.d_2, SupportSQLiteOpenHelper.Factory {

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val name = configuration.name
        // Throws ClassCastException if the callback is not a z_2.
        val callback = configuration.callback as z_2
        if (name == null || name.isEmpty()) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return io.sentry.android.sqlite.g_2.b(FrameworkSQLiteOpenHelper(context, name, callback, true, true))
    }

    override fun i(e: Exception) {
        SentryLogcatAdapter.e("Rise (requestReview)", "In-app review flow failed, falling back to Play Store", e)
        context.openPlayStore()
    }
}
