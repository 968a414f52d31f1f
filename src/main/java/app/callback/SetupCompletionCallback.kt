/*
 * Acts as a one-argument callback whose behavior is fixed by kind, with five captured objects
 * stored untyped and cast back on each call. Kind 0 receives a text field's layout coordinates,
 * records them on the view model, refreshes toolbar and handle visibility when enabled, and
 * forwards the field's geometry to the current input session. Kind 1 receives the chosen app list
 * when screen-blocker setup completes; it stores the list, finishes setup, logs analytics, awards
 * Focus XP, queues a toast and posts a delayed follow-up.
 */
package app.callback

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.actions.DelayedAction
import app.analytics3.MasteryLevelManager
import app.analytics5.StatsigManager
import app.alarm.ScreenBlockerViewModel
import app.dimens.Attribute
import app.compose.ComposeContentLambda
import app.habit2.ComposeUtils
import app.selection.HandleVisibility
import app.journal.HomeScreenBlockerSetupManager
import androidx.compose.foundation.text.selection.SelectionManager
import app.theme.ThemeColors
import app.toast.ToastQueue
import app.transform.TransformLambda
import app.ui8.AppScreensKt
import app.util.AppUtils
import app.xp.XpGainToast
import build.designand.cyvaro.data.playerprogress.AttributeMasteryData

/**
 * enabled has a different role per kind: in kind 0 it gates all handle and session updates, in
 * kind 1 it is passed through as the last argument to awardXp.
 */
