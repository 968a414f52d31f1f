package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import build.designand.cyvaro.R

// The home tutorial's hint coachmarks (HomeTutorialState.buildSteps): the swipe hints over the
// first task card and the first-task hints of the list and the timeline.

@Composable
private fun Hint(image: Int?, text: Int) {
    Column(Modifier.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (image != null) Image(painterResource(image), null)
        Text(stringResource(text))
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
