package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.components.MarkdownText
import app.calendar.CalendarStateHolder
import app.calendar.CustomContent
import app.calendar.FullScreenContent
import app.calendar.Orientation
import app.calendar.TextContent
import build.designand.cyvaro.R

// The home tutorial's hint coachmarks (HomeTutorialState.buildSteps): the swipe hints over the
// first task card and the first-task hints of the list and the timeline.

@Composable
private fun Hint(image: Int?, text: Int) {
    Column(Modifier.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (image != null) Image(painterResource(image), null)
        MarkdownText(stringResource(text), LocalTextStyle.current.fontSize, color = LocalContentColor.current, boldColor = LocalContentColor.current)
    }
}

/** Step 0 of the list: swiping a card left skips it. */
@Composable
fun SwipeLeftHint() = Hint(R.drawable.swipe_left, R.string.swipe_to_complete_or_skip)

/** Step 1 of the list: swiping a card right completes it. */
@Composable
fun SwipeRightHint() = Hint(R.drawable.swipe_right, R.string.swipe_to_complete_or_skip)

/** The list's first task, while the user does it. */
@Composable
fun HomeFirstTaskHint() = Hint(R.drawable.swipe_left_right, R.string.swipe_right_to_finish_your_first_task)

/** Step 0 of the timeline: the check box completes a task. */
@Composable
fun TimelineCheckboxHint() = Hint(null, R.string.timeline_checkbox_hint)

/** The timeline's first task, while the user does it. */
@Composable
fun TimelineFirstTaskHint() = Hint(null, R.string.let_s_take_12_seconds_to_finish_this_task_click_here)

/**
 * The home tutorial's coachmark over the page: the current step of [HomeTutorialState.buildSteps]
 * beside its target (whose bounds in the root [targets] holds under the step's targetId; above it
 * where the page has no room under it), at the page's top while the target is not on screen. A tap
 * on an enabled step moves the tutorial on (the last step's ends it); a full-screen step also dims
 * the page but takes no tap, the page under it stays usable.
 */
@Composable
fun HomeCoachmarks(tutorial: HomeTutorialState, targets: CalendarStateHolder) {
    val steps = tutorial.buildSteps()
    val step = tutorial.currentStep?.let { steps.getOrNull(it) } ?: return
    val content = step.content
    // The marks lie over the whole page, its toasts too (zIndex among the page's layers).
    if (content is FullScreenContent) Box(Modifier.fillMaxSize().zIndex(1f).background(Color.Black.copy(alpha = 0.6f)))
    val target = (targets.dayStates[step.targetId] ?: targets.monthStates[step.targetId] ?: targets.weekStates[step.targetId]) as Rect?
    val origin = remember { mutableStateOf(Offset.Zero) }
    Box(Modifier.fillMaxSize().zIndex(1f).onGloballyPositioned { origin.value = it.positionInRoot() }) {
        val mark = Modifier.background(Color.White).testTag("home-coachmark").let { if (step.enabled) it.clickable { if (tutorial.currentStep == steps.lastIndex) tutorial.completeTutorial() else tutorial.advanceStep() } else it }
        // Below the target (Orientation.BOTTOM) where it fits in the page above the tab bar, or above it.
        Box(if (target == null) mark else Modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            val below = step.orientation == Orientation.BOTTOM && target.bottom - origin.value.y + placeable.height <= constraints.maxHeight
            val y = if (below) target.bottom else target.top - placeable.height
            // At the target's left edge, or further left where the mark would run off the page's right.
            val x = minOf((target.left - origin.value.x).toInt(), constraints.maxWidth - placeable.width)
            layout(placeable.width, placeable.height) { placeable.place(x, (y - origin.value.y).toInt()) }
        }.then(mark)) {
            when (content) {
                is TextContent -> Text(content.text, Modifier.padding(12.dp))
                is CustomContent -> content.builder()
                is FullScreenContent -> content.content()
            }
        }
    }
}
