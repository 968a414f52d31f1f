/*
 * Boolean switches that apply app-wide; any property missing from decoded input falls back to the
 * default given here.
 */
package app.featureflags

import kotlinx.serialization.Serializable

@Serializable
data class GlobalFeatureFlags(
    val showLimitedDiscountAfterDismiss: Boolean = false,
    val grantFreeAccessAfterDismiss: Boolean = false,
    val isSeasonAvailable: Boolean = true,
    val userInterviewWeeklyLimitReached: Boolean = false,
)
