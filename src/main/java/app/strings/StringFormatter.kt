package app.strings

import android.content.Context

/**
 * Helper to format strings with localized resources.
 */
object StringFormatter {
    @JvmField
    var context: Context? = null

    /**
     * With a context the arguments go through LocalizedStrings; otherwise each argument fills the
     * next %@, %d, %f or %s in turn. Extra arguments are dropped and unfilled placeholders stay as
     * written.
     */
    fun format(template: String, vararg args: Any): String {
        if (context != null) {
            return LocalizedStrings.format(template, *args)
        }
        // Without a context, substitute the arguments into the placeholders in order
        var result = template
        for (arg in args) {
            result = result.replaceFirst(Regex("%[@dfs]"), Regex.escapeReplacement(arg.toString()))
        }
        return result
    }

    fun formatResource(resId: Int, vararg args: Any?): String {
        val ctx = context ?: return "String(" + resId + ")"
        val resources = ctx.resources
        return try {
            val template = resources.getString(resId)
            if (args.isEmpty()) {
                // getString without arguments does no formatting, so "%%" escapes are collapsed
                // here by hand.
                template.replace("%%", "%")
            } else {
                val placeholderCount = placeholderPattern.findAll(template).count()
                // Formatting only when the placeholder count equals the argument count; on a
                // mismatch the raw template is returned.
                if (placeholderCount == args.size) {
                    resources.getString(resId, *args)
                } else {
                    template
                }
            }
        } catch (ex: Exception) {
            if (args.isEmpty()) {
                "String(" + resId + ")"
            } else {
                "String(" + resId + ") [" + args.joinToString(", ") + "]"
            }
        }
    }

    /**
     * Matches "%s", positional "%1$d" and those with flags, width or precision such as "%1$.1f";
     * the lookahead skips a '%' that is followed by another '%'.
     */
    val placeholderPattern = Regex("""%(?!%)(?:\d+\$)?[-#+0,(]*\d*(?:\.\d+)?[a-zA-Z]""")
}
