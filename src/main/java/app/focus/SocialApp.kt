package app.focus

/**
 * Apps that have a drawn brand icon. The icon drawing switches on the ordinal, so the order is
 * part of the contract.
 */
enum class SocialApp {
    Instagram,
    TikTok,
    X,
    YouTube,
    Reddit,
    Safari,
}
