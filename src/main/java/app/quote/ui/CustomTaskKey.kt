package app.quote.ui

/**
 * User-created habit tasks have keys that start with "custom_".
 */
fun String.isCustomTaskKey(): Boolean = startsWith("custom_")
