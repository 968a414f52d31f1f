/*
 * Provides five no-argument default factories from one class, chosen by id. The companion holds
 * one shared instance per id.
 */
package app.widget4

import app.defaults.DefaultValue

class DefaultValueProvider(id: Int) : () -> Any? {
    val id: Int

    init {
        this.id = id
    }

    override fun invoke(): Any? {
        // id 0 returns DefaultValue, ids 1 to 3 throw IllegalStateException naming what was not
        // provided, and every other id, such as 4 for nullDefault, returns null.
        when (this.id) {
            0 -> return DefaultValue
            1 -> throw IllegalStateException("No default context")
            2 -> throw IllegalStateException("No default glance id")
            3 -> throw IllegalStateException("No default size")
            else -> return null
        }
    }

    companion object {
        val emptyDefault: DefaultValueProvider = DefaultValueProvider(0)

        val missingContext: DefaultValueProvider = DefaultValueProvider(1)

        val missingGlanceId: DefaultValueProvider = DefaultValueProvider(2)

        val missingSize: DefaultValueProvider = DefaultValueProvider(3)

        val nullDefault: DefaultValueProvider = DefaultValueProvider(4)
    }
}
