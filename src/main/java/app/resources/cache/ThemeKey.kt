package app.resources.cache

import android.content.res.Resources

/**
 * Key made of a theme and a resource id.
 */
data class ThemeKey(
    val theme: Resources.Theme,
    val id: Int
) {
    /**
     * Prints as Key instead of the default data class name.
     */
    override fun toString(): String = "Key(theme=$theme, id=$id)"
}
