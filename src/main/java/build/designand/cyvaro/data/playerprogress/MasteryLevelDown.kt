package build.designand.cyvaro.data.playerprogress

// Mastery Level Down Event
data class MasteryLevelDown(
    val oldLevel: MasteryLevelDefinition,
    val newLevel: MasteryLevelDefinition,
    val xpLost: Int
)
