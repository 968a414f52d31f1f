package app.progress

// 레벨 정보 (required / nextLevel)
data class LevelInfo(
    val requiredXP: Int,
    val nextLevelXP: Int?
)
