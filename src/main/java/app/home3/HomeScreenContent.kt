/*
 * Draws a full-screen home layout whose content depends on the tab held in stage and on a set of
 * boolean and nullable state holders, then layers up to three overlays on top. HomeScreenContent
 * is a two-argument function object that a composition calls with its Composer and an integer of
 * change flags. invoke emits one box layout node, maps the tab through a switch table to one of
 * seven sections, and inside each section shows the first screen whose state condition holds.
 * Every callback handed to a child screen is cached in the composer's slot table so that
 * recompositions reuse it, and some callbacks are rebuilt when a captured instance changes. Every
 * startReplaceGroup and startReusableNode is paired with its end call on each path, and the root
 * node opened before the tab content is closed only after the overlays.
 */
package app.home3

import app.settings.ActionHandler

import alerts.Alert

import alertui.AlertScreens

import android.content.Context


import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.model.userState.UserState

import app.animation.a1_2

import com.google.android.gms.internal.measurement.u3_2

import config.AppFlags

import daydetail.DayDetailScreens

import editor.DayEditorScreens
import editor.EditState

import errors.ErrorHandler

import goals.GoalScreens

import listeners.EventListener

import login.LoginScreens

import manager.AppRepository
import manager.Detail
import manager.Navigator
import manager.SyncStatus

import repository.Goal

import retry.RetryScreens

import theme.ThemeMode

import update.UpdateChecker
import update.UpdateScreens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState


import app.home3.g_2
import app.home3.i_2
import app.home3.p_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.zIndex
import kotlinx.coroutines.CoroutineScope
import libbridge.BoxKtBridge
import libbridge.ComposableLambdaKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.fillMaxSize
import libbridge.ComposedModifierKtBridge

/**
 * Holds every state object and service the home layout reads, all supplied by the caller and never
 * reassigned here. Reading a State's value inside invoke subscribes the current composition to it,
 * so a write to any of these holders elsewhere makes the matching group recompose. errorHandler is
 * a plain constructor value, not state, so the section 6 test on it gives the same result for the
 * whole life of an instance.
 */
