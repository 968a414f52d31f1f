/*
 * A four-argument callback whose branch is picked by `getCount`. A value of 0 sets a
 * ViewStructure's dimensions from left, top, right and bottom bounds. Any other value builds a
 * SQLiteCursor from a driver, an edit-table name and a query. The held `get` object must match the
 * chosen branch, or its cast throws.
 */
package app.android.bridge

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.view.ViewStructure

import app.db.StatementBase

import kotlin.jvm.internal.Lambda


import kotlinreflect.f_2


class PlatformDispatchCallback(val getCount: Int, val get: Any) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (getCount) {
            0 -> {
                val left = (p1 as Number).toInt()
                val top = (p2 as Number).toInt()
                val right = (p3 as Number).toInt()
                val bottom = (p4 as Number).toInt()
                val dtName = get as ViewStructure
                // Scroll offsets stay 0 and the size is the bounds difference, e.g. left 10, right
                // 50, top 5, bottom 25 gives width 40 and height 20.
                dtName.setDimens(
                    left,
                    top,
                    0,
                    0,
                    right - left,
                    bottom - top
                )
                return Unit
            }
            else -> {
                val driver = p2 as SQLiteCursorDriver?
                val app_db = p3 as String?
                val android1 = p4 as SQLiteQuery?
                val android = get as f_2
                // A null query throws here, before `j` or the cursor are reached; p1 is never read
                // in this branch.
                android.j(StatementBase(android1!!))
                return SQLiteCursor(driver, app_db, android1)
            }
        }
    }
}
