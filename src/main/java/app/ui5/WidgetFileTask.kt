/*
 * Performs one blocking file operation under the app's files directory and returns an untyped
 * result the caller must cast: Unit for case 0, a Bitmap or null for case 1, a file list for case
 * 2, and Unit for any other index.
 */
package app.ui5

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import app.editmedia.FileModifiedComparator
import java.io.File

// File work for the widget photo and the pinned album, picked by caseIndex
class WidgetFileTask(
    private val context: Context,
    private val caseIndex: Int
) {
    fun run(): Any? = when (caseIndex) {
        0 -> {
            val file = File(context.filesDir, "widget_photo.png")
            if (file.exists()) file.delete()
            Unit
        }
        1 -> {
            val file = File(context.filesDir, "widget_photo.png")
            if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
        }
        2 -> {
            val dir = File(context.filesDir, "pinned_album")
            dir.mkdirs()
            // mkdirs runs first so the folder exists, and a null from listFiles falls back to an
            // empty list.
            val files = dir.listFiles()?.filter { it.isFile }?.sortedWith(FileModifiedComparator()) ?: emptyList()
            files
        }
        else -> {
            val activity = context as Activity
            Unit
        }
    }
}
