/*
 * Renders one of four composable screens: a two-step day-start time sheet, a quote section tab, a
 * habit-stacking sheet or a lazy-list item entry. The class acts as a three-argument function, and
 * an integer kind set by each public constructor chooses the screen. Every constructor packs its
 * typed arguments into the same eight untyped slots, and the matching render method casts those
 * slots back. So the slot order in a constructor and in its renderer must agree, or a
 * ClassCastException is thrown during composition. `invoke` forwards the receiver, composer and
 * change flags to `content`, which picks the renderer by kind.
 */
package app.animation

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.StateAction
import app.components.PrimaryButton
import app.components.StepperRow
import app.effects.EffectLambda
import app.handlers.ClickHandler
import app.items.ItemSection
import app.menus.MenuContent
import app.model.ItemStore
import app.model.ItemViewModel
import app.palette.AccentColor
import app.quotes.QuoteCardsSection
import app.quotes.QuoteListSection
import app.sections.SectionTab
import app.auth.StateSetter
import app.strings.LocalizedStrings.format as localized
import app.theme.ButtonColor
import app.habit3.CardColor
import app.fonts.FontFamilies.loadInstrumentSans as bodyFont
import app.fonts.FontFamilies.loadSohne as headingFont
import build.designand.cyvaro.data.model.MotivationalQuoteCardData
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState

/**
 * The opt-in is needed because the kind 0 constructor and `DayStartSheet` use `SheetState`, an
 * experimental Material3 type.
 */
