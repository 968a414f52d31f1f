package app.sync

/**
 * The home tabs that show a one-time feature intro the first time they are opened.
 */
enum class FeatureId {
    JOURNEY,
    MY_CHANGES,
    TOOLS,
    HARDMODE,
}
