package app.sync

/**
 * The one-time feature intros FeatureShownManager names; it shows one when its home tab is first
 * opened (no home tab carries HARDMODE).
 */
enum class FeatureId {
    JOURNEY,
    MY_CHANGES,
    TOOLS,
    HARDMODE,
}
