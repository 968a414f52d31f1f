package app.scheduling

import android.content.Context
import java.io.File

/** Resolves the app's no-backup files directory. */
object StorageLocator {
    /** App-internal storage excluded from auto-backup. */
    fun getNoBackupFilesDir(context: Context): File = context.noBackupFilesDir
}
