package survey

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The survey intro's exit (shared SurveyIntroScreen): once the proceed button has hidden the
 * content, its 300 ms fade runs out and the intro proceeds.
 */
fun ProceedEffect(onProceed: () -> Any?, contentHidden: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    if (contentHidden.value == true) {
        delay(300)
        onProceed()
    }
}
