/*
 * Routes four text-field callbacks into the owning view model by kind: touch mode, value changes,
 * and IME actions either with or without returning the runner's result.
 */
package app.callback

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

class StateUpdateCallback(val owner: BlockerViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val wasShowing = p1 as Boolean
                owner.inTouchMode.value = wasShowing
            }
            1 -> {
                val vm = owner
                val newState = p1 as TextFieldValue
                val newActiveProgram = newState.annotatedString.text

                val state = vm.untransformedText
                // Only a real text change resets the handle state, and a null untransformedText
                // counts as one; a change right after autofill clears justAutofilled but keeps the
                // highlight, and the next text change turns the highlight off.
                if (newActiveProgram != state?.text) {
                    vm.handleState = SelectionMode.None
                    val needsOnboardingSetup = vm.justAutofilled.value

                    if (needsOnboardingSetup) {
                        vm.justAutofilled.value = false
                    } else {
                        vm.autofillHighlightOn.value = false
                    }
                }

                // Both previews are reset to an empty range on every value change, selection-only
                // ones included, before the original handler is called.
                val languageString = TextRange.Zero
                vm.setSelectionPreviewHighlight(languageString)
                vm.setDeletionPreviewHighlight(languageString)
                vm.onValueChangeOriginal.invoke(newState)

                // Invalidates the recompose scope through its owner, if it still has one
                val scope = vm.recomposeScope
                val launcher = scope.a
                if (launcher != null) {
                    launcher.r(scope, null)
                }
            }
            // Kind 2 discards runAction's result and returns Unit, while the fallback returns it.
            2 -> {
                val action = p1 as ImeAction
                owner.keyboardActionRunner.runAction(action)
            }
            else -> {
                val it = p1 as ImeAction
                return owner.keyboardActionRunner.runAction(it)
            }
        }
        return Unit
    }
}
