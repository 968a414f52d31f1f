package intro

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The survey intro's entrance (shared SurveyIntroScreen), run each time the screen becomes
 * [visible]: the app icon fades in alone and rises away, the background zooms in from 2.5x as it
 * fades in, then the content takes over: its icon, the title and the subtitle slide up and fade in
 * one after another, and last the hint and the proceed button. Leaving (fading out, the content
 * hidden) is the proceed button's.
 */
fun IntroAnimationEffect(
    visible: Boolean,
    fadingOut: MutableState<Any?>,
    contentHidden: MutableState<Any?>,
    contentShown: MutableState<Any?>,
    backgroundShown: MutableState<Any?>,
    backgroundScale: MutableFloatState,
    iconMoved: MutableState<Any?>,
    initialIconShown: MutableState<Any?>,
    iconScale: MutableFloatState,
    iconOpacity: MutableFloatState,
    titleOffset: MutableFloatState,
    titleOpacity: MutableFloatState,
    subtitleOffset: MutableFloatState,
    subtitleOpacity: MutableFloatState,
    buttonVisible: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = {
    if (visible && contentHidden.value != true && fadingOut.value != true) {
        initialIconShown.value = true
        delay(900)
        iconMoved.value = true
        backgroundShown.value = true
        backgroundScale.floatValue = 1f
        delay(600)
        contentShown.value = true
        iconScale.floatValue = 1f
        iconOpacity.floatValue = 1f
        delay(200)
        titleOffset.floatValue = 0f
        titleOpacity.floatValue = 1f
        delay(300)
        subtitleOffset.floatValue = 0f
        subtitleOpacity.floatValue = 1f
        delay(500)
        buttonVisible.value = true
    }
}
