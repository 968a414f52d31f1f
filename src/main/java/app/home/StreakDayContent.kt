/*
 * Draws one section of the home streak screen as an object that Compose can call directly: the
 * class implements (Composer, Int) -> Unit, and invoke picks one of two layouts from the variant
 * number. Both layouts draw the same structure: a top spacer, a StreakHeader fed from uiState, a
 * StreakLevelPager, and a bottom row with a day counter and a pair of previous/next arrow buttons.
 * Each layout wires these to the caller's mutable state holders through remembered action objects.
 * The layouts differ in which action classes and integer tags they use, in the counter colours,
 * and in the kind and spacing of the arrow buttons.
 */
package app.home

import actions.IntStateAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import build.designand.cyvaro.data.model.StreakLevel
import buttons.ArrowButton
import controls.StepArrowButton
import io.sentry.config.a_2
import app.strings.LocalizedStrings
import navigation.Navigator
import streak.StreakHeader
import streak.StreakLevelPager
import app.fonts.FontFamilies.loadSohne as appFontFamily
import kotlinx.coroutines.CoroutineScope

/**
 * The caller creates and owns every state holder passed in here. This class only reads their
 * values during composition, which subscribes the composable to them, and hands them on to the
 * action objects.
 */
class StreakDayContent(
    private val topSpacing: Dp,
    private val uiState: HomeUiState,
    private val selectedIndex: MutableIntState,
    private val detailsState: MutableState<*>,
    private val streakLevel: StreakLevel,
    private val scope: CoroutineScope,
    private val onLevelAction: Function4<Any?, Any?, Any?, Any?, Any?>,
    private val viewModel: HomeViewModel,
    private val isDarkTheme: State<Boolean>,
    private val levelsState: State<List<*>>,
    private val levelInfoState: MutableState<*>,
    private val levelHistoryState: MutableState<*>,
    private val levelRulesState: MutableState<*>,
    private val levelShareState: MutableState<*>,
    private val showCelebration: MutableState<Boolean>,
    private val currentLevel: MutableState<StreakLevel>,
    private val nextLevel: MutableState<StreakLevel>,
    private val claimedLevelState: MutableState<*>,
    private val rewardState: MutableState<*>,
    private val navigator: Navigator,
    private val currentDay: MutableIntState,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    /**
     * Both lambdas are built once per instance. Wrapping the private composables this way lets
     * invoke call them through the plain function shape used after compilation.
     */
    private val variantZero: @Composable () -> Unit = { ContentVariantZero() }
    private val variantOne: @Composable () -> Unit = { ContentVariantOne() }

    /**
     * The changed flags are passed through untouched. A variant of 0 selects the first layout, and
     * any other value, such as 1 or 5 or -1, selects the second.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Composable lambdas run as (Composer, Int) -> Unit once compiled.
        @Suppress("UNCHECKED_CAST")
        val content = when (variant) {
            0 -> variantZero
            else -> variantOne
        } as (Composer, Int) -> Unit
        content(composer, changed)
    }

    @Composable
    private fun ContentVariantZero() {
        // The caller's topSpacing is the only vertical offset above the header, so both layouts
        // start at the same height.
        Spacer(Modifier.height(topSpacing))
        // The header reads isDarkTheme.value here, so a theme change recomposes this call. The
        // trailing argument is always null in both layouts.
        StreakHeader(
            uiState.profile,
            uiState.streakStats,
            uiState.program,
            uiState.milestones,
            uiState.tasks,
            uiState.settings,
            isDarkTheme.value,
            null,
        )
        // Reading levelsState.value and selectedIndex.intValue here makes any change to either
        // recompose the pager below.
        val levels = levelsState.value
        val selected = selectedIndex.intValue
        // Each action pairs a state holder with its own integer tag. A remember with no keys keeps
        // the first instance for as long as this call stays in the composition.
        val onInfo = remember { StateAction(levelInfoState, 19) }
        val onHistory = remember { StateAction(levelHistoryState, 20) }
        val onRules = remember { StateAction(levelRulesState, 21) }
        // This action and the next one are keyed on detailsState, so passing a different holder
        // rebuilds both the show action and the hide action.
        val onShowDetails = remember(detailsState) { StateAction(detailsState, 22) }
        val onHideDetails = remember(detailsState) { StateAction(detailsState, 23) }
        val onShare = remember { StateAction(levelShareState, 24) }
        val levelProgress = uiState.levelProgress
        val celebrating = showCelebration.value
        val current = currentLevel.value
        val next = nextLevel.value
        // The action is rebuilt only when scope, onLevelAction or viewModel changes. Its last
        // argument is 0 in this layout and 2 in the other one.
        val onLevelSelected = remember(scope, onLevelAction, viewModel) {
            LevelAction(showCelebration, claimedLevelState, scope, rewardState, onLevelAction, navigator, viewModel, 0)
        }
        // Every argument is positional. The 0f and the null are fixed values in both layouts.
        StreakLevelPager(
            levels,
            selected,
            onInfo,
            onHistory,
            onRules,
            onShowDetails,
            onHideDetails,
            onShare,
            0f,
            null,
            levelProgress,
            celebrating,
            current,
            next,
            streakLevel,
            onLevelSelected,
        )
        // The same 8.dp value serves as both the gap above the row and the row's bottom padding.
        val spacing = 8.dp
        Spacer(Modifier.height(spacing))
        // SpaceBetween pushes the day counter to the left edge and the buttons to the right edge,
        // inside padding of 20.dp at the start and 28.dp at the end.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 28.dp, bottom = spacing),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row {
                // The faded colour is the theme's base colour at 30% alpha. For example, the dark
                // theme gives white at alpha 0.3, which is used for the slash and the fixed
                // number.
                val fadedColor = (if (isDarkTheme.value) Color.White else Color.Black).copy(alpha = 0.3f)
                val textSize = 36.dp
                // The number shown comes from currentDay, so changing that state recomposes only
                // what reads it.
                Text(
                    text = LocalizedStrings.format("Day %d", currentDay.intValue),
                    color = if (isDarkTheme.value) Color.White else Color.Black,
                    fontSize = a_2.Z(textSize),
                    fontFamily = appFontFamily(700),
                )
                Text(
                    text = LocalizedStrings.format("/"),
                    modifier = Modifier.padding(horizontal = 3.dp),
                    color = fadedColor,
                    fontSize = a_2.Z(textSize),
                    fontFamily = appFontFamily(700),
                )
                Text(
                    text = LocalizedStrings.format("66"),
                    color = fadedColor,
                    fontSize = a_2.Z(textSize),
                    fontFamily = appFontFamily(700),
                )
            }
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val darkForPrevious = isDarkTheme.value
                // This action and the next are keyed on selectedIndex and carry the tags 26 and
                // 27. The first ArrowButton argument is true for previous and false for next.
                val onPrevious = remember(selectedIndex) { IntStateAction(selectedIndex, 26) }
                ArrowButton(true, darkForPrevious, onPrevious)
                Spacer(Modifier.width(10.dp))
                val darkForNext = isDarkTheme.value
                val onNext = remember(selectedIndex) { IntStateAction(selectedIndex, 27) }
                ArrowButton(false, darkForNext, onNext)
            }
        }
    }

    /**
     * This layout matches ContentVariantZero except for the action classes, their tags (7 to 12),
     * the LevelAction argument 2, the counter colours and the buttons.
     */
    @Composable
    private fun ContentVariantOne() {
        Spacer(Modifier.height(topSpacing))
        StreakHeader(
            uiState.profile,
            uiState.streakStats,
            uiState.program,
            uiState.milestones,
            uiState.tasks,
            uiState.settings,
            isDarkTheme.value,
            null,
        )
        val levels = levelsState.value
        val selected = selectedIndex.intValue
        // StateSwitchAction takes the same state holders as StateAction in the other layout, with
        // the tags 7 to 12 in place of 19 to 24.
        val onInfo = remember { StateSwitchAction(levelInfoState, 7) }
        val onHistory = remember { StateSwitchAction(levelHistoryState, 8) }
        val onRules = remember { StateSwitchAction(levelRulesState, 9) }
        val onShowDetails = remember(detailsState) { StateSwitchAction(detailsState, 10) }
        val onHideDetails = remember(detailsState) { StateSwitchAction(detailsState, 11) }
        val onShare = remember { StateSwitchAction(levelShareState, 12) }
        val levelProgress = uiState.levelProgress
        val celebrating = showCelebration.value
        val current = currentLevel.value
        val next = nextLevel.value
        val onLevelSelected = remember(scope, onLevelAction, viewModel) {
            LevelAction(showCelebration, claimedLevelState, scope, rewardState, onLevelAction, navigator, viewModel, 2)
        }
        StreakLevelPager(
            levels,
            selected,
            onInfo,
            onHistory,
            onRules,
            onShowDetails,
            onHideDetails,
            onShare,
            0f,
            null,
            levelProgress,
            celebrating,
            current,
            next,
            streakLevel,
            onLevelSelected,
        )
        val spacing = 8.dp
        Spacer(Modifier.height(spacing))
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 28.dp, bottom = spacing),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row {
                val textSize = 36.dp
                Text(
                    text = LocalizedStrings.format("Day %d", currentDay.intValue),
                    color = if (isDarkTheme.value) Color.White else Color.Black,
                    fontSize = a_2.Z(textSize),
                    fontFamily = appFontFamily(700),
                )
                // Unlike the first layout, the slash and the fixed number use the full theme
                // colour rather than a faded one.
                Text(
                    text = LocalizedStrings.format("/"),
                    modifier = Modifier.padding(horizontal = 3.dp),
                    color = if (isDarkTheme.value) Color.White else Color.Black,
                    fontSize = a_2.Z(textSize),
                    fontFamily = appFontFamily(700),
                )
                Text(
                    text = LocalizedStrings.format("66"),
                    color = if (isDarkTheme.value) Color.White else Color.Black,
                    fontSize = a_2.Z(textSize),
                    fontFamily = appFontFamily(700),
                )
            }
            // The extra top padding lowers the buttons by the same 8.dp spacing. This row sets no
            // vertical alignment of its own.
            Row(
                modifier = Modifier.padding(top = spacing),
                horizontalArrangement = Arrangement.End,
            ) {
                // The previous and next actions share selectedIndex and differ only in their
                // second argument, 0 or 1. Both are rebuilt if a new holder is passed in.
                val onPrevious = remember(selectedIndex) { IndexAction(selectedIndex, 0) }
                StepArrowButton(true, onClick = onPrevious)
                // The gap between the buttons is 14.dp here, compared with 10.dp in the first
                // layout.
                Spacer(Modifier.width(14.dp))
                val onNext = remember(selectedIndex) { IndexAction(selectedIndex, 1) }
                StepArrowButton(false, onClick = onNext)
            }
        }
    }
}
