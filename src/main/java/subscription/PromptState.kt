package subscription

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A message prompt a screen can raise over itself: while [visible] the screen shows [message] in a
 * dialog; dismissing it sets [visible] back to false. The sign-in screens (AuthScreens' e-mail and code steps,
 * AuthContent) and the archetype screen's prompt dialog take it.
 */
class PromptState {
    val visible: MutableState<Boolean> = mutableStateOf(false)
    val message: MutableState<String> = mutableStateOf("")
}
