package app.home3

import app.settings.ActionHandler

import alerts.Alert

import alertui.AlertScreens

import android.content.Context

import androidx.compose.foundation.layout.FillElement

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

import w2.c1_2
import w2.k1_2
import w2.m2_2
import w2.t0_2
import w2.x0_2

import yq.c0_2

import app.home3.g_2
import app.home3.i_2
import app.home3.p_2

/**
 * Holds state holders, not snapshots. Every invoke reads .value afresh, so what is shown always
 * follows the current values. Drawing one tab needs only its own holders, but all of them are
 * supplied up front.
 */
class HomeScreenContent(
    val environment: MainViewModel, val screenData: x0_2<ScreenData<Goal>?>, val loadingState: x0_2<Boolean>,
    val coroutineScope: ku.a0_2, val onNavigate: nr.k_2<Any?, c0_2>, val context: Context,
    val currentUser: m2_2<User?>, val itemsList: m2_2<List<Goal>>, val tagList: m2_2<List<String>>,
    val scrollPosition: c1_2, val showDialog: x0_2<Boolean>, val navigator: Navigator,
    val repository: AppRepository, val errorHandler: ErrorHandler?, val profileState: x0_2<User?>,
    val stage: m2_2<HomeTab?>, val refreshTrigger: x0_2<Int>, val userStateHolder: m2_2<UserState?>,
    val isReady: x0_2<Boolean>, val showEmpty: x0_2<Boolean>, val isPremium: x0_2<Boolean>,
    val selectedItem: x0_2<Goal?>, val detailState: m2_2<Detail?>,
    val onBack: x0_2<Boolean>, val showRetry: x0_2<Boolean>, val messageFlow: x0_2<String>,
    val showSnackbar: x0_2<Boolean>, val onRefresh: x0_2<String?>, val showProgress: x0_2<Boolean>,
    val pageIndex: c1_2, val pageCount: c1_2, val selectedDay: x0_2<DayItem?>,
    val editState: x0_2<EditState?>, val isEditable: x0_2<Boolean>, val alertState: m2_2<Alert?>, val pendingDay: x0_2<DayItem?>,
    val syncStatus: m2_2<SyncStatus>, val selectedGoal: x0_2<Goal?>, val showError: x0_2<Boolean>,
    val isAnimating: m2_2<Boolean>, val showEmptyState: x0_2<Boolean>, val showLoginPrompt: x0_2<Boolean>,
    val showNotice: x0_2<Boolean>, val actionHandler: ActionHandler, val listener: EventListener, val showBanner: x0_2<Boolean>
) : nr.n_2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be both a w2.n_2 and a w2.r_2, and p2 must be a Number. Any other argument fails
        // with ClassCastException before anything is drawn.
        val composerParam = p1 as w2.n_2
        // Only when the low two bits of p2 are exactly 2 and F() returns true is the whole body
        // swapped for W(). Any other bit pattern, such as 0, 1 or 3, runs the full body even if
        // F() would return true.
        if (((p2 as Number).toInt() and 3) == 2 && (composerParam as w2.r_2).F()) {
            (composerParam as w2.r_2).W()
        } else {
            // Root container filling the whole screen
            val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.c
            val centerAlignment: i3.j = i3.c_2.Z
            val measurePolicy: f4.o0_2 = u1.q_2.d(centerAlignment, false)
            val composer = composerParam as w2.r_2
            val compositeKeyHash = composer.T.hashCode()
            val localMap: k1_2 = composer.m()
            val modifier: i3.s_2 = i3.a_2.c(fillModifier, composer)
            val nodeFactory: h4.i_2 = h4.j.b
            composer.h0()
            // S picks between l(nodeFactory) and r0(). The measure policy, local map, key hash and
            // modifier are written after this choice in either case.
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.r0()
            }
            val setMeasurePolicy: h4.h_2 = h4.j.g
            w2.b_2.E(measurePolicy, setMeasurePolicy, composer)
            val setLocalMap: h4.h_2 = h4.j.f
            w2.b_2.E(localMap, setLocalMap, composer)
            val setCompositeKeyHash: h4.h_2 = h4.j.j
            // The key hash is written when S is true or when the stored value differs from
            // compositeKeyHash. When neither holds the write is skipped.
            if (composer.S || composer.Q() != compositeKeyHash) {
                jn.d_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier: h4.h_2 = h4.j.d
            w2.b_2.E(modifier, setModifier, composer)

            // Content of the selected tab
            val tab = stage.value
            // A null stage maps to -1, which adds an empty group and skips to the overlays. Any
            // other stage is looked up by ordinal in the switch table. A table value outside 1..7
            // reaches the else branch and throws.
            val section = if (tab == null) -1 else p_2.`$SwitchMap$zh$a_2`[tab.ordinal]
            val empty: t0_2 = w2.m_2.a
            when (section) {
                -1 -> {
                    composer.d0(2041239186)
                    composer.q(false)
                }
                1 -> {
                    composer.d0(2024014997)
                    val dayRepository = environment.dayRepository
                    val userRepository = environment.userRepository
                    val settingsRepository = environment.settingsRepository
                    val progress = environment.progressState.l()
                    val data = screenData.value
                    composer.d0(-1320167315)
                    var selectAction = composer.Q()
                    // Build-once pattern used throughout: the stored action is read back and
                    // replaced only when it equals the empty marker. On later passes the first
                    // instance is reused. A state passed in here is captured once, and a new
                    // holder given to this class later is not picked up.
                    if (selectAction === empty) {
                        selectAction = yc.q_2(screenData, 12)
                        composer.o0(selectAction)
                    }
                    val onSelect = selectAction as nr.k_2<Any?, c0_2>
                    // The loading and refresh actions are built once from loadingState and
                    // refreshTrigger and never rebuilt.
                    var loadingAction = jn.d_2.k(-1320164064, composer, false)
                    if (loadingAction === empty) {
                        loadingAction = i_2(loadingState, 15)
                        composer.o0(loadingAction)
                    }
                    val onLoading = loadingAction as nr.a_2<c0_2>
                    var refreshAction = jn.d_2.k(-1320160778, composer, false)
                    if (refreshAction === empty) {
                        refreshAction = i_2(refreshTrigger, 7)
                        composer.o0(refreshAction)
                    }
                    val onRefreshTrigger = refreshAction as nr.a_2<c0_2>
                    composer.q(false)
                    HomeScreens.OverviewTab(
                        data, dayRepository, userRepository, settingsRepository, progress, onSelect, onLoading,
                        onRefreshTrigger, composer, 14357056
                    )
                    composer.q(false)
                }
                2 -> {
                    composer.d0(2025177249)
                    // The profile tab is drawn only while loadingState is true. When it is false,
                    // showEmpty chooses between the count view and an empty group.
                    if (loadingState.value) {
                        composer.d0(2025218014)
                        val user = currentUser.value
                        val userState = userStateHolder.value
                        val items = itemsList.value
                        val tags = tagList.value
                        composer.d0(-1320129928)
                        // Unlike the build-once actions, this one is also rebuilt when any of the
                        // checked inputs changed. loadingState and isReady are passed to ce.a_2
                        // but are not part of the check.
                        val changed = composer.i(coroutineScope) or composer.i(environment) or composer.i(onNavigate) or
                                composer.i(context) or composer.g(currentUser) or composer.g(itemsList) or composer.g(tagList)
                        var firstAction = composer.Q()
                        if (changed || firstAction === empty) {
                            firstAction = ce.a_2(
                                loadingState, coroutineScope, environment, onNavigate, context, currentUser, itemsList,
                                tagList, isReady
                            )
                            composer.o0(firstAction)
                        }
                        val onFirst = firstAction as nr.a_2<c0_2>
                        composer.q(false)
                        composer.d0(-1320086701)
                        // Uses the same input check as the first action, so both actions are
                        // rebuilt together. Keep the two lists in step when adding a captured
                        // input.
                        val changedAgain = composer.i(coroutineScope) or composer.i(environment) or composer.i(onNavigate) or
                                composer.i(context) or composer.g(currentUser) or composer.g(itemsList) or composer.g(tagList)
                        var secondAction = composer.Q()
                        if (changedAgain || secondAction === empty) {
                            secondAction = gd.l_2(
                                loadingState, coroutineScope, environment, onNavigate, context, currentUser, itemsList,
                                tagList
                            )
                            composer.o0(secondAction)
                        }
                        val onSecond = secondAction as nr.a_2<c0_2>
                        composer.q(false)
                        HomeScreens.ProfileTab(loadingState, user, userState, items, tags, environment, onFirst, onSecond, composer, 6)
                        composer.q(false)
                    } else {
                        if (showEmpty.value) {
                            composer.d0(2028009688)
                            val count = environment.countState.k()
                            // onClose captures showEmpty once. The count itself is read again on
                            // every pass.
                            composer.d0(-1320046495)
                            var closeAction = composer.Q()
                            if (closeAction === empty) {
                                closeAction = i_2(showEmpty, 10)
                                composer.o0(closeAction)
                            }
                            val onClose = closeAction as nr.a_2<c0_2>
                            composer.q(false)
                            android.support.v4.media.session.b_2.K(count, onClose, composer, 48)
                            composer.q(false)
                        } else {
                            composer.d0(2028330662)
                            composer.q(false)
                        }
                    }
                    composer.q(false)
                }
                3 -> {
                    composer.d0(2028637841)
                    // Precedence in this tab: the goal dialog needs both isPremium and a selected
                    // item. Failing that the detail view, then the retry dialog, then nothing.
                    // Only one of them is drawn per pass.
                    if (isPremium.value && selectedItem.value != null) {
                        composer.d0(2028704398)
                        val innerMeasurePolicy: f4.o0_2 = u1.q_2.d(centerAlignment, false)
                        val innerKeyHash = composer.T.hashCode()
                        val innerLocalMap: k1_2 = composer.m()
                        val innerModifier: i3.s_2 = i3.a_2.c(fillModifier, composer)
                        composer.h0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.r0()
                        }
                        w2.b_2.E(innerMeasurePolicy, setMeasurePolicy, composer)
                        w2.b_2.E(innerLocalMap, setLocalMap, composer)
                        if (composer.S || composer.Q() != innerKeyHash) {
                            jn.d_2.s(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash)
                        }
                        w2.b_2.E(innerModifier, setModifier, composer)
                        // Relies on selectedItem still being non-null after the check above, since
                        // the value is read a second time here.
                        val goal = selectedItem.value!!
                        composer.d0(-1994331792)
                        var closeAction = composer.Q()
                        if (closeAction === empty) {
                            closeAction = yh.n0_2(selectedItem, isPremium, 3)
                            composer.o0(closeAction)
                        }
                        val onClose = closeAction as nr.a_2<c0_2>
                        composer.q(false)
                        GoalScreens.GoalDialog(null, goal, onClose, false, composer, 448, 9)
                        // Branches pair d0 with q(false) and h0 with q(true), as the inner
                        // container opened at 220 does here. Keep that pairing when adding or
                        // removing a branch.
                        composer.q(true)
                        composer.q(false)
                    } else {
                        if (detailState.value != null) {
                            composer.d0(2029606343)
                            val detail = detailState.value
                            val items = itemsList.value
                            composer.d0(-1319990557)
                            var backAction = composer.Q()
                            if (backAction === empty) {
                                backAction = yc.q_2(onBack, 13)
                                composer.o0(backAction)
                            }
                            val onBackAction = backAction as nr.k_2<Any?, c0_2>
                            composer.q(false)
                            HomeScreens.DetailContent(detail, scrollPosition, environment, items, onBackAction, composer, 24624)
                            composer.q(false)
                        } else {
                            if (showRetry.value) {
                                var closeAction = rb.k_2.f(composer, 2030116014, -1319983383)
                                if (closeAction === empty) {
                                    closeAction = i_2(showRetry, 11)
                                    composer.o0(closeAction)
                                }
                                val onClose = closeAction as nr.a_2<c0_2>
                                composer.q(false)
                                RetryScreens.RetryDialog(onClose, composer, 6)
                                composer.q(false)
                            } else {
                                composer.d0(2030262086)
                                composer.q(false)
                            }
                        }
                    }
                    composer.q(false)
                }
                4 -> {
                    composer.d0(2030360418)
                    u3_2.r(messageFlow.value)
                    composer.q(false)
                }
                5 -> {
                    composer.d0(2031052121)
                    composer.d0(-1319956812)
                    // The snackbar is decided on its own and can appear together with the dialog
                    // or the progress view below. Between those two, showDialog takes precedence
                    // over showProgress.
                    if (showSnackbar.value) {
                        composer.d0(-1319949095)
                        var closeAction = composer.Q()
                        if (closeAction === empty) {
                            closeAction = i_2(showSnackbar, 9)
                            composer.o0(closeAction)
                        }
                        val onClose = closeAction as nr.a_2<c0_2>
                        composer.q(false)
                        HomeScreens.SnackbarPopup(scrollPosition, onClose, composer, 438)
                    }
                    composer.q(false)
                    if (showDialog.value) {
                        composer.d0(2031519539)
                        val flag = AppFlags.enabled
                        composer.d0(2033635692)
                        composer.d0(-1319865484)
                        // onConfirm is rebuilt only when context or navigator change. showDialog
                        // and scrollPosition are taken from the pass that built it.
                        val changed = composer.i(context) or composer.i(navigator)
                        var confirmAction = composer.Q()
                        if (changed || confirmAction === empty) {
                            confirmAction = yc.r_2(showDialog, context, scrollPosition, navigator)
                            composer.o0(confirmAction)
                        }
                        val onConfirm = confirmAction as nr.a_2<c0_2>
                        var closeAction = jn.d_2.k(-1319851805, composer, false)
                        if (closeAction === empty) {
                            closeAction = i_2(showDialog, 12)
                            composer.o0(closeAction)
                        }
                        val onClose = closeAction as nr.a_2<c0_2>
                        // onSelect is rebuilt when context or environment change. scrollPosition
                        // and showDialog stay as captured at build time.
                        val changedAgain = nc.i_2.B(composer, false, -1319842234, context) or composer.i(environment)
                        var selectAction = composer.Q()
                        if (changedAgain || selectAction === empty) {
                            selectAction = a1_2(23, context, scrollPosition, environment, showDialog)
                            composer.o0(selectAction)
                        }
                        val onSelect = selectAction as nr.k_2<Any?, c0_2>
                        composer.q(false)
                        HomeScreens.ActionDialog(scrollPosition, onConfirm, onClose, onSelect, composer, 3126)
                        composer.q(false)
                        composer.q(false)
                    } else {
                        if (showProgress.value) {
                            composer.d0(2035100008)
                            // Page index and count are read on every pass, while onClose is built
                            // once from showProgress.
                            val page = pageIndex.k()
                            val pages = pageCount.k()
                            composer.d0(-1319815512)
                            var closeAction = composer.Q()
                            if (closeAction === empty) {
                                closeAction = i_2(showProgress, 13)
                                composer.o0(closeAction)
                            }
                            val onClose = closeAction as nr.a_2<c0_2>
                            composer.q(false)
                            com.google.android.gms.internal.play_billing.a0_2.M(page, pages, 384, onClose, composer)
                            composer.q(false)
                        } else {
                            composer.d0(2035497862)
                            composer.q(false)
                        }
                    }
                    composer.q(false)
                }
                6 -> {
                    composer.d0(2035686590)
                    // Precedence in this tab: the day editor for selectedDay, then the alert
                    // popup, then the pending day sheet, then the profile summary. The summary is
                    // drawn only when errorHandler is non-null, and otherwise nothing.
                    if (selectedDay.value != null) {
                        composer.d0(2035716102)
                        val day = selectedDay.value!!
                        val flag = AppFlags.enabled
                        composer.d0(2035835793)
                        val key = day.key
                        val edit = editState.value
                        val position = scrollPosition.k()
                        val tags = tagList.value
                        val items = itemsList.value
                        // The cast accepts null. Any non-null value that is not a UserState throws
                        // here.
                        val userState = environment.userRepository.userState.value as UserState?
                        composer.d0(-1319783654)
                        var closeAction = composer.Q()
                        if (closeAction === empty) {
                            closeAction = i_2(selectedDay, 14)
                            composer.o0(closeAction)
                        }
                        val onClose = closeAction as nr.a_2<c0_2>
                        var changeAction = jn.d_2.k(-1319780104, composer, false)
                        if (changeAction === empty) {
                            // onChange captures onRefresh and selectedDay once.
                            changeAction = bd.j(onRefresh, selectedDay, 23)
                            composer.o0(changeAction)
                        }
                        val onChange = changeAction as nr.k_2<Any?, c0_2>
                        composer.q(false)
                        composer.d0(-1319767076)
                        // onSave is rebuilt when environment changes, so saving uses the current
                        // environment's data.
                        val changed = composer.i(environment)
                        var saveAction = composer.Q()
                        if (changed || saveAction === empty) {
                            saveAction = ie.n0_2(environment, selectedDay, 5)
                            composer.o0(saveAction)
                        }
                        val onSave = saveAction as nr.a_2<c0_2>
                        composer.q(false)
                        val editable = isEditable.value
                        composer.d0(-1319755174)
                        var toggleAction = composer.Q()
                        if (toggleAction === empty) {
                            toggleAction = i_2(isEditable, 3)
                            composer.o0(toggleAction)
                        }
                        val onToggleEdit = toggleAction as nr.a_2<c0_2>
                        composer.q(false)
                        // The ninth argument is always null in this call.
                        DayEditorScreens.DayEditor(
                            key, edit, position, tags, items, userState, onClose, onChange, null, onSave, editable,
                            onToggleEdit, composer, 14155776
                        )
                        composer.q(false)
                        composer.q(false)
                    } else {
                        if (alertState.value != null) {
                            composer.d0(2038038219)
                            val alert = alertState.value!!
                            composer.d0(-1319724885)
                            // onClose is rebuilt when repository changes, so a replaced repository
                            // does not leave the popup with the old one.
                            val changed = composer.i(repository)
                            var closeAction = composer.Q()
                            if (changed || closeAction === empty) {
                                closeAction = n1.w_2(23, repository)
                                composer.o0(closeAction)
                            }
                            val onClose = closeAction as nr.a_2<c0_2>
                            composer.q(false)
                            AlertScreens.AlertPopup(alert, onClose, composer, 0)
                            composer.q(false)
                        } else {
                            if (pendingDay.value != null) {
                                composer.d0(2038358015)
                                val day = pendingDay.value!!
                                val sameDay = pendingDay.value!!
                                // The day number is read from the same pending day that is passed
                                // to the sheet.
                                val dayNumber = sameDay.day
                                val dayStore = environment.dayStore
                                composer.d0(-1319708555)
                                var closeAction = composer.Q()
                                if (closeAction === empty) {
                                    closeAction = i_2(pendingDay, 4)
                                    composer.o0(closeAction)
                                }
                                val onClose = closeAction as nr.a_2<c0_2>
                                composer.q(false)
                                DayDetailScreens.DayDetailSheet(day, dayNumber, dayStore, onClose, composer, 3584)
                                composer.q(false)
                            } else if (errorHandler != null) {
                                composer.d0(2038835942)
                                val userState = userStateHolder.value
                                HomeScreens.ProfileSummary(profileState, userState, composer, 6)
                                composer.q(false)
                            } else {
                                composer.d0(2038958950)
                                composer.q(false)
                            }
                        }
                    }
                    composer.q(false)
                }
                7 -> {
                    composer.d0(2039105270)
                    // Any status other than SyncStatus.IDLE shows the sync content. Only IDLE
                    // falls through to the update dialog, then the empty-state group, then an
                    // empty group.
                    if (syncStatus.value != SyncStatus.IDLE) {
                        composer.d0(2039128117)
                        val status = syncStatus.value
                        val items = itemsList.value
                        val tags = tagList.value
                        val syncRepository = environment.syncRepository
                        val goal = selectedGoal.value
                        composer.d0(-1319677172)
                        var refreshAction = composer.Q()
                        if (refreshAction === empty) {
                            // onRefresh is captured once for the refresh action. It is not rebuilt
                            // when navigator or other inputs change.
                            refreshAction = i_2(onRefresh, 5)
                            composer.o0(refreshAction)
                        }
                        val onRefreshAction = refreshAction as nr.a_2<c0_2>
                        composer.q(false)
                        composer.d0(-1319673731)
                        val changed = composer.i(navigator)
                        var navigateAction = composer.Q()
                        if (changed || navigateAction === empty) {
                            // g_2 is built with 1 here, 2 for the notice and 3 for the banner. The
                            // instances are not interchangeable, and each is rebuilt only when
                            // navigator changes.
                            navigateAction = g_2(navigator, 1)
                            composer.o0(navigateAction)
                        }
                        val onNavigateAction = navigateAction as nr.a_2<c0_2>
                        composer.q(false)
                        HomeScreens.SyncContent(
                            status, scrollPosition, items, tags, syncRepository, goal, onNavigate, onRefreshAction,
                            onNavigateAction, composer, 12877872
                        )
                        composer.q(false)
                    } else {
                        if (showError.value) {
                            var checker = rb.k_2.f(composer, 2040043702, -1319664645)
                            // The UpdateChecker is created once from the context of the first pass
                            // that reaches here. A later context does not replace it, because
                            // there is no change check.
                            if (checker === empty) {
                                checker = UpdateChecker(context)
                                composer.o0(checker)
                            }
                            val updateChecker = checker as UpdateChecker
                            composer.q(false)
                            val animating = isAnimating.value
                            val available = updateChecker.availableVersion()
                            val availableVersion: Int
                            // A null available version is passed on as 0. For example, null with
                            // installed version 5 gives the dialog 0 and 5.
                            if (available != null) {
                                availableVersion = available
                            } else {
                                availableVersion = 0
                            }
                            val installedVersion = updateChecker.installedVersion()
                            composer.d0(-1319649105)
                            var closeAction = composer.Q()
                            if (closeAction === empty) {
                                closeAction = i_2(showError, 6)
                                composer.o0(closeAction)
                            }
                            val onClose = closeAction as nr.a_2<c0_2>
                            // onConfirm captures both onRefresh and showError, and like onClose it
                            // is built once.
                            var confirmAction = jn.d_2.k(-1319643793, composer, false)
                            if (confirmAction === empty) {
                                confirmAction = yh.n0_2(onRefresh, showError, 2)
                                composer.o0(confirmAction)
                            }
                            val onConfirm = confirmAction as nr.a_2<c0_2>
                            composer.q(false)
                            UpdateScreens.UpdateDialog(animating, availableVersion, installedVersion, onClose, onConfirm, composer, 27648)
                            composer.q(false)
                        } else if (showEmptyState.value) {
                            composer.d0(2041013909)
                            composer.q(false)
                        } else {
                            composer.d0(2041091750)
                            composer.q(false)
                        }
                    }
                    composer.q(false)
                }
                else -> throw rb.k_2.a(-1320168692, composer, false)
            }

            // Overlays drawn above the tab content
            composer.d0(-1319618480)
            // The login prompt, notice and banner are each decided on their own, so more than one
            // can be drawn in the same pass.
            if (showLoginPrompt.value) {
                val overlayModifier: i3.s_2 = i3.a_2.d(i3.p_2.a, 1100.0f)
                val overlayMeasurePolicy: f4.o0_2 = u1.q_2.d(i3.c_2.I, false)
                val overlayKeyHash = composer.T.hashCode()
                val overlayLocalMap: k1_2 = composer.m()
                val overlayComposedModifier: i3.s_2 = i3.a_2.c(overlayModifier, composer)
                composer.h0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.r0()
                }
                w2.b_2.E(overlayMeasurePolicy, setMeasurePolicy, composer)
                w2.b_2.E(overlayLocalMap, setLocalMap, composer)
                if (composer.S || composer.Q() != overlayKeyHash) {
                    jn.d_2.s(overlayKeyHash, composer, overlayKeyHash, setCompositeKeyHash)
                }
                w2.b_2.E(overlayComposedModifier, setModifier, composer)
                // The theme is fixed to LIGHT and the prompt is always dismissible, whatever the
                // app theme.
                val themeMode = ThemeMode.LIGHT
                val dismissible = java.lang.Boolean.TRUE
                composer.d0(-1993917269)
                var closeAction = composer.Q()
                if (closeAction === empty) {
                    closeAction = i_2(showLoginPrompt, 8)
                    composer.o0(closeAction)
                }
                val onClose = closeAction as nr.a_2<c0_2>
                composer.q(false)
                // The prompt text is a fixed literal and is not taken from resources.
                LoginScreens.LoginPrompt(null, themeMode, 0.7f, false, "Log in to continue", dismissible, onClose, composer, 102460848)
                composer.q(true)
            }
            if (rb.k_2.g(composer, false, -1319595511, showNotice) as Boolean) {
                composer.d0(-1319592879)
                val changed = composer.i(navigator)
                var dismissAction = composer.Q()
                if (changed || dismissAction === empty) {
                    dismissAction = g_2(navigator, 2)
                    composer.o0(dismissAction)
                }
                val onDismiss = dismissAction as nr.a_2<c0_2>
                composer.q(false)
                // The notice body is built from actionHandler, navigator, environment and
                // listener. Only navigator is checked for the dismiss action.
                yv.l_2.e(
                    onDismiss, i5.s_2(39, false, false, false, false),
                    e3.d_2.f(-514664828, bd.v_2(actionHandler, navigator, environment, listener, 17), composer), composer, 432, 0
                )
            }
            // The banner is driven only by showBanner and does not depend on the notice or the
            // login prompt.
            if (rb.k_2.g(composer, false, -1319560047, showBanner) as Boolean) {
                composer.d0(-1319557066)
                val changed = composer.i(navigator)
                var dismissAction = composer.Q()
                if (changed || dismissAction === empty) {
                    dismissAction = g_2(navigator, 3)
                    composer.o0(dismissAction)
                }
                val onDismiss = dismissAction as nr.a_2<c0_2>
                composer.q(false)
                yv.l_2.e(
                    onDismiss, i5.s_2(39, false, false, false, false), e3.d_2.f(1624175045, ad.z_2(28, navigator), composer),
                    composer, 432, 0
                )
            }
            // This closes the overlay group opened at 524, and q(true) below closes the root
            // container opened at 96. Both must stay last.
            composer.q(false)
            composer.q(true)
        }
        // Both the W() path and the full draw return c0_2.a, so callers always get the same
        // result.
        return c0_2.a
    }
}