@OptIn(ExperimentalMaterial3Api::class)
class RiseOnboardingLambda private constructor(
    private val kind: Int,
    private val onAction: Any?,
    private val data: Any?,
    private val items: Any?,
    private val extra: Any?,
    private val state: Any?,
    private val hourState: State<*>,
    private val durationState: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds kind 1. The close callback goes into the `onAction` slot, and `secondaryToggle` goes
     * into `hourState`, which accepts it because every `MutableState` is a `State`.
     * `SectionContent` reads these slots back in the same positions.
     */
    constructor(
        data: MotivationalQuoteCardData,
        quotes: List<*>,
        onAction: () -> Unit,
        selection: MutableState<*>,
        primaryToggle: MutableState<*>,
        secondaryToggle: MutableState<*>,
        entries: MutableState<*>,
    ) : this(
        kind = 1,
        onAction = onAction,
        data = data,
        items = quotes,
        extra = selection,
        state = primaryToggle,
        hourState = secondaryToggle,
        durationState = entries,
    )

    /**
     * Builds kind 2. `selectedHabit` is stored in `onAction` and later read as `State<String>`.
     * `habits` goes into `state`, and the `habitId` string goes into `durationState`, so
     * `HabitStackSheet` must cast each slot back to exactly these types.
     */
    constructor(
        habitName: String,
        expanded: MutableState<*>,
        selectedHabit: MutableState<*>,
        habits: List<*>,
        anchorHabit: MutableState<*>,
        onConfirm: Function2<*, *, *>,
        habitId: String,
    ) : this(
        kind = 2,
        onAction = selectedHabit,
        data = habitName,
        items = expanded,
        extra = onConfirm,
        state = habits,
        hourState = anchorHabit,
        durationState = habitId,
    )

    /**
     * Builds kind 0. `wakeHour` goes into the `hourState` slot, which a `MutableIntState`
     * satisfies because it is a `State<Int>`. `onDismiss` goes into `onAction`.
     */
    constructor(
        coroutineScope: CoroutineScope,
        sheetState: SheetState,
        onSave: Function2<*, *, *>,
        onDismiss: () -> Unit,
        step: MutableIntState,
        wakeHour: MutableIntState,
        duration: MutableIntState,
    ) : this(
        kind = 0,
        onAction = onDismiss,
        data = coroutineScope,
        items = sheetState,
        extra = onSave,
        state = step,
        hourState = wakeHour,
        durationState = duration,
    )

    /**
     * Builds kind 3. The `hourState` parameter keeps its own slot and reaches `SelectionLambda`
     * unchanged, while the `Context` is stored in `onAction`.
     */
    constructor(
        viewModel: ItemViewModel,
        store: ItemStore,
        counter: MutableIntState,
        context: Context,
        coroutineScope: CoroutineScope,
        hourState: State<*>,
        listState: LazyListState,
    ) : this(
        kind = 3,
        onAction = context,
        data = coroutineScope,
        items = viewModel,
        extra = store,
        state = counter,
        hourState = hourState,
        durationState = listState,
    )

    /**
     * Any kind other than 0, 1 or 2 falls through to the list item renderer. The receiver cast
     * must match the scope the caller supplies: a `ColumnScope` for kinds 0 and 2, a `SectionTab`
     * for kind 1 and a `LazyItemScope` otherwise.
     */
    private val content: @Composable (Any?) -> Unit = { receiver ->
        when (kind) {
            0 -> (receiver as ColumnScope).DayStartSheet()
            1 -> SectionContent(receiver as SectionTab)
            2 -> (receiver as ColumnScope).HabitStackSheet()
            else -> (receiver as LazyItemScope).ItemEntry()
        }
    }

    /**
     * `p3` goes through `Number` before `toInt`, so any boxed numeric flag value works; a `p2`
     * that is not a `Composer` throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // A composable lambda compiles to a function that also takes the composer and the change flags.
        (content as (Any?, Composer, Int) -> Unit)(p1, p2 as Composer, (p3 as Number).toInt())
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ColumnScope.DayStartSheet() {
        // These casts mirror the kind 0 constructor; for example, `onAction` holds `onDismiss` and
        // `data` holds the coroutine scope.
        val coroutineScope = data as CoroutineScope
        val sheetState = items as SheetState
        val onSave = extra as Function2<*, *, *>
        val onDismiss = onAction as () -> Unit
        val step = state as MutableIntState
        val wakeHour = hourState as MutableIntState
        val duration = durationState as MutableIntState
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                "Change Day Start time",
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = headingFont(700, 2),
            )
            // Step 0 shows the wake-hour picker, and any other step value shows the duration
            // picker. Reading `intValue` here makes the sheet recompose when the step changes.
            if (step.intValue == 0) {
                Text(
                    "What time do you wake up usually?",
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 14.sp,
                    fontFamily = bodyFont(500, 2),
                    textAlign = TextAlign.Center,
                )
                // Shows the 24-hour value on a 12-hour clock.
                var hour = (wakeHour.intValue % 24 + 24) % 24
                val period = if (hour < 12) "AM" else "PM"
                // Worked examples: 0 gives "12AM", 12 stays "12PM", 13 becomes "1PM", and -1
                // normalises to 23 and then "11PM".
                if (hour == 0) {
                    hour = 12
                } else if (hour > 12) {
                    hour -= 12
                }
                // The first enabled flag is true only above 0 and the second only below 23, so the
                // buttons keep the hour within 0..23. The keyless `remember` calls keep the
                // callbacks built for the first `wakeHour` instance for the life of this
                // composition.
                StepperRow(
                    "$hour$period",
                    wakeHour.intValue > 0,
                    wakeHour.intValue < 23,
                    remember { CounterStepper(wakeHour, 2) as () -> Unit },
                    remember { CounterStepper(wakeHour, 3) as () -> Unit },
                )
                // The Next callback is a `CounterStepper` on `step`; once `step` leaves 0, the
                // else branch takes over on the next recomposition.
                PrimaryButton("Next", onClick = remember { CounterStepper(step, 4) as () -> Unit })
            } else {
                Text(
                    "How long do you want your Day Start section to last?",
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 14.sp,
                    fontFamily = bodyFont(500, 2),
                    textAlign = TextAlign.Center,
                )
                // The duration buttons are enabled only between 1 and 6; for example, a value of 3
                // shows "3h", with both buttons active.
                StepperRow(
                    "${duration.intValue}h",
                    duration.intValue > 1,
                    duration.intValue < 6,
                    remember { CounterStepper(duration, 5) as () -> Unit },
                    remember { CounterStepper(duration, 6) as () -> Unit },
                )
                // The confirm callback is rebuilt only when the scope, sheet state, `onSave` or
                // `onDismiss` changes. `wakeHour` and `duration` are not keys, so the remembered
                // instance keeps the first state holders it was given.
                PrimaryButton(
                    "Confirm",
                    onClick = remember(coroutineScope, sheetState, onSave, onDismiss) {
                        DayStartConfirmLambda(coroutineScope, sheetState, onSave, onDismiss, wakeHour, duration, 0)
                    },
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun SectionContent(current: SectionTab) {
        val selection = extra as MutableState<*>
        val primaryToggle = state as MutableState<*>
        // Dispatch uses the tab's ordinal: 0 shows the quote cards and 1 shows the quote list. Any
        // other ordinal throws `NoWhenBranchMatchedException`.
        when (current.ordinal) {
            0 -> {
                val onClose = onAction as () -> Unit
                val quote = data as MotivationalQuoteCardData
                // `take(2)` passes at most the first two quotes; a shorter or empty list is passed
                // as it is.
                val quotes = (items as List<*>).take(2)
                // The selection setter and both toggle actions are remembered without keys, so
                // each keeps the state holder it first captured. The numeric codes are passed
                // through unchanged.
                val onSelect = remember { StateSetter(selection, 18) }
                val onFirstAction = remember { StateAction(primaryToggle, 23) }
                val secondaryToggle = hourState as MutableState<*>
                val onSecondAction = remember { StateAction(secondaryToggle, 24) }
                QuoteCardsSection(onClose, quote, quotes, onSelect, onFirstAction, onSecondAction)
            }
            1 -> {
                val quotes = items as List<*>
                // Reading `.value` during composition subscribes this tab to changes in `entries`.
                // A value that is not a `Map` throws here.
                val entries = (durationState as MutableState<*>).value as Map<*, *>
                QuoteListSection(
                    quotes,
                    entries,
                    remember { StateAction(primaryToggle, 25) },
                    remember { StateSetter(selection, 19) },
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ColumnScope.HabitStackSheet() {
        // These casts mirror the kind 2 constructor; note that `selectedHabit` comes from the
        // `onAction` slot and must hold a `String`.
        val habitName = data as String
        val expanded = items as MutableState<Boolean>
        val selectedHabit = onAction as State<String>
        val habits = state as List<*>
        val anchorHabit = hourState as MutableState<*>
        val onConfirm = extra as Function2<*, *, *>
        val habitId = durationState as String
        Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
            Text(
                localized("Stack your habits"),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                "Do $habitName right after:",
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 14.sp,
            )
            Spacer(Modifier.height(16.dp))
            // The outer `Box` holds both the field and the `DropdownMenu`, so the menu is
            // positioned against this field.
            Box {
                // The field shows the current habit and has no ripple, because `indication` is
                // null. Its click runs a `StateAction` on `expanded`, the same holder that drives
                // the menu's visibility below.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(CardColor)
                        .border(1.dp, AccentColor.copy(alpha = 0.3f), RoundedCornerShape(10.dp))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = remember { StateAction(expanded, 26) },
                        )
                        .padding(horizontal = 14.dp, vertical = 12.dp),
                ) {
                    Text(
                        selectedHabit.value,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
                // The menu is visible while `expanded.value` is true, and dismissal runs another
                // `StateAction` on `expanded` with a different code. Its content is a remembered
                // `MenuContent` that receives the habit list, `anchorHabit`, `selectedHabit` and
                // `expanded`.
                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = remember { StateAction(expanded, 27) },
                    modifier = Modifier.background(CardColor),
                    content = rememberComposableLambda(
                        1900705499,
                        true,
                        MenuContent(habits, anchorHabit, selectedHabit, expanded, 7),
                    ) as @Composable ColumnScope.() -> Unit,
                )
            }
            Spacer(Modifier.height(12.dp))
            // This hint also reads `selectedHabit.value`, so it changes together with the field
            // text whenever a habit is picked.
            Text(
                "After completing ${selectedHabit.value}, you'll be reminded to do $habitName",
                color = Color.White.copy(alpha = 0.5f),
                fontSize = 13.sp,
                softWrap = true,
            )
            Spacer(Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The confirm handler is rebuilt when `onConfirm` or `habitId` changes.
                // `anchorHabit` is captured but is not a key.
                Box(
                    Modifier
                        .height(44.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(ButtonColor)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = remember(onConfirm, habitId) { ClickHandler(onConfirm, habitId, anchorHabit, 7) },
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        localized("Got it"),
                        Modifier.padding(horizontal = 24.dp),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
            Spacer(Modifier.height(16.dp))
        }
    }

    @Composable
    private fun LazyItemScope.ItemEntry() {
        // These casts mirror the kind 3 constructor; `onAction` holds the `Context` and
        // `durationState` holds the list state.
        val listState = durationState as LazyListState
        val coroutineScope = data as CoroutineScope
        val context = onAction as Context
        val store = extra as ItemStore
        val viewModel = items as ItemViewModel
        val counter = state as MutableIntState
        // Keyed on `Unit`, the effect starts once when the item enters composition and is
        // cancelled when it leaves. Its body is an `EffectLambda` remembered against the view
        // model, store and counter.
        LaunchedEffect(Unit, remember(viewModel, store, counter) { EffectLambda(viewModel, store, counter, null, 29) })
        val onOpen = remember(viewModel, context, counter) { ClickHandler(viewModel, context, counter, 11) }
        // The selection handler is rebuilt if the scope, hour state, counter or list state
        // changes, so it always captures the current list state.
        val onSelect = remember(coroutineScope, hourState, counter, listState) {
            SelectionLambda(coroutineScope, listState, hourState, counter, 13)
        }
        // `ItemSection` receives both handlers and adds 20 dp of horizontal and 8 dp of vertical
        // padding around the item.
        ItemSection(viewModel, onOpen, onSelect, Modifier.padding(horizontal = 20.dp, vertical = 8.dp))
    }
}
