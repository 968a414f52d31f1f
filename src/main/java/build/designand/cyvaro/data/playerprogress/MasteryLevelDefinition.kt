package build.designand.cyvaro.data.playerprogress

import androidx.compose.ui.graphics.Color

// Mastery Level Definition
data class MasteryLevelDefinition(
    val tier: MasteryTier?,
    val subLevel: MasterySubLevel,
    val requiredXP: Int,
    val tasksNeeded: Int
) {
    /**
     * A null tier falls back to BRONZE in every derived property, e.g. null with IV gives "Bronze
     * IV" and "bronze_4".
     */
    val name: String 
        get() = "${(tier ?: MasteryTier.BRONZE).displayName} ${subLevel.roman}"

    // Icon name built from the tier name and sub-level number
    val iconName: String
        get() = "${(tier ?: MasteryTier.BRONZE).name.lowercase()}_${subLevel.numericValue}"

    // Color properties for the tier
    val color: Color
        get() = (tier ?: MasteryTier.BRONZE).color

    // Border uses the tier color at 80% alpha
    val borderColor: Color
        get() = (tier ?: MasteryTier.BRONZE).color.copy(alpha = 0.8f)
}
