package app.billing

/**
 * Premium features that open the paywall for users without premium access; [featureId] is sent
 * with the paywall analytics as premium_feature_id.
 */
enum class FeatureEvent(val featureId: String) {
    DARK_MODE("dark_mode"),
    HARDMODE_ACTIVATION("hardmode_activation"),
    DISCORD_COMMUNITY("discord_community"),
    SETTINGS_HISTORICAL_STATS("settings_historical_stats"),
    SETTINGS_CUSTOM_TASK("settings_custom_task"),
    SEASON("season"),
}
