/*
 * Builds the custom-task form as a Compose sheet: a fixed header with a back arrow and a title,
 * then a scrolling body. The body holds category chips, an icon-and-name row, an optional
 * advanced-settings panel, an error line, and Cancel and Add buttons. CreateTaskSheet owns none of
 * its state: every form value arrives from the caller as a MutableState. The same holders are
 * handed on to the chip row, the change lambdas, GenerateTaskContent and HabitTaskCreator, so an
 * edit made through any of them is what the others read on the next recomposition. While isLoading
 * is true, most sections are drawn at half opacity, and the name field and the advanced switch are
 * disabled.
 */
package app.habit2

import app.actions.CategoryChipsContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.day.StateChangeLambda
import build.designand.cyvaro.R
import hf.HabitTaskManager
import kotlinx.coroutines.CoroutineScope
import app.analytics5.StatsigManager
import oq.DrawLambda
import app.fonts.FontFamilies.loadInstrumentSans as bodyFont
import app.fonts.FontFamilies.loadSohne as titleFont
import components.AppButton
import app.ui8.BoldMarkdownText as StyledText
import build.designand.cyvaro.data.program.Difficulty
import build.designand.cyvaro.data.program.FloatRange
import build.designand.cyvaro.data.program.IntRange
import app.ui8.drawableIdByName
import qh.ActionText
import qh.DisabledBorder
import qh.DisabledRipple
import qh.DividerColor
import qh.HighlightColor
import qh.MutedText
import qh.SecondaryButton
import qh.SheetBackground
import qh.SwitchTrackOff
import app.localization.localized

/**
 * Holds the callbacks, layout inputs and state holders for one sheet; construct it, then call it
 * from composition. The nullable holders, such as kind, difficulty, weekdayOffset and the bounds
 * maps, are not read while drawing the sheet itself. They are only passed through to the advanced
 * panel and to the add action, as are the frequency and quantity strings.
 */
