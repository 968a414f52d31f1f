/*
 * Holds a title, an index, a selection callback and seven color values stored as Long. When
 * invoked inside an animated-visibility block, it renders them as one AppUtil.WeightEditor
 * followed by an 18 dp gap. The decrease and increase handlers are StepperAction instances built
 * from the same callback and index and cached with remember.
 */
package app.mood2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dispatch.AppUtil
import app.season.ui.StepperAction

class DropdownAnimatedContent(
    val title: String,
    val index: Int,
    val onSelect: (Int) -> Unit,
    val bgColor: Long,
    val borderColor: Long,
    val textColor: Long,
    val iconColor: Long,
    val focusColor: Long,
    val selectedColor: Long,
    val disabledColor: Long
) {
    @Composable
    operator fun invoke(AnimatedVisibilityScope: AnimatedVisibilityScope) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Each Long field is reinterpreted as a packed Compose color through toULong and
            // handed to the editor's color parameters in declaration order, so bgColor becomes
            // textColor, borderColor becomes labelColor, and so on. Each remember rebuilds its
            // handler only when onSelect or index changes, because the numeric keys are constants.
            AppUtil.WeightEditor(
                title,
                index,
                onDecrease = remember(onSelect, 35, index) {
                    // Decrease passes 1 and increase passes 2 to StepperAction, along with the
                    // same onSelect and index.
                    StepperAction(
                        onSelect,
                        index,
                        1
                    ) as () -> Unit
                },
                onIncrease = remember(onSelect, 200, index) { StepperAction(onSelect, index, 2) as () -> Unit }, textColor = Color(bgColor.toULong()),
                labelColor = Color(borderColor.toULong()),
                deviderColor = Color(textColor.toULong()),
                backgroundColor = Color(iconColor.toULong()),
                iconColor = Color(focusColor.toULong()),
                color = Color(selectedColor.toULong()),
                fontColor = Color(disabledColor.toULong())
            )
            // The fixed 18 dp spacer keeps the editor apart from whatever the enclosing layout
            // places below it.
            Spacer(Modifier.height(18.dp))
        }
    }
}
