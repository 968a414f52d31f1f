package app.ui2

import androidx.compose.runtime.Composable
import app.indicator.AnimationState

/**
 * The four oath stages the previews show (idle for Tide, speaking for Ember, set for Vale and
 * Vesper); each house swears its own line, the one its house card gives.
 */
object OathPreviewContent {
    val primary: @Composable () -> Unit = {
        OathScreen(House.Tide, "Patience, depth, return. Show up the day after the hard day.", {}, anim = AnimationState.Idle)
    }
    val secondary: @Composable () -> Unit = {
        OathScreen(House.Ember, "For the ones who push when it hurts. Heat, friction, output.", {}, anim = AnimationState.Speaking)
    }
    val tertiary: @Composable () -> Unit = {
        OathScreen(House.Vale, "Slow growers. The streak that keeps after the season ends.", {}, anim = AnimationState.Set)
    }
    val surface: @Composable () -> Unit = {
        OathScreen(House.Vesper, "Late-night runners, dawn-shift writers. Off-peak voltage.", {}, anim = AnimationState.Set)
    }
}
