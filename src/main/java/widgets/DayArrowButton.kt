/*
 * Draws a 28 dp clickable arrow image. Its drawable, content description and test tag all follow
 * [isPrevious], so tests can find each arrow by its tag and screen readers announce the direction.
 */
package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import build.designand.cyvaro.R

/** The home header's arrow to the previous ([isPrevious]) or the next day. */
@Composable
fun DayArrowButton(isPrevious: Boolean, onClick: () -> Unit) {
    Image(
        painterResource(if (isPrevious) R.drawable.arrow_left_black else R.drawable.arrow_right_black),
        if (isPrevious) "Previous day" else "Next day",
        Modifier.size(28.dp).clickable(onClick = onClick).testTag(if (isPrevious) "day-arrow-previous" else "day-arrow-next"),
    )
}
