/*
 * Returns an empty list for every context, usable as a migrations producer.
 */
package app.data.store

import android.content.Context
import kotlin.jvm.internal.Lambda

object EmptyMigrationsProvider : Lambda<List<Any>>(1), (Context) -> List<Any> {
    override fun invoke(context: Context): List<Any> = emptyList()
}
