package counter

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * A count in [style] that rolls to each new value: the old number slides up and out as the new one
 * comes in from below (the attribute rating toast counts its rating up through it).
 */
@Composable
fun AnimatedCount(count: Int, style: TextStyle, modifier: Modifier?) {
    AnimatedContent(
        targetState = count,
        modifier = modifier ?: Modifier,
        transitionSpec = { (slideInVertically { it } + fadeIn()) togetherWith (slideOutVertically { -it } + fadeOut()) },
        label = "AnimatedCount",
    ) { value ->
        Text(value.toString(), style = style)
    }
}
