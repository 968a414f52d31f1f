package app.habit2

import androidx.compose.runtime.MutableState
import hf.HabitTaskManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The advanced section's "Generate from task name": marks the form loading, clears the
 * message and fills the form from the task's title through [GenerateFromTitle], whose states come
 * in its own order after [scope] (the section hands over its holders as MutableState<Any?>).
 */
@Suppress("UNCHECKED_CAST")
class GenerateTaskAction(
    private val scope: CoroutineScope,
    private val taskName: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val taskManager: HabitTaskManager,
    private vararg val fields: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        loading.value = true
        errorMessage.value = null
        val f = fields
        val generate = GenerateFromTitle(
            taskManager, errorMessage as MutableState<String?>, loading as MutableState<Boolean>,
            taskName as MutableState<String?>, f[0] as MutableState<String?>, f[1] as MutableState<String?>,
            f[2] as MutableState<String?>, f[3] as MutableState<String>, f[4] as MutableState<String?>,
            f[5] as MutableState<String?>, f[6] as MutableState<String?>, f[7] as MutableState<Float?>,
            f[8] as MutableState<String?>, f[9] as MutableState<String?>, f[10] as MutableState<String?>,
            f[11] as MutableState<Boolean?>, f[12] as MutableState<Boolean?>, f[13] as MutableState<Boolean?>,
            f[14] as MutableState<Int?>, f[15] as MutableState<Boolean?>, f[16] as MutableState<String?>,
            f[17] as MutableState<Map<String, String>?>, f[18] as MutableState<List<String>?>,
            f[19] as MutableState<Map<build.designand.cyvaro.data.program.Difficulty, build.designand.cyvaro.data.program.IntRange>?>,
            f[20] as MutableState<Map<build.designand.cyvaro.data.program.Difficulty, build.designand.cyvaro.data.program.FloatRange>?>,
        )
        scope.launch { generate.generate() }
    }
}
