@file:JvmName("GoalComponents")
@file:JvmMultifileClass

package app.ui8

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import app.cyvaro.ui.Palette
import app.featureflags.DarkModeViewModel
import app.toast.LevelToastContent
import build.designand.cyvaro.data.playerprogress.masteryLevelDefinitions
import kotlin.math.roundToInt

/**
 * The level-progress toast after an XP award: the total counts up from [oldTotalXp] to
 * [newTotalXp] while the bar fills towards the next mastery level. The level shown is the number
 * of the highest level whose required XP the counted total has reached, its name goes in the
 * badge. Without a [darkModeManager] the system setting decides the dark track.
 */
@Composable
fun totalXpToast(oldTotalXp: Int, newTotalXp: Int, darkModeManager: DarkModeViewModel? = null) {
    val dark = darkModeManager?.isDarkMode?.collectAsState()?.value ?: isSystemInDarkTheme()
    val counted = remember { Animatable(oldTotalXp.toFloat()) }
    LaunchedEffect(newTotalXp) {
        counted.animateTo(newTotalXp.toFloat(), tween(durationMillis = 1200))
    }
    val xp = remember { derivedStateOf { counted.value.roundToInt() } }
    val levelIndex = masteryLevelDefinitions.indexOfLast { it.requiredXP <= xp.value }.coerceAtLeast(0)
    val level = masteryLevelDefinitions[levelIndex]
    val progress = remember(levelIndex) {
        derivedStateOf {
            val next = masteryLevelDefinitions.getOrNull(levelIndex + 1) ?: return@derivedStateOf 1f
            ((counted.value - level.requiredXP) / (next.requiredXP - level.requiredXP)).coerceIn(0f, 1f)
        }
    }
    val content = LevelToastContent(dark, level.name, levelIndex + 1, Palette.ink, Palette.ink, xp, progress)
    Box {
        with(content) { invoke() }
    }
}
