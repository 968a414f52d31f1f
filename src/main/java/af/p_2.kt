/*
 * Builds two side-by-side quantity fields, current on the left and target on the right, each with
 * a label above it. The states arrive untyped and are cast to Boolean and String only where they
 * are read. invoke puts the layout in a composable lambda and calls that lambda with the caller's
 * composer, so the block draws inside the caller's composition. Every edit goes through a
 * StateChangeLambda built from the loading flag, the edited state and kind. Both fields are
 * disabled while loading is true.
 */
package af

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.day.StateChangeLambda
import app.habit2.GenerateTaskComposables
import app.strings.LocalizedStrings

/**
 * The custom task sheet's quantity block (GenerateTaskContent's AnimatedVisibility content, kind
 * 14): the current and target quantity fields, the bounds HabitTaskCreator reads as the task's
 * initial and target quantity. Like the frequency fields, they take no input while [loading].
 */
class p_2(
    private val currentQuantity: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val targetQuantity: MutableState<Any?>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * scope is not used, and changed is not passed on: the content is always called with 0.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            val isLoading = loading as MutableState<Boolean>
            Row(Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Each label is paired with its own state, so the order of this list is the
                // on-screen order. weight(1f) on each column splits the row's width evenly after
                // the 12dp gap.
                for ((label, state) in listOf("Current quantity" to currentQuantity, "Target quantity" to targetQuantity)) {
                    Column(Modifier.weight(1f)) {
                        Text(LocalizedStrings.format(label), color = Color.White.copy(alpha = 0.8f), fontSize = 13.sp)
                        Spacer(Modifier.height(8.dp))
                        // Keyed on state, so each field keeps one StateChangeLambda across
                        // recompositions and gets a new one only if its state object changes.
                        val onChange = remember(state) { StateChangeLambda(isLoading, state, kind) }
                        // state.value is cast to String, so a state holding anything else throws
                        // ClassCastException here.
                        GenerateTaskComposables.field(
                            state.value as String, { onChange(it) }, Modifier.fillMaxWidth(), !isLoading.value,
                            TextStyle(fontSize = 14.sp), KeyboardOptions(keyboardType = KeyboardType.Number),
                            GenerateTaskComposables.fieldColors(androidx.compose.runtime.currentComposer), androidx.compose.runtime.currentComposer,
                        )
                    }
                }
            }
        }
        // At run time a composable lambda also takes the Composer and a changed-flags int. This
        // cast is what lets it run with the composer handed in, and 0 marks no argument as known
        // to be unchanged.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        // Function3 must return a value, so Unit is returned once the content has been drawn.
        return Unit
    }
}
