package app.ui2

import androidx.compose.runtime.Composer
import libbridge.RecomposeScopeImplKtBridge.updateChangedFlags as updateChangedFlags
import androidx.lifecycle.viewModelScope
import app.alarm.PomodoroViewModel
import app.badges.BadgeImage
import app.billing.AuthenticationManager
import app.billing.SubscriptionViewModel
import app.calendar.DateStrip
import app.dayitems.DayItemsHolder
import app.dialogs.ConfirmationDialog
import app.featureflags.DarkModeViewModel
import app.journal.HardmodeState
import app.home.DayReadyScreen
import app.journal.HardmodeManager
import app.nutrition.NutritionScreen
import app.nutrition.NutritionViewModel
import app.onboarding.OnboardingFlowViewModel
import app.payment.PaymentViewModel
import app.progress.CoroutineTask
import app.progress.DayItemManager
import hf.HabitTaskManager
import app.progress.PastSeasonData
import app.progress.StreaksManager
import app.transcript.TranscriptParagraph
import app.rewards.SeasonPageViewModel
import app.screens.PaymentSection
import app.screens.SeasonDetailsScreen
import app.search.SearchScreen
import app.seasons.PastSeasonScreen
import app.settings.HomeViewModel
import app.state.setIntState
import app.subscription.SubscriptionScreen
import app.toast.ToastQueue
import app.transcript.TranscriptView
import app.ui8.DayItemsList
import app.ui8.OnboardingSelection
import app.ui8.PomodoroScreen
import app.ui8.StreaksHeader
import app.ui8.UserStatsSection
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.program.Program
import kotlinx.coroutines.launch
import java.time.LocalDate
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * Re-invokes a composable with its captured arguments; [caseId] selects the target.
 * Case 3 instead handles the skipped / added task keys of a day.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda : Function2<Any?, Any?, Unit> {

    constructor(changedFlags: Int, first: Any?, second: Any?, third: Any?, fourth: Any?, mask: Int, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.changedFlags = changedFlags
        this.third = third
        this.fourth = fourth
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (caseId) {
            0 -> {
                val title = first as String
                val options = third as List<*>
                val onSelect = fourth as Function1<*, *>
                val selected = second as String
                OptionSelector(title, options, onSelect, selected, p1 as Composer, updateChangedFlags(changedFlags or 1))
            }

            1 -> {
                val firstAction = first as Function0<*>
                val secondAction = second as Function0<*>
                val thirdAction = third as Function0<*>
                val modifier = fourth as Modifier
                ActionButtons(firstAction, secondAction, thirdAction, modifier, p1 as Composer, updateChangedFlags(changedFlags or 1))
            }

            2 -> {
                val content = first as ComposableLambda
                val flags = updateChangedFlags(changedFlags) or 1
                content.invoke(second, third, fourth, p1 as Composer, flags)
            }

            3 -> {
                val dayItems = third as List<DayItem>
                val dayItemManager = (first as DayItemsHolder).dayItemManager
                val onDone = second as Function0<*>
                val dialogState = fourth as MutableIntState
                val skippedKeys = p1 as List<String>
                val addedTaskKeys = p2 as List<String>
                val skippedSet = skippedKeys.toSet()
                val addedSet = addedTaskKeys.toSet()
                for (item in dayItems) {
                    if (skippedSet.contains(item.key)) {
                        dayItemManager.setItemStatus(item.id, "skipped")
                    }
                }
                val day = changedFlags
                if (!addedSet.isEmpty()) {
                    val currentItems = dayItemManager.currentDayItems()
                    for (key in addedTaskKeys) {
                        if (!skippedSet.contains(key)) {
                            val match = currentItems.firstOrNull { it.key == key && it.day == day }
                            if (match != null) {
                                val id = match.id
                                dayItemManager.viewModelScope.launch(block = CoroutineTask(dayItemManager, id, null, 0))
                            }
                        }
                    }
                }
                if (day == 4) {
                    setIntState(dialogState, 1)
                } else {
                    onDone.invoke()
                }
            }

            4 -> {
                val viewModel = first as SeasonPageViewModel
                val onBack = second as Function0<*>
                val seasonIndex = third as Int?
                val seasonData = fourth as PastSeasonData
                PastSeasonScreen(viewModel, onBack, seasonIndex, seasonData, p1 as Composer, updateChangedFlags(changedFlags or 1))
            }

            5 -> {
                val viewModel = third as SeasonPageViewModel
                val title = first as String
                val subtitle = second as String
                val onClose = fourth as Function0<*>
                SeasonDetailsScreen(viewModel, title, subtitle, onClose, p1 as Composer, updateChangedFlags(changedFlags or 1))
            }

            6 -> {
                val viewModel = first as HomeViewModel
                val program = second as Program
                val items = third as List<*>
                val onContinue = fourth as Function0<*>
                DayReadyScreen(viewModel, program, items, onContinue, p1 as Composer, updateChangedFlags(changedFlags or 1))
            }

            7 -> {
                val darkModeViewModel = first as DarkModeViewModel
                val authenticationManager = second as AuthenticationManager
                val subscriptionViewModel = third as SubscriptionViewModel
                val onBack = fourth as Function0<*>
                SubscriptionScreen(darkModeViewModel, authenticationManager, subscriptionViewModel, onBack, p1 as Composer, updateChangedFlags(changedFlags or 1))
            }

            8 -> {
                val onClick = second as Function0<*>
                val onChange = fourth as Function1<*, *>
                val content = third as ComposableLambda
                val flags = updateChangedFlags(changedFlags or 1)
                com.google.android.gms.internal.play_billing.a0_2.u(first, onClick, onChange, content, p1 as Composer, flags)
            }

            9 -> {
                val firstAction = first as Function0<*>
                val secondAction = second as Function0<*>
                val thirdAction = third as Function0<*>
                val onDismiss = fourth as Function0<*>
                val flags = updateChangedFlags(28087)
                ConfirmationDialog(firstAction, secondAction, thirdAction, changedFlags, onDismiss, p1 as Composer, flags)
            }

            10 -> {
                val onBack = first as Function0<*>
                val onQueryChange = fourth as Function1<*, *>
                val onSelect = second as Function1<*, *>
                val onClear = third as Function0<*>
                SearchScreen(onBack, onQueryChange, onSelect, onClear, p1 as Composer, updateChangedFlags(changedFlags or 1))
            }

            11 -> {
                val hardmodeState = first as HardmodeState
                val hardmodeManager = second as HardmodeManager
                val authenticationManager = third as AuthenticationManager
                val onBack = fourth as Function0<*>
                android.support.v4.media.session.b_2.n(hardmodeState, hardmodeManager, authenticationManager, onBack, p1 as Composer, updateChangedFlags(changedFlags or 1))
            }

            12 -> {
                val imageName = first as String
                val modifier = second as Modifier
                val state = third as MutableIntState
                val onClick = fourth as Function0<*>
                val flags = updateChangedFlags(3073)
                BadgeImage(imageName, changedFlags, modifier, state, onClick, p1 as Composer, flags)
            }

            13 -> {
                val paragraph = first as TranscriptParagraph
                val start = second as Int?
                val end = third as Int?
                val onSelect = fourth as Function1<*, *>
                val flags = updateChangedFlags(1)
                TranscriptView(paragraph, changedFlags, start, end, onSelect, p1 as Composer, flags)
            }

            14 -> {
                val viewModel = second as PaymentViewModel
                val label = first as String
                val onSelect = fourth as Function1<*, *>
                val modifier = third as Modifier
                PaymentSection(viewModel, label, onSelect, modifier, p1 as Composer, updateChangedFlags(changedFlags or 1))
            }

            15 -> {
                val user = first as User
                val firstList = third as List<*>
                val secondList = second as List<*>
                val state = fourth as MutableIntState
                UserStatsSection(user, firstList, secondList, state, p1 as Composer, updateChangedFlags(changedFlags or 1))
            }

            16 -> {
                val items = third as List<*>
                val label = first as String
                val habitTaskManager = second as HabitTaskManager
                val modifier = fourth as Modifier
                zq.g0_2.n(items, label, habitTaskManager, modifier, p1 as Composer, updateChangedFlags(changedFlags or 1))
            }

            17 -> {
                val dates = first as ArrayList<*>
                val date = second as LocalDate
                val onPrevious = third as Function0<*>
                val onNext = fourth as Function0<*>
                val flags = updateChangedFlags(3073)
                DateStrip(dates, date, changedFlags, onPrevious, onNext, p1 as Composer, flags)
            }

            18 -> {
                val viewModel = first as PomodoroViewModel
                val darkModeViewModel = second as DarkModeViewModel
                val onBack = third as Function0<*>
                val onSettings = fourth as Function0<*>
                PomodoroScreen(
                    viewModel,
                    darkModeViewModel,
                    onBack,
                    onSettings,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            19 -> {
                val viewModel = first as NutritionViewModel
                val toastQueue = second as ToastQueue
                val onBack = third as Function0<*>
                val onSettings = fourth as Function0<*>
                NutritionScreen(viewModel, toastQueue, onBack, onSettings, p1 as Composer, updateChangedFlags(changedFlags or 1))
            }

            20 -> {
                val onBack = first as Function0<*>
                val dayItemManager = second as DayItemManager
                val items = third as List<*>
                val keys = fourth as List<*>
                val flags = updateChangedFlags(7)
                DayItemsList(onBack, dayItemManager, changedFlags, items, keys, p1 as Composer, flags)
            }

            21 -> {
                val options = third as List<*>
                val viewModel = first as OnboardingFlowViewModel
                val onNext = second as Function0<*>
                val modifier = fourth as Modifier
                OnboardingSelection(options, viewModel, onNext, modifier, p1 as Composer, updateChangedFlags(changedFlags or 1))
            }

            else -> {
                val dayItemManager = first as DayItemManager
                val user = second as User
                val streaksManager = third as StreaksManager
                val authenticationManager = fourth as AuthenticationManager
                StreaksHeader(dayItemManager, user, streaksManager, authenticationManager, p1 as Composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }

    constructor(user: User, list: List<*>, otherList: List<*>, state: MutableIntState, changedFlags: Int) {
        this.caseId = 15
        this.first = user
        this.third = list
        this.second = otherList
        this.fourth = state
        this.changedFlags = changedFlags
    }

    constructor(first: Any?, changedFlags: Int, second: Any?, third: Any?, fourth: Function<Any?>, mask: Int, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.changedFlags = changedFlags
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, changedFlags: Int, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changedFlags = changedFlags
    }

    constructor(third: Any?, first: Any?, second: Any?, fourth: Any?, changedFlags: Int, caseId: Int, reordered: Boolean) {
        this.caseId = caseId
        this.third = third
        this.first = first
        this.second = second
        this.fourth = fourth
        this.changedFlags = changedFlags
    }

    constructor(first: Any?, onClick: Function0<*>, onChange: Function1<*, *>, content: ComposableLambda, changedFlags: Int) {
        this.caseId = 8
        this.first = first
        this.second = onClick
        this.fourth = onChange
        this.third = content
        this.changedFlags = changedFlags
    }

    constructor(title: String, options: List<*>, onSelect: Function1<*, *>, selected: String, changedFlags: Int) {
        this.caseId = 0
        this.first = title
        this.third = options
        this.fourth = onSelect
        this.second = selected
        this.changedFlags = changedFlags
    }

    constructor(dayItems: List<*>, holder: DayItemsHolder, day: Int, onDone: Function0<*>, dialogState: MutableIntState) {
        this.caseId = 3
        this.third = dayItems
        this.first = holder
        this.changedFlags = day
        this.second = onDone
        this.fourth = dialogState
    }

    constructor(viewModel: PaymentViewModel, label: String, onSelect: Function1<*, *>, modifier: Modifier, changedFlags: Int) {
        this.caseId = 14
        this.second = viewModel
        this.first = label
        this.fourth = onSelect
        this.third = modifier
        this.changedFlags = changedFlags
    }

    constructor(
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        value: Int,
        onDismiss: Function0<*>,
        mask: Int
    ) {
        this.caseId = 9
        this.first = firstAction
        this.second = secondAction
        this.third = thirdAction
        this.changedFlags = value
        this.fourth = onDismiss
    }

    constructor(onBack: Function0<*>, onQueryChange: Function1<*, *>, onSelect: Function1<*, *>, onClear: Function0<*>, changedFlags: Int) {
        this.caseId = 10
        this.first = onBack
        this.fourth = onQueryChange
        this.second = onSelect
        this.third = onClear
        this.changedFlags = changedFlags
    }

    val changedFlags: Int
    val caseId: Int
    val first: Any?
    val fourth: Any?
    val second: Any?
    val third: Any?
}
