/*
 * Holds one app's package name, display name, optional icon and category.
 */
package app.alarm

import android.graphics.drawable.Drawable

data class BlockedApp(
    val packageName: String,
    val appName: String,
    val icon: Drawable?,
    val category: AppCategory
)
