package app.progress

/**
 * Kinds of cosmetic quest reward; value is the cosmeticType string a reward stores.
 */
enum class CosmeticKind(val value: String) {
    WALLPAPER("wallpaper"),
    APP_ICON("appIcon")
}
