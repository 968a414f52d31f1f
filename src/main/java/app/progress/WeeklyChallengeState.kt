package app.progress

import kotlinx.serialization.Serializable

/**
 * Persistente Daten für das Wochenchallenge-Feature.
 */
@Serializable
data class WeeklyChallengeState(
    // --- Status-Flags ---
    val isUnlocked: Boolean = false,
    val hasSeenUnlockDialog: Boolean = false,

    // --- Aktuelles Challenge-Paket ---
    val weekId: String = "",
    val startDate: String? = null,
    val endDate: String? = null,
    val challenges: List<WeeklyChallengeItem> = emptyList()
)
