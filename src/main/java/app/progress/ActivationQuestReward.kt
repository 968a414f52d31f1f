package app.progress

import kotlinx.serialization.Serializable

/**
 * Reward details for an Activation Quest step.
 * Contains XP reward and optional cosmetic reward information.
 */
@Serializable
data class ActivationQuestReward(
    val day: Int,
    /** XP reward amount for completing this step */
    val xp: Int,
    /** Optional cosmetic type: "wallpaper" or "appIcon" */
    val cosmeticType: String? = null,
    /** Optional cosmetic ID for the reward */
    val cosmeticId: String? = null,
    /** Optional cosmetic display title */
    val cosmeticTitle: String? = null
) {
    /** Returns the CosmeticKind if a cosmetic reward exists */
    val cosmeticKind: CosmeticKind?
        get() = when (cosmeticType) {
            CosmeticKind.WALLPAPER.value -> CosmeticKind.WALLPAPER
            CosmeticKind.APP_ICON.value -> CosmeticKind.APP_ICON
            else -> null
        }
}
