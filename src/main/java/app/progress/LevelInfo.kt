package app.progress

import build.designand.cyvaro.data.playerprogress.masteryLevelDefinitions

// 레벨 정보 (required / nextLevel)
data class LevelInfo(
    val requiredXP: Int,
    val nextLevelXP: Int?
)

/**
 * The mastery level xp falls into: the highest definition whose requiredXP xp reaches, with the
 * next definition's requiredXP, or null at the top level.
 */
fun masteryLevelForXp(xp: Int): LevelInfo {
    val index = masteryLevelDefinitions.indexOfLast { xp >= it.requiredXP }.coerceAtLeast(0)
    return LevelInfo(
        requiredXP = masteryLevelDefinitions[index].requiredXP,
        nextLevelXP = masteryLevelDefinitions.getOrNull(index + 1)?.requiredXP
    )
}