class CreateTaskSheet(
    val onBack: () -> Unit,
    val categoryInfoByName: Map<String, Pair<String, String>>,
    val isLoading: MutableState<Boolean>,
    val categories: List<String>,
    val selectedCategory: MutableState<String>,
    val taskName: MutableState<String>,
    val advancedExpanded: MutableState<Boolean>,
    val scope: CoroutineScope,
    val taskManager: HabitTaskManager,
    val errorMessage: MutableState<String?>,
    val initialFrequency: MutableState<String>,
    val targetFrequency: MutableState<String>,
    val initialQuantity: MutableState<String>,
    val targetQuantity: MutableState<String>,
    val unit: MutableState<String>,
    val baseIncrement: MutableState<String>,
    val baseIncrementBoxed: MutableState<Float?>,
    val kind: MutableState<String?>,
    val taskCategory: MutableState<String?>,
    val difficulty: MutableState<String?>,
    val allowAddBaseUnit: MutableState<Boolean?>,
    val isAvoidanceTask: MutableState<Boolean?>,
    val reversedQuantity: MutableState<Boolean?>,
    val weekdayOffset: MutableState<Int?>,
    val shouldRoundQuantityToInt: MutableState<Boolean?>,
    val quantityLabelFormat: MutableState<String?>,
    val stringTemplates: MutableState<Map<String, String>?>,
    val contributingPillars: MutableState<List<String>?>,
    val frequencyBoundsByDifficulty: MutableState<Map<Difficulty, IntRange>?>,
    val quantityBoundsByDifficulty: MutableState<Map<Difficulty, FloatRange>?>,
    val useFreeRange: MutableState<Boolean>,
    val sheetWidth: Dp,
    // True while the Add button is inactive (no name yet, or a generation running): the add
    // action (HabitTaskCreator) then does nothing, and the button shows its inactive colours.
    val canAdd: Boolean,
    val mode: Int,
    val onAddTask: (Any?) -> Unit
) {
    // Because invoke is an operator, the caller emits the sheet by calling the instance like a
    // function. Every value shown is read from the fields at call time, so each recomposition
    // reflects the holders' current contents.
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(sheetScope: ColumnScope) {

        // imePadding pads the bottom by the soft keyboard's height, so the name field and the
        // buttons are not hidden while typing.
        Column(modifier = Modifier.fillMaxWidth().imePadding()) {

            // The header sits outside the scroll area, so it stays put while the body scrolls. The
            // arrow is aligned to the start edge and the title is centred across the full width,
            // independent of the arrow's position.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(SheetBackground)
                    .padding(vertical = 16.dp)
            ) {
                val backAction = onBack
                Icon(
                    painter = painterResource(R.drawable.arrow_left_black),
                    contentDescription = "Back",
                    modifier = Modifier
                        .padding(start = 18.dp)
                        .size(16.dp)
                        .align(Alignment.CenterStart)
                        .clickable(onClick = backAction),
                    tint = Color.White
                )
                Text(
                    text = localized("Create a custom task"),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = titleFont(700)
                )
            }

            Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(DividerColor))

            // weight(1f) gives this column whatever height the outer column has left after the
            // header and divider, and that bound is what lets verticalScroll work. Scrolling is
            // applied before padding, so the 20.dp inset scrolls with the content rather than
            // staying fixed at the edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(20.dp)
            ) {

                // Labels and blocks below repeat this rule: alpha 0.5 while isLoading is true and
                // 1 otherwise, so the whole form looks paused during a running operation.
                Text(
                    text = localized("Pick a Task Category"),
                    modifier = Modifier.alpha(if (isLoading.value) 0.5f else 1f),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = bodyFont(500)
                )

                Spacer(modifier = Modifier.height(8.dp))
                FlowRow(
                    modifier = Modifier.fillMaxWidth().alpha(if (isLoading.value) 0.5f else 1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // CategoryChipsContent returns a content function that is invoked at once with
                    // the FlowRow scope. It receives selectedCategory and isLoading themselves, so
                    // picking a chip writes the shared selection that the explanation text and the
                    // icon below both read.
                    CategoryChipsContent(categories, selectedCategory, isLoading, 13)(this)
                }

                // The lookup is by the selected name, so a category with no entry, including an
                // empty selection, shows no explanation line. Each name in the pair passes through
                // localized before filling the first and second placeholders. For example, a pair
                // of sleep and energy yields a sentence naming sleep tasks and the energy rating.
                val categoryInfo = categoryInfoByName[selectedCategory.value]
                if (categoryInfo != null) {

                    Spacer(modifier = Modifier.height(8.dp))
                    StyledText(
                        localized("Good choice. Completing **%1\$@** tasks will improve your **%2\$@** rating."),
                        13.sp,
                        Modifier,
                        listOf(localized(categoryInfo.first), localized(categoryInfo.second)),
                        null,
                        true,
                        MutedText,
                        HighlightColor,
                        500,
                        600
                    )
                }

                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = localized("Task Icon & Name"),
                    modifier = Modifier.alpha(if (isLoading.value) 0.5f else 1f),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = bodyFont(500)
                )

                Spacer(modifier = Modifier.height(8.dp))
                // This alpha wraps the whole row, so the icon tile and the text field fade
                // together. The field is also disabled while loading, so the dimming is not the
                // only cue.
                Row(
                    modifier = Modifier.fillMaxWidth().alpha(if (isLoading.value) 0.5f else 1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // remember with no keys keeps one DrawLambda for the life of this call site,
                    // so recomposition does not build a new draw callback each time.
                    Box(
                        modifier = Modifier
                            .size(54.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(SheetBackground)
                            .drawBehind(remember { DrawLambda(16) }),
                        contentAlignment = Alignment.Center
                    ) {
                        // The icon resource is found by a name built from the selection; a
                        // category of sleep, for example, asks for icon_custom_task_sleep. The
                        // picture therefore changes as soon as a chip is chosen.
                        Image(
                            painter = painterResource(drawableIdByName("icon_custom_task_" + selectedCategory.value)),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            colorFilter = ColorFilter.tint(Color.White)
                        )
                    }

                    // The text shown always comes from taskName.value, so typing appears only once
                    // the change handler writes taskName. That handler is remembered without keys
                    // and keeps the isLoading and taskName holders from the first composition; a
                    // different holder passed in later would not be picked up.
                    TextField(
                        value = taskName.value,
                        onValueChange = remember { StateChangeLambda(isLoading, taskName, 9) },
                        modifier = Modifier
                            .weight(1f)
                            .height(54.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .drawBehind(remember { DrawLambda(17) }),
                        enabled = !isLoading.value,
                        textStyle = TextStyle(fontSize = 14.sp, fontFamily = bodyFont(500)),
                        placeholder = { Text("Tap icon, then type task name") },
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedTextColor = Color.White,
                            unfocusedTextColor = Color.White,
                            disabledTextColor = Color.White,
                            focusedContainerColor = SheetBackground,
                            unfocusedContainerColor = SheetBackground,
                            disabledContainerColor = SheetBackground,
                            cursorColor = Color.White,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent
                        )
                    )
                }

                // The toggle and the expanding panel are composed only when this StatsigManager
                // check returns true. Otherwise advancedExpanded cannot be changed from this
                // sheet, but its current value still goes to HabitTaskCreator.
                if (StatsigManager.isAdvancedTaskConfigurationsEnabled()) {

                    Spacer(modifier = Modifier.height(20.dp))
                    // Modifier order matters here. alpha comes after clip, background and
                    // drawBehind, so the card's fill and custom drawing stay fully opaque while
                    // loading, and only the label and switch inside fade.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(SheetBackground)
                            .drawBehind(remember { DrawLambda(18) })
                            .padding(12.dp)
                            .alpha(if (isLoading.value) 0.5f else 1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = localized("Advanced configurations"),
                            modifier = Modifier.weight(1f),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontFamily = bodyFont(500)
                        )
                        // checked mirrors advancedExpanded.value, the same value that drives the
                        // panel below. As with the name field, writes go through a key-less
                        // remembered StateChangeLambda that holds isLoading and advancedExpanded.
                        Switch(
                            checked = advancedExpanded.value,
                            onCheckedChange = remember { StateChangeLambda(isLoading, advancedExpanded, 10) },
                            enabled = !isLoading.value,
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = Color.White,
                                checkedTrackColor = HighlightColor,
                                uncheckedThumbColor = Color.White,
                                uncheckedTrackColor = SwitchTrackOff
                            )
                        )
                    }

                    // AnimatedVisibility keeps its content in composition only while visible or
                    // while the exit animation runs. The advanced fields therefore leave
                    // composition after collapsing, but their values persist in the holders passed
                    // down.
                    AnimatedVisibility(
                        visible = advancedExpanded.value,
                        enter = expandVertically() + fadeIn(),
                        exit = shrinkVertically() + fadeOut()
                    ) {
                        // The returned content is invoked with the AnimatedVisibility scope.
                        // AdvancedConfigurationContent is GenerateTaskContent, a compiled content
                        // lambda run with this composer; it holds every state as MutableState<Any?>.
                        @Suppress("UNCHECKED_CAST")
                        fun MutableState<*>.any() = this as MutableState<Any?>
                        // The any() cast changes only the static type; the same holder objects are
                        // passed, not copies. Anything the panel writes therefore lands in this
                        // sheet's own state and is seen by HabitTaskCreator.
                        GenerateTaskContent(
                            isLoading.any(), scope, taskManager, taskName.any(), errorMessage.any(), selectedCategory.any(), initialFrequency.any(),
                            targetFrequency.any(), initialQuantity.any(), targetQuantity.any(), unit.any(), baseIncrement.any(), baseIncrementBoxed.any(),
                            kind.any(), taskCategory.any(), difficulty.any(), allowAddBaseUnit.any(), isAvoidanceTask.any(), reversedQuantity.any(),
                            weekdayOffset.any(), shouldRoundQuantityToInt.any(), quantityLabelFormat.any(), stringTemplates.any(), contributingPillars.any(),
                            frequencyBoundsByDifficulty.any(), quantityBoundsByDifficulty.any(), useFreeRange.any()
                        ).invoke(this, currentComposer, 0)
                    }
                }

                // isNullOrEmpty hides the line for both null and an empty string. Inside the block
                // the value is non-empty, so orEmpty only satisfies the String type.
                if (!errorMessage.value.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = errorMessage.value.orEmpty(),
                        color = Color.Red,
                        fontSize = 12.sp,
                        fontFamily = bodyFont(400)
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Both buttons share the width left after the 20.dp side paddings and the 12.dp gap
                    val buttonWidth = (sheetWidth - 52.dp) / 2
                    // For example, a sheetWidth of 360.dp gives each button (360 − 52) / 2 =
                    // 154.dp. Cancel reuses onBack, so it behaves exactly like the header arrow.
                    AppButton(
                        text = localized("Cancel"),
                        width = buttonWidth,
                        height = 48.dp,
                        rippleColor = Color.Black,
                        backgroundColor = SecondaryButton,
                        borderColor = Color.Black,
                        textColor = Color.Black,
                        fontWeight = 600,
                        fontSize = 14f,
                        onClick = onBack
                    )
                    // HabitTaskCreator is rebuilt only when canAdd, taskManager, scope, mode or
                    // onAddTask change. The state holders are not keys, so value edits inside them
                    // never trigger a rebuild. A caller that swapped in a different holder object
                    // would leave the remembered creator holding the old one.
                    val addTaskAction = remember(canAdd, taskManager, scope, mode, onAddTask) {
                        HabitTaskCreator(
                            canAdd, taskManager, scope, taskName, errorMessage, useFreeRange, initialQuantity,
                            targetQuantity, advancedExpanded, kind, reversedQuantity, initialFrequency, contributingPillars,
                            selectedCategory, baseIncrementBoxed, baseIncrement, unit, difficulty, allowAddBaseUnit,
                            isAvoidanceTask, weekdayOffset, shouldRoundQuantityToInt, quantityLabelFormat, targetFrequency, frequencyBoundsByDifficulty,
                            quantityBoundsByDifficulty, stringTemplates, taskCategory, mode, onAddTask
                        )
                    }
                    // The colours flip as a set on canAdd: ripple, background, border and text
                    // each have two variants. onClick is the remembered creator in both cases, so
                    // the button is never detached from its action here.
                    AppButton(
                        text = localized("Add task"),
                        width = buttonWidth,
                        height = 48.dp,
                        rippleColor = if (canAdd) Color.Black else DisabledRipple,
                        backgroundColor = if (canAdd) SheetBackground else HighlightColor,
                        borderColor = if (canAdd) DividerColor else DisabledBorder,
                        textColor = if (canAdd) ActionText else Color.White,
                        fontWeight = 700,
                        fontSize = 14f,
                        onClick = addTaskAction
                    )
                }

                // A final 30.dp inside the scrolling column leaves room below the buttons when the
                // body is scrolled to its end.
                Spacer(modifier = Modifier.height(30.dp))
            }
        }
    }
}
