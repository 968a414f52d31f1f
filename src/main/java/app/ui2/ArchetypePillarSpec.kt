/*
 * Immutable record of an id, label, integer value, ColorTokens pillar and an active flag.
 */
package app.ui2

import app.cyvaro.ui.ColorTokens

data class ArchetypePillarSpecV6(
    val id: String,
    val label: String,
    val value: Int,
    val pillar: ColorTokens,
    val isActive: Boolean,
)
