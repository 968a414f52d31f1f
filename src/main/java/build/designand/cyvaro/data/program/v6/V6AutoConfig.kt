package build.designand.cyvaro.data.program.v6

import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.Difficulty
import hf.HabitTaskManager

/**
 * Turns the v6 survey answers into program parameters: V6Progression builds the task list, and the
 * user's core values decide which of its tasks come first.
 */
object V6AutoConfig {

    /**
     * Task keys that serve each core value (the survey's value ids; an answer matches a value when it
     * contains the id): the inclination groups of [V6Progression.inclinationAwareFillers],
     * health the physical one, peace and faith the spiritual one, discipline the high-discipline
     * one, growth and career the cognitive one. Creativity has no group and moves nothing.
     */
    private val valueTasks: List<Pair<String, List<String>>> = listOf(
        "health" to V6Progression.physicalFillers,
        "discipline" to V6Progression.highDisciplineFillers,
        "growth" to V6Progression.cognitiveFillers,
        "peace" to V6Progression.spiritualFillers,
        "faith" to V6Progression.spiritualFillers,
        "career" to V6Progression.cognitiveFillers,
    )

    /**
     * Tasks that serve one of the comma-separated core values move ahead, in the order the values
     * were given; the rest keep their order behind them.
     */
    fun reorderByValues(tasks: List<String>, coreValues: String): List<String> {
        val values = coreValues.split(",").map { it.trim().lowercase() }.filter { it.isNotEmpty() }
        val favoured = mutableListOf<String>()
        for (value in values) {
            for ((word, keys) in valueTasks) {
                if (!value.contains(word)) continue
                for (task in tasks) {
                    if (task in keys && task !in favoured) favoured.add(task)
                }
            }
        }
        return favoured + tasks.filter { it !in favoured }
    }

    /**
     * Program parameters from the survey responses; the tasks picked for bad habits join the
     * domain tasks. A multiple-choice answer reads as its choices joined by commas, as V6Progression
     * reads primaryDomainOrdered; other answers that are not text are left out.
     */
    fun configure(
        surveyDef: SurveyFlowDefinition,
        selectedTaskKeys: List<String>,
        responses: Map<String, Any?>,
    ): V6ProgramParams {
        val answers = responses.mapNotNull { (key, value) ->
            when (value) {
                is String -> key to value
                is List<*> -> key to value.joinToString(",")
                else -> null
            }
        }.toMap()
        return V6Progression.buildProgram(answers, surveyDef, selectedTaskKeys)
    }

    /**
     * The v6 survey asks for no habit baselines: its readiness answer (readinessBaseline, given
     * as confidenceId) is kept as the user's self-confidence, and the sleep baseline, where none is
     * set, is the sleep hours the state already holds. The program setup copies the sleep starting
     * quantity on top when sleep is chosen.
     */
    fun applyBaselineDefaults(state: UserState, confidenceId: String): UserState =
        state.copy(selfConfidence = confidenceId, sleep = state.sleep ?: state.sleepHours)

    /** From easiest to hardest: no progression keeps every week at the start. */
    private val difficultyLadder = listOf(Difficulty.NO_PROGRESSION, Difficulty.EASY, Difficulty.MEDIUM, Difficulty.HARD)

    /**
     * The answer to "how does this program feel?": "push harder" moves every task one step up the
     * difficulty ladder, "too much" one step down; any other answer ("manageable") changes nothing.
     * Each program task starts again at the lowest frequency of its new difficulty, as the program
     * setup starts them.
     */
    fun applyConfidenceAdjustment(
        confidenceLevelId: String,
        habitTaskManager: HabitTaskManager,
        program: V6ProgramParams,
    ) {
        val step = when (confidenceLevelId) {
            "push harder" -> 1
            "too much" -> -1
            else -> return
        }
        val index = difficultyLadder.indexOf(program.difficulty)
        val difficulty = difficultyLadder[(index + step).coerceIn(0, difficultyLadder.size - 1)]
        if (difficulty == program.difficulty) return
        for (key in program.taskKeys) {
            val task = habitTaskManager.getHabitTask(key) ?: continue
            val range = task.frequencyBoundsByDifficulty[difficulty] ?: task.frequencyRange
            habitTaskManager.updateInitialFrequency(range.min, key)
        }
        habitTaskManager.setProgressionDifficultyForAll(difficulty)
    }
}