class HomeScreenContent(
    val environment: MainViewModel, val screenData: MutableState<ScreenData<Goal>?>, val loadingState: MutableState<Boolean>,
    val coroutineScope: CoroutineScope, val onNavigate: Function1<Any?, Unit>, val context: Context,
    val currentUser: State<User?>, val itemsList: State<List<Goal>>, val tagList: State<List<String>>,
    val scrollPosition: MutableIntState, val showDialog: MutableState<Boolean>, val navigator: Navigator,
    val repository: AppRepository, val errorHandler: ErrorHandler?, val profileState: MutableState<User?>,
    val stage: State<HomeTab?>, val refreshTrigger: MutableState<Int>, val userStateHolder: State<UserState?>,
    val isReady: MutableState<Boolean>, val showEmpty: MutableState<Boolean>, val isPremium: MutableState<Boolean>,
    val selectedItem: MutableState<Goal?>, val detailState: State<Detail?>,
    val onBack: MutableState<Boolean>, val showRetry: MutableState<Boolean>, val messageFlow: MutableState<String>,
    val showSnackbar: MutableState<Boolean>, val onRefresh: MutableState<String?>, val showProgress: MutableState<Boolean>,
    val pageIndex: MutableIntState, val pageCount: MutableIntState, val selectedDay: MutableState<DayItem?>,
    val editState: MutableState<EditState?>, val isEditable: MutableState<Boolean>, val alertState: State<Alert?>, val pendingDay: MutableState<DayItem?>,
    val syncStatus: State<SyncStatus>, val selectedGoal: MutableState<Goal?>, val showError: MutableState<Boolean>,
    val isAnimating: State<Boolean>, val showEmptyState: MutableState<Boolean>, val showLoginPrompt: MutableState<Boolean>,
    val showNotice: MutableState<Boolean>, val actionHandler: ActionHandler, val listener: EventListener, val showBanner: MutableState<Boolean>
) : Function2<Any?, Any?, Any?> {

    // The suppression covers the casts of remembered Any? slot values to Function0 and Function1
    // types, whose type arguments are erased at run time and cannot be checked by the cast.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be both a Composer and a Composer, and p2 must be a Number. Any other argument fails
        // with ClassCastException before anything is drawn.
        val composerParam = p1 as Composer
        // The body is skipped only when the low two bits of the change flags equal 2 and the
        // composer reports that it may skip. For example, p2 = 6 gives 6 and 3 = 2, so with
        // skipping true the call jumps to the group end and keeps the nodes already emitted. With
        // p2 = 0 or p2 = 3 the condition is false and the whole layout is emitted again.
        if (((p2 as Number).toInt() and 3) == 2 && (composerParam as Composer).skipping) {
            (composerParam as Composer).skipToGroupEnd()
        } else {
            // Root container filling the whole screen
            val fillModifier: Modifier = Modifier.fillMaxSize()
            val centerAlignment: i3.j = Alignment.Center
            // Box measure policy that centres its children. The same alignment, fill modifier and
            // node setters are reused for the nested goal box in section 3.
            val measurePolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(centerAlignment, false)
            val composer = composerParam as Composer
            // compoundKeyHash is an Int, so hashCode() returns the same number. It identifies this
            // position in the composition and is written to the node below only when it differs
            // from the stored copy.
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            // Snapshot of the composition locals in scope at this point. It is attached to the
            // node so that its children resolve locals through it.
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            // Resolves any composed modifier elements against this composer before the modifier is
            // attached to the node.
            val modifier: Modifier = ComposedModifierKtBridge.materializeModifier(composer, fillModifier)
            // Node factory. It is used only when the composer is inserting new content, here and
            // again for the goal box and the login box.
            val nodeFactory: Function0<Any?> = ComposeUiNodeBridge.getConstructor()
            // Opens the root layout node, which stays open across all sections and overlays. The
            // endNode at the end of the else branch closes it, so every path through the when must
            // return here without leaving a node open.
            composer.startReusableNode()
            // On first composition the node is created from the factory. On recomposition the node
            // already in the slot table is reused, so the setters below push only the values that
            // changed.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy: Function2<Any?, Any?, Any?> = ComposeUiNodeBridge.getSetMeasurePolicy()
            // Applies the measure policy through the node setter. The same order is used for every
            // layout node in this method: measure policy, then composition locals, then key hash,
            // then modifier.
            UpdaterBridge.set(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap: Function2<Any?, Any?, Any?> = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
            UpdaterBridge.set(composer, localMap, setLocalMap)
            val setCompositeKeyHash: Function2<Any?, Any?, Any?> = ComposeUiNodeBridge.getSetCompositeKeyHash()
            // The key hash is written when inserting, or when the stored value differs. For
            // example, with 17 stored and 17 current nothing is written; with 17 stored and 42
            // current, 42 is remembered and applied to the node.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier: Function2<Any?, Any?, Any?> = ComposeUiNodeBridge.getSetModifier()
            UpdaterBridge.set(composer, modifier, setModifier)

            // Content of the selected tab
            val tab = stage.value
            // A null tab maps to -1 and takes the empty branch. Otherwise the tab's ordinal
            // indexes a switch table whose entries select sections 1 through 7, and any other
            // entry reaches the else branch, which throws.
            val section = if (tab == null) -1 else p_2.`$SwitchMap$zh$a_2`[tab.ordinal]
            // Composer.Empty is the sentinel that rememberedValue returns for a slot that has
            // never been written. Comparing against it with === detects the first composition of
            // each callback group.
            val empty: Any = Composer.Empty
            when (section) {
                -1 -> {
                    // Each when branch opens its own replace group with a distinct key. When the
                    // tab changes, the previous section's slots are replaced rather than reused
                    // for different content.
                    composer.startReplaceGroup(2041239186)
                    composer.endReplaceGroup()
                }
                1 -> {
                    composer.startReplaceGroup(2024014997)
                    val dayRepository = environment.dayRepository
                    val userRepository = environment.userRepository
                    val settingsRepository = environment.settingsRepository
                    val progress = environment.progressState.l()
                    val data = screenData.value
                    // Each remembered callback sits in its own replace group, so its slot position
                    // stays fixed no matter which branches run around it.
                    composer.startReplaceGroup(-1320167315)
                    // On first composition the slot holds Composer.Empty, so the callback is built
                    // from screenData and stored. Later passes return the same instance. Its only
                    // capture is a state holder whose identity does not change, so the instance is
                    // never rebuilt.
                    var selectAction = composer.rememberedValue()
                    if (selectAction === empty) {
                        selectAction = yc.q_2(screenData, 12)
                        composer.updateRememberedValue(selectAction)
                    }
                    val onSelect = selectAction as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1320164064)
                    var loadingAction = composer.rememberedValue()
                    if (loadingAction === empty) {
                        loadingAction = i_2(loadingState, 15)
                        composer.updateRememberedValue(loadingAction)
                    }
                    val onLoading = loadingAction as Function0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1320160778)
                    var refreshAction = composer.rememberedValue()
                    if (refreshAction === empty) {
                        refreshAction = i_2(refreshTrigger, 7)
                        composer.updateRememberedValue(refreshAction)
                    }
                    val onRefreshTrigger = refreshAction as Function0<Unit>
                    composer.endReplaceGroup()
                    // OverviewTab receives the current screen data, the three repositories taken
                    // from environment, the progress value and the three cached callbacks. The
                    // final integer is the change-flag mask for its parameters.
                    HomeScreens.OverviewTab(
                        data, dayRepository, userRepository, settingsRepository, progress, onSelect, onLoading,
                        onRefreshTrigger, composer, 14357056
                    )
                    composer.endReplaceGroup()
                }
                2 -> {
                    composer.startReplaceGroup(2025177249)
                    // In section 2, a true loadingState shows the profile tab. Otherwise showEmpty
                    // decides between a screen built from a count and an empty group.
                    if (loadingState.value) {
                        composer.startReplaceGroup(2025218014)
                        val user = currentUser.value
                        val userState = userStateHolder.value
                        val items = itemsList.value
                        val tags = tagList.value
                        composer.startReplaceGroup(-1320129928)
                        // Uses or rather than || so that every changed and changedInstance call
                        // runs on each pass. Each call compares against its own slot and records
                        // the new value there, so skipping one would shift every slot read after
                        // it. If any of the seven inputs changed, the callback is rebuilt with the
                        // new captures.
                        val changed = composer.changedInstance(coroutineScope) or composer.changedInstance(environment) or composer.changedInstance(onNavigate) or
                                composer.changedInstance(context) or composer.changed(currentUser) or composer.changed(itemsList) or composer.changed(tagList)
                        var firstAction = composer.rememberedValue()
                        // The callback is rebuilt on first composition or when a captured input
                        // changed. The new instance replaces the stored one, so the child receives
                        // fresh captures.
                        if (changed || firstAction === empty) {
                            firstAction = ce.a_2(
                                loadingState, coroutineScope, environment, onNavigate, context, currentUser, itemsList,
                                tagList, isReady
                            )
                            composer.updateRememberedValue(firstAction)
                        }
                        val onFirst = firstAction as Function0<Unit>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1320086701)
                        // The same seven inputs are checked again in a separate group, because
                        // each changed call compares against values stored in its own group. The
                        // second callback therefore keeps its own record of the inputs.
                        val changedAgain = composer.changedInstance(coroutineScope) or composer.changedInstance(environment) or composer.changedInstance(onNavigate) or
                                composer.changedInstance(context) or composer.changed(currentUser) or composer.changed(itemsList) or composer.changed(tagList)
                        var secondAction = composer.rememberedValue()
                        if (changedAgain || secondAction === empty) {
                            secondAction = gd.l_2(
                                loadingState, coroutineScope, environment, onNavigate, context, currentUser, itemsList,
                                tagList
                            )
                            composer.updateRememberedValue(secondAction)
                        }
                        val onSecond = secondAction as Function0<Unit>
                        composer.endReplaceGroup()
                        // ProfileTab receives loadingState itself rather than its value, along
                        // with snapshots of the user, user state, items and tags. The reads above
                        // make this group recompose when any of those values changes.
                        HomeScreens.ProfileTab(loadingState, user, userState, items, tags, environment, onFirst, onSecond, composer, 6)
                        composer.endReplaceGroup()
                    } else {
                        if (showEmpty.value) {
                            composer.startReplaceGroup(2028009688)
                            val count = environment.countState.k()
                            composer.startReplaceGroup(-1320046495)
                            var closeAction = composer.rememberedValue()
                            if (closeAction === empty) {
                                closeAction = i_2(showEmpty, 10)
                                composer.updateRememberedValue(closeAction)
                            }
                            val onClose = closeAction as Function0<Unit>
                            composer.endReplaceGroup()
                            // Receives the count and a close callback built once from showEmpty.
                            android.support.v4.media.session.b_2.K(count, onClose, composer, 48)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(2028330662)
                            composer.endReplaceGroup()
                        }
                    }
                    composer.endReplaceGroup()
                }
                3 -> {
                    composer.startReplaceGroup(2028637841)
                    // Section 3 checks in order: the goal dialog when isPremium is true and an
                    // item is selected, then the detail view, then the retry dialog, then nothing.
                    // Only the first condition that holds is shown.
                    if (isPremium.value && selectedItem.value != null) {
                        composer.startReplaceGroup(2028704398)
                        // The goal dialog is wrapped in its own full-size centred box node. The
                        // node uses the same setter sequence as the root and is closed by the
                        // endNode after GoalDialog.
                        val innerMeasurePolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(centerAlignment, false)
                        val innerKeyHash = composer.compoundKeyHash.hashCode()
                        val innerLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                        val innerModifier: Modifier = ComposedModifierKtBridge.materializeModifier(composer, fillModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        UpdaterBridge.set(composer, innerMeasurePolicy, setMeasurePolicy)
                        UpdaterBridge.set(composer, innerLocalMap, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                            composer.updateRememberedValue(innerKeyHash); composer.apply(innerKeyHash, setCompositeKeyHash)
                        }
                        UpdaterBridge.set(composer, innerModifier, setModifier)
                        // Non-null here because the branch condition has just tested
                        // selectedItem.value in the same pass.
                        val goal = selectedItem.value!!
                        composer.startReplaceGroup(-1994331792)
                        var closeAction = composer.rememberedValue()
                        if (closeAction === empty) {
                            // The close callback captures both selectedItem and isPremium and is
                            // built only once.
                            closeAction = yh.n0_2(selectedItem, isPremium, 3)
                            composer.updateRememberedValue(closeAction)
                        }
                        val onClose = closeAction as Function0<Unit>
                        composer.endReplaceGroup()
                        GoalScreens.GoalDialog(null, goal, onClose, false, composer, 448, 9)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // detailState is read twice, once for the test and once for the value
                        // passed on, and both reads happen in the same pass.
                        if (detailState.value != null) {
                            composer.startReplaceGroup(2029606343)
                            val detail = detailState.value
                            val items = itemsList.value
                            composer.startReplaceGroup(-1319990557)
                            var backAction = composer.rememberedValue()
                            if (backAction === empty) {
                                backAction = yc.q_2(onBack, 13)
                                composer.updateRememberedValue(backAction)
                            }
                            val onBackAction = backAction as Function1<Any?, Unit>
                            composer.endReplaceGroup()
                            // DetailContent gets scrollPosition as the MutableIntState itself, not
                            // its int value, together with the environment and the current items.
                            HomeScreens.DetailContent(detail, scrollPosition, environment, items, onBackAction, composer, 24624)
                            composer.endReplaceGroup()
                        } else {
                            if (showRetry.value) {
                                composer.startReplaceGroup(2030116014)
                                composer.startReplaceGroup(-1319983383)
                                var closeAction = composer.rememberedValue()
                                if (closeAction === empty) {
                                    closeAction = i_2(showRetry, 11)
                                    composer.updateRememberedValue(closeAction)
                                }
                                val onClose = closeAction as Function0<Unit>
                                composer.endReplaceGroup()
                                // RetryDialog receives only the remembered close callback built
                                // from showRetry.
                                RetryScreens.RetryDialog(onClose, composer, 6)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(2030262086)
                                composer.endReplaceGroup()
                            }
                        }
                    }
                    composer.endReplaceGroup()
                }
                4 -> {
                    composer.startReplaceGroup(2030360418)
                    // Section 4 reads the current messageFlow text, which subscribes this group to
                    // changes in it, and passes the text to u3_2.r.
                    u3_2.r(messageFlow.value)
                    composer.endReplaceGroup()
                }
                5 -> {
                    composer.startReplaceGroup(2031052121)
                    // The snackbar group sits outside the dialog chain below, so the snackbar can
                    // appear at the same time as either the action dialog or the progress view.
                    composer.startReplaceGroup(-1319956812)
                    if (showSnackbar.value) {
                        composer.startReplaceGroup(-1319949095)
                        var closeAction = composer.rememberedValue()
                        if (closeAction === empty) {
                            closeAction = i_2(showSnackbar, 9)
                            composer.updateRememberedValue(closeAction)
                        }
                        val onClose = closeAction as Function0<Unit>
                        composer.endReplaceGroup()
                        HomeScreens.SnackbarPopup(scrollPosition, onClose, composer, 438)
                    }
                    composer.endReplaceGroup()
                    // After the snackbar, showDialog takes priority over showProgress. When
                    // neither is set, the branch emits only an empty group.
                    if (showDialog.value) {
                        composer.startReplaceGroup(2031519539)
                        val flag = AppFlags.enabled
                        // An extra nested group wraps the dialog's three callbacks. It is closed
                        // by the second endReplaceGroup after ActionDialog.
                        composer.startReplaceGroup(2033635692)
                        composer.startReplaceGroup(-1319865484)
                        // The confirm callback captures context and navigator, so it is rebuilt
                        // when either instance changes. showDialog and scrollPosition are state
                        // holders with a stable identity and are not checked.
                        val changed = composer.changedInstance(context) or composer.changedInstance(navigator)
                        var confirmAction = composer.rememberedValue()
                        if (changed || confirmAction === empty) {
                            confirmAction = yc.r_2(showDialog, context, scrollPosition, navigator)
                            composer.updateRememberedValue(confirmAction)
                        }
                        val onConfirm = confirmAction as Function0<Unit>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1319851805)
                        var closeAction = composer.rememberedValue()
                        if (closeAction === empty) {
                            closeAction = i_2(showDialog, 12)
                            composer.updateRememberedValue(closeAction)
                        }
                        val onClose = closeAction as Function0<Unit>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1319842234)
                        val changedAgain = composer.changedInstance(context) or composer.changedInstance(environment)
                        var selectAction = composer.rememberedValue()
                        if (changedAgain || selectAction === empty) {
                            // The select callback captures context, scrollPosition, environment
                            // and showDialog. Only context and environment are checked for change.
                            selectAction = a1_2(23, context, scrollPosition, environment, showDialog)
                            composer.updateRememberedValue(selectAction)
                        }
                        val onSelect = selectAction as Function1<Any?, Unit>
                        composer.endReplaceGroup()
                        HomeScreens.ActionDialog(scrollPosition, onConfirm, onClose, onSelect, composer, 3126)
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    } else {
                        if (showProgress.value) {
                            composer.startReplaceGroup(2035100008)
                            // Page index and page count are read through intValue, so a change to
                            // either one recomposes this group.
                            val page = pageIndex.intValue
                            val pages = pageCount.intValue
                            composer.startReplaceGroup(-1319815512)
                            var closeAction = composer.rememberedValue()
                            if (closeAction === empty) {
                                closeAction = i_2(showProgress, 13)
                                composer.updateRememberedValue(closeAction)
                            }
                            val onClose = closeAction as Function0<Unit>
                            composer.endReplaceGroup()
                            com.google.android.gms.internal.play_billing.a0_2.M(page, pages, 384, onClose, composer)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(2035497862)
                            composer.endReplaceGroup()
                        }
                    }
                    composer.endReplaceGroup()
                }
                6 -> {
                    composer.startReplaceGroup(2035686590)
                    // Section 6 checks in order: the day editor for a selected day, then an alert
                    // popup, then the pending day sheet, then a profile summary when errorHandler
                    // is set. If none of these holds, it emits an empty group.
                    if (selectedDay.value != null) {
                        composer.startReplaceGroup(2035716102)
                        val day = selectedDay.value!!
                        val flag = AppFlags.enabled
                        composer.startReplaceGroup(2035835793)
                        // The editor gets the day's key rather than the day itself, plus snapshots
                        // of the edit state, scroll position, tags and items taken in this pass.
                        val key = day.key
                        val edit = editState.value
                        val position = scrollPosition.intValue
                        val tags = tagList.value
                        val items = itemsList.value
                        // The user state here comes from environment.userRepository rather than
                        // userStateHolder, and it is cast to a nullable UserState.
                        val userState = environment.userRepository.userState.value as UserState?
                        composer.startReplaceGroup(-1319783654)
                        var closeAction = composer.rememberedValue()
                        if (closeAction === empty) {
                            closeAction = i_2(selectedDay, 14)
                            composer.updateRememberedValue(closeAction)
                        }
                        val onClose = closeAction as Function0<Unit>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1319780104)
                        var changeAction = composer.rememberedValue()
                        if (changeAction === empty) {
                            // The change callback captures both onRefresh and selectedDay and,
                            // like the close callback, is built only once.
                            changeAction = bd.j(onRefresh, selectedDay, 23)
                            composer.updateRememberedValue(changeAction)
                        }
                        val onChange = changeAction as Function1<Any?, Unit>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1319767076)
                        val changed = composer.changedInstance(environment)
                        var saveAction = composer.rememberedValue()
                        if (changed || saveAction === empty) {
                            // The save callback captures environment and selectedDay, and it is
                            // rebuilt when a different environment instance is passed.
                            saveAction = ie.n0_2(environment, selectedDay, 5)
                            composer.updateRememberedValue(saveAction)
                        }
                        val onSave = saveAction as Function0<Unit>
                        composer.endReplaceGroup()
                        // Editability is passed as a plain value, next to a callback built once
                        // from isEditable.
                        val editable = isEditable.value
                        composer.startReplaceGroup(-1319755174)
                        var toggleAction = composer.rememberedValue()
                        if (toggleAction === empty) {
                            toggleAction = i_2(isEditable, 3)
                            composer.updateRememberedValue(toggleAction)
                        }
                        val onToggleEdit = toggleAction as Function0<Unit>
                        composer.endReplaceGroup()
                        // DayEditor receives null in its ninth position and the remembered
                        // callbacks in their places. The final integer is the change-flag mask.
                        DayEditorScreens.DayEditor(
                            key, edit, position, tags, items, userState, onClose, onChange, null, onSave, editable,
                            onToggleEdit, composer, 14155776
                        )
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    } else {
                        if (alertState.value != null) {
                            composer.startReplaceGroup(2038038219)
                            val alert = alertState.value!!
                            composer.startReplaceGroup(-1319724885)
                            val changed = composer.changedInstance(repository)
                            var closeAction = composer.rememberedValue()
                            if (changed || closeAction === empty) {
                                // The alert close callback captures only the repository, so it is
                                // rebuilt when a different repository instance is passed.
                                closeAction = n1.w_2(23, repository)
                                composer.updateRememberedValue(closeAction)
                            }
                            val onClose = closeAction as Function0<Unit>
                            composer.endReplaceGroup()
                            AlertScreens.AlertPopup(alert, onClose, composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            if (pendingDay.value != null) {
                                composer.startReplaceGroup(2038358015)
                                val day = pendingDay.value!!
                                // day and sameDay hold the same value. Its day field is read out
                                // separately and passed as the day number next to
                                // environment.dayStore.
                                val sameDay = pendingDay.value!!
                                val dayNumber = sameDay.day
                                val dayStore = environment.dayStore
                                composer.startReplaceGroup(-1319708555)
                                var closeAction = composer.rememberedValue()
                                if (closeAction === empty) {
                                    closeAction = i_2(pendingDay, 4)
                                    composer.updateRememberedValue(closeAction)
                                }
                                val onClose = closeAction as Function0<Unit>
                                composer.endReplaceGroup()
                                DayDetailScreens.DayDetailSheet(day, dayNumber, dayStore, onClose, composer, 3584)
                                composer.endReplaceGroup()
                            } else if (errorHandler != null) {
                                composer.startReplaceGroup(2038835942)
                                val userState = userStateHolder.value
                                HomeScreens.ProfileSummary(profileState, userState, composer, 6)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(2038958950)
                                composer.endReplaceGroup()
                            }
                        }
                    }
                    composer.endReplaceGroup()
                }
                7 -> {
                    composer.startReplaceGroup(2039105270)
                    // Section 7 shows the sync content for any status other than IDLE. When the
                    // status is idle, showError shows the update dialog, and the two remaining
                    // cases emit empty groups.
                    if (syncStatus.value != SyncStatus.IDLE) {
                        composer.startReplaceGroup(2039128117)
                        val status = syncStatus.value
                        val items = itemsList.value
                        val tags = tagList.value
                        val syncRepository = environment.syncRepository
                        val goal = selectedGoal.value
                        composer.startReplaceGroup(-1319677172)
                        var refreshAction = composer.rememberedValue()
                        if (refreshAction === empty) {
                            refreshAction = i_2(onRefresh, 5)
                            composer.updateRememberedValue(refreshAction)
                        }
                        val onRefreshAction = refreshAction as Function0<Unit>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1319673731)
                        val changed = composer.changedInstance(navigator)
                        var navigateAction = composer.rememberedValue()
                        if (changed || navigateAction === empty) {
                            navigateAction = g_2(navigator, 1)
                            composer.updateRememberedValue(navigateAction)
                        }
                        val onNavigateAction = navigateAction as Function0<Unit>
                        composer.endReplaceGroup()
                        // onNavigate is passed straight from the constructor. The refresh and
                        // navigate callbacks come from the remembered slots above, and the
                        // navigate callback is rebuilt when navigator changes.
                        HomeScreens.SyncContent(
                            status, scrollPosition, items, tags, syncRepository, goal, onNavigate, onRefreshAction,
                            onNavigateAction, composer, 12877872
                        )
                        composer.endReplaceGroup()
                    } else {
                        if (showError.value) {
                            composer.startReplaceGroup(2040043702)
                            composer.startReplaceGroup(-1319664645)
                            // The UpdateChecker is created once, with the context present at first
                            // composition, and kept in the slot. A later change of context does
                            // not recreate it.
                            var checker = composer.rememberedValue()
                            if (checker === empty) {
                                checker = UpdateChecker(context)
                                composer.updateRememberedValue(checker)
                            }
                            val updateChecker = checker as UpdateChecker
                            composer.endReplaceGroup()
                            val animating = isAnimating.value
                            // A missing available version is passed on as 0. For example, null
                            // becomes 0, while a value of 7 is passed as 7.
                            val available = updateChecker.availableVersion()
                            val availableVersion: Int
                            if (available != null) {
                                availableVersion = available
                            } else {
                                availableVersion = 0
                            }
                            val installedVersion = updateChecker.installedVersion()
                            composer.startReplaceGroup(-1319649105)
                            var closeAction = composer.rememberedValue()
                            if (closeAction === empty) {
                                closeAction = i_2(showError, 6)
                                composer.updateRememberedValue(closeAction)
                            }
                            val onClose = closeAction as Function0<Unit>
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(-1319643793)
                            var confirmAction = composer.rememberedValue()
                            if (confirmAction === empty) {
                                confirmAction = yh.n0_2(onRefresh, showError, 2)
                                composer.updateRememberedValue(confirmAction)
                            }
                            val onConfirm = confirmAction as Function0<Unit>
                            composer.endReplaceGroup()
                            // UpdateDialog receives the animating flag, both versions and two
                            // callbacks. The confirm callback captures onRefresh and showError.
                            UpdateScreens.UpdateDialog(animating, availableVersion, installedVersion, onClose, onConfirm, composer, 27648)
                            composer.endReplaceGroup()
                        } else if (showEmptyState.value) {
                            composer.startReplaceGroup(2041013909)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(2041091750)
                            composer.endReplaceGroup()
                        }
                    }
                    composer.endReplaceGroup()
                }
                else -> {
                    // The group is opened and closed before the throw, so group nesting is
                    // balanced at the point where the exception leaves.
                    composer.startReplaceGroup(-1320168692)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }

            // Overlays drawn above the tab content
            composer.startReplaceGroup(-1319618480)
            if (showLoginPrompt.value) {
                // zIndex 1100 places the login box above any siblings in the root box that have a
                // lower z-index.
                val overlayModifier: Modifier = Modifier.zIndex(1100.0f)
                // Unlike the root and goal boxes, this box aligns its content to the top start
                // corner.
                val overlayMeasurePolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val overlayKeyHash = composer.compoundKeyHash.hashCode()
                val overlayLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val overlayComposedModifier: Modifier = ComposedModifierKtBridge.materializeModifier(composer, overlayModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                UpdaterBridge.set(composer, overlayMeasurePolicy, setMeasurePolicy)
                UpdaterBridge.set(composer, overlayLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != overlayKeyHash) {
                    composer.updateRememberedValue(overlayKeyHash); composer.apply(overlayKeyHash, setCompositeKeyHash)
                }
                UpdaterBridge.set(composer, overlayComposedModifier, setModifier)
                val themeMode = ThemeMode.LIGHT
                val dismissible = java.lang.Boolean.TRUE
                composer.startReplaceGroup(-1993917269)
                var closeAction = composer.rememberedValue()
                if (closeAction === empty) {
                    closeAction = i_2(showLoginPrompt, 8)
                    composer.updateRememberedValue(closeAction)
                }
                val onClose = closeAction as Function0<Unit>
                composer.endReplaceGroup()
                // The prompt gets a light theme, 0.7f, the fixed text "Log in to continue", a
                // boxed java.lang.Boolean TRUE and a close callback built once from
                // showLoginPrompt.
                LoginScreens.LoginPrompt(null, themeMode, 0.7f, false, "Log in to continue", dismissible, onClose, composer, 102460848)
                // Closes only the login box node; the root node stays open for the remaining
                // overlays.
                composer.endNode()
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1319595511)
            if (showNotice.value) {
                composer.startReplaceGroup(-1319592879)
                val changed = composer.changedInstance(navigator)
                var dismissAction = composer.rememberedValue()
                if (changed || dismissAction === empty) {
                    // The notice's dismiss callback is built from navigator with a different
                    // integer argument than the banner's, and it is rebuilt when navigator
                    // changes.
                    dismissAction = g_2(navigator, 2)
                    composer.updateRememberedValue(dismissAction)
                }
                val onDismiss = dismissAction as Function0<Unit>
                composer.endReplaceGroup()
                // DialogProperties with usePlatformDefaultWidth false lets the content ignore the
                // platform's default dialog width, and decorFitsSystemWindows false lets it extend
                // behind the system bars. The content lambda is kept by rememberComposableLambda
                // so its instance survives recompositions.
                yv.l_2.e(
                    onDismiss, androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
                    ComposableLambdaKtBridge.rememberComposableLambda(-514664828, true, bd.v_2(actionHandler, navigator, environment, listener, 17), composer, 54), composer, 432, 0
                )
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1319560047)
            if (showBanner.value) {
                composer.startReplaceGroup(-1319557066)
                val changed = composer.changedInstance(navigator)
                var dismissAction = composer.rememberedValue()
                if (changed || dismissAction === empty) {
                    dismissAction = g_2(navigator, 3)
                    composer.updateRememberedValue(dismissAction)
                }
                val onDismiss = dismissAction as Function0<Unit>
                composer.endReplaceGroup()
                // The banner uses the same dialog properties. Its content lambda captures only
                // navigator and is kept stable across recompositions by rememberComposableLambda.
                yv.l_2.e(
                    onDismiss, androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false), ComposableLambdaKtBridge.rememberComposableLambda(1624175045, true, ad.z_2(28, navigator), composer, 54),
                    composer, 432, 0
                )
            }
            composer.endReplaceGroup()
            // Closes the root layout node opened before the tab content. All sections and overlays
            // above are its children.
            composer.endNode()
        }
        // Both the W() path and the full draw return Unit, so callers always get the same
        // result.
        return Unit
    }
}
