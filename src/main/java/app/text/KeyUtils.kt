package app.text

/** Keys of the foods a photo analysis gives, for their edited values. */
object KeyUtils {
    /** One key per name and serving: two foods with both alike share it. */
    fun itemKey(name: String, servingDescription: String): String = "$name|$servingDescription"
}