class SetupCompletionCallback private constructor(
    val kind: Int,
    val enabled: Boolean,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
) : (Any?) -> Any? {

    /**
     * Builds kind 0, filling firstArg through fifthArg with view model, window info, selection
     * manager, value and offset mapping, in that order.
     */
    constructor(
        state: BlockerViewModel,
        enabled: Boolean,
        windowInfo: WindowInfo,
        manager: SelectionManager,
        value: TextFieldValue,
        offsetMapping: OffsetMapping,
    ) : this(0, enabled, state, windowInfo, manager, value, offsetMapping)

    /**
     * Builds kind 1, with view model, onComplete, setup manager, mastery manager and toast queue
     * as firstArg through fifthArg.
     */
    constructor(
        viewModel: ScreenBlockerViewModel,
        onComplete: () -> Unit,
        setupManager: HomeScreenBlockerSetupManager,
        masteryManager: MasteryLevelManager,
        toastQueue: ToastQueue,
        enabled: Boolean,
    ) : this(1, enabled, viewModel, onComplete, setupManager, masteryManager, toastQueue)

    override fun invoke(op: Any?): Any? {
        when (kind) {
            0 -> {
                val vm = firstArg as BlockerViewModel
                val windowInfo = secondArg as WindowInfo
                val manager = thirdArg as SelectionManager
                val value = fourthArg as TextFieldValue
                val offsetMapping = fifthArg as OffsetMapping
                val inlineGridLayoutNode = op as LayoutCoordinates

                // The coordinates are stored before the enabled check, so they stay current even
                // when handle updates are off.
                vm.layoutCoordinates = inlineGridLayoutNode
                val resultHolder = vm.layoutResult
                if (resultHolder != null) {
                    resultHolder.innerCoordinates = inlineGridLayoutNode
                }
                if (enabled) {
                    // In Selection mode the toolbar shows only when the floating toolbar flag is
                    // set and the window has focus; the cursor handle shows only for a collapsed
                    // selection, such as TextRange(3, 3) but not TextRange(3, 5).
                    if (vm.handleState == SelectionMode.Selection) {
                        if (vm.showFloatingToolbar.value && windowInfo.isWindowFocused) {
                            manager.showToolbar()
                        } else {
                            manager.hideToolbar()
                        }
                        val cardSize = HandleVisibility.isHandleInVisibleBound(manager, true)
                        vm.showSelectionHandleStart.value = cardSize
                        val otherSize = HandleVisibility.isHandleInVisibleBound(manager, false)
                        vm.showSelectionHandleEnd.value = otherSize
                        vm.showCursorHandle.value = value.selection.collapsed
                    } else if (vm.handleState == SelectionMode.Cursor) {
                        val size = HandleVisibility.isHandleInVisibleBound(manager, true)
                        vm.showCursorHandle.value = size
                    }
                    HolderWrapper.notifyFocusedRect(vm, value, offsetMapping)
                    // Geometry reaches the input session only if layoutResult exists, a session is
                    // set, the field has focus, innerCoordinates are attached and
                    // decorationCoordinates are present; if any of these is missing, the update is
                    // skipped without notice.
                    val layoutNodeWrapper = vm.layoutResult
                    if (layoutNodeWrapper != null) {
                        val activeConfiguration = vm.inputSession
                        if (activeConfiguration != null && vm.hasFocus) {
                            val handler = layoutNodeWrapper.innerCoordinates
                            if (handler != null && handler.isAttached) {
                                val audioFocusRequest = layoutNodeWrapper.decorationCoordinates
                                if (audioFocusRequest != null) {
                                    val audioFocusRequestCompat = layoutNodeWrapper.value
                                    val cardConfig = TransformLambda(6, handler)
                                    val audioAttributesCompat = AppUtils.visibleBounds(handler)
                                    // The decoration box is measured in the inner coordinates'
                                    // space with clipBounds false, so parts outside the visible
                                    // area are kept.
                                    val hasAudioFocus = handler.localBoundingBoxOf(audioFocusRequest, false)
                                    // Only the session that is still current receives the layout update
                                    if (activeConfiguration.a.b.get() == activeConfiguration) {
                                        activeConfiguration.b.a(
                                            value,
                                            offsetMapping,
                                            audioFocusRequestCompat,
                                            cardConfig,
                                            audioAttributesCompat,
                                            hasAudioFocus
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val vm = firstArg as ScreenBlockerViewModel
                @Suppress("UNCHECKED_CAST")
                val onComplete = secondArg as () -> Unit
                val kfManager = thirdArg as HomeScreenBlockerSetupManager
                val masteryManager = fourthArg as MasteryLevelManager
                val toastQueue = fifthArg as ToastQueue
                val selectedApps = op as List<*>

                // Setup is finished and onComplete runs before any logging or XP work, so a
                // failure later in this branch leaves them done.
                vm.setSelectedApps(selectedApps)
                vm.finishSetup()
                onComplete.invoke()

                // The count is sent as a string, so three selected apps give apps_count "3".
                val appsCount = selectedApps.size
                StatsigManager.active
                StatsigManager.logEvent(
                    "home_screen_blocker_setup_completed",
                    null,
                    mapOf("apps_count" to appsCount.toString(), "trigger" to "post_morning_ritual")
                )
                ComposeUtils.logAppended(
                    StringBuilder("Setup completed with ").append(appsCount),
                    " apps",
                    "[HomeScreenBlockerSetupManager]"
                )

                val focusAttr = Attribute.FOCUS
                val focusMastery = MasteryLevelManager.keyFor(focusAttr)

                // Focus XP is read before the award, and a missing entry counts as 0.
                val previousXp = (masteryManager.masteries.get(focusMastery) as AttributeMasteryData?)?.xp ?: 0
                masteryManager.awardXp("screen_blocker_setup", AppScreensKt.displayName(focusAttr), 50, enabled)
                // This second read gives the total after the award, so exactXpGained holds the new
                // total, not the difference; if awardXp adds the full 50 to 120, the toast gets
                // 120 and 170.
                val currentXp = masteryManager.masteries.get(MasteryLevelManager.keyFor(focusAttr)) as AttributeMasteryData?
                val exactXpGained = currentXp?.xp ?: 0

                ToastQueue.show(
                    toastQueue,
                    ThemeColors.accent,
                    ComposeContentLambda(XpGainToast(previousXp, exactXpGained, 0), true, -1302786475)
                )

                StatsigManager.logEvent(
                    "home_screen_blocker_setup_xp_awarded",
                    null,
                    mapOf("xp_awarded" to 50.toString())
                )
                Log.d("[HomeScreenBlockerSetupSheet]", "Awarded 50 Focus XP for screen blocker setup")
                // The setup manager's follow-up runs on the main looper 300 ms later, after the
                // toast is queued and the events are logged.
                Handler(Looper.getMainLooper()).postDelayed(DelayedAction(16, kfManager), 300L)
            }
        }
        return Unit
    }
}
