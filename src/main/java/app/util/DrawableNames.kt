package app.util

import android.content.Context

/** The id of the app drawable called [name] (e.g. an icon name from getIconName); 0 when there is none. */
fun drawableIdForName(context: Context, name: String): Int =
    context.resources.getIdentifier(name, "drawable", context.packageName)
