/*
 * Holds the settings of one habit task: its starting and target frequency and quantity, their
 * allowed ranges, per-difficulty bounds, display templates and art choices, with only id and
 * taskKey fixed after construction.
 */
package build.designand.cyvaro.data.program

import java.util.UUID

/**
 * Each construction without an explicit id draws a fresh random UUID, while copy() keeps the
 * existing id unless one is passed. Because equals and hashCode cover every property, including id
 * and the var ones, two tasks built from equal settings with default ids compare unequal, and
 * changing any var changes the hash code.
 */
data class HabitTask (
    val id: UUID = UUID.randomUUID(),
    val taskKey: String,

    var initialFrequency: Int,
    var targetFrequency: Int,

    var initialQuantity: Float,
    var targetQuantity: Float,
    var unit: String,

    var kind: HabitKind,
    var frequencyRange: IntRange,
    var quantityRange: FloatRange,

    var baseIncrement: Float? = null,

    var allowAddBaseUnit: Boolean = true,
    var reversedQuantity: Boolean = false,

    var isAvoidanceTask: Boolean = false,
    var quantityMultiplier: Float? = 1f,

    var progressionDifficulty: Difficulty = Difficulty.EASY,
    var category: String = "",

    var weekdayOffset: Int = 0,
    var frequencyBoundsByDifficulty: Map<Difficulty, IntRange> = emptyMap(),
    var quantityBoundsByDifficulty: Map<Difficulty, FloatRange> = emptyMap(),
    var stringTemplates: Map<String, String> = emptyMap(),
    var quantityLabelFormat: String? = null,
    var shouldRoundQuantityToInt: Boolean = false,
    var artImages: Map<String, String>? = null,
    var selectedArtImages: Map<String, String>? = null,
    var contributingPillars: List<String> = emptyList(),
    var showQuantity: Boolean = true,
    var taskDifficulty: TaskDifficulty = TaskDifficulty.EASY,
    var proofMethod: String? = null
)
