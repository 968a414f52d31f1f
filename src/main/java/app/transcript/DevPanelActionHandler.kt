/*
 * Implements fifteen different one-argument callbacks in a single Function1 class, choosing the
 * behavior by the kind fixed at construction. receiver and arg1 are bound when the object is
 * created, and p1 arrives on each invoke. Every branch casts these three to the types it expects,
 * so a kind paired with the wrong arguments fails with a ClassCastException. Most branches run
 * side effects and return Unit: preference writes, state updates, haptics, image import,
 * subscription-mode override and cancellation-survey submission. Kinds 1, 2, 8 and 9 return a
 * computed value. The else branch handles every kind above 13.
 */
package app.transcript

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.callback.ListItemsLambda
import app.contenttype.IndexContentTypeLambda
import app.debug.DevSubscriptionMode
import app.devpanel.DevPanelManager
import app.devpanel.SubscriptionMode
import app.dialog.CompositeDisposable
import app.grid.LayoutMeasurer
import app.grid.SpanMeasurer
import app.holder.HolderWrapper
import app.home3.MainViewModel
import app.keys.ItemKeySelector
import app.layout.LayoutScope
import app.nutrition.NutritionViewModel
import hf.UserPreferenceManager
import app.rows.ItemRowLambda
import app.schedule.EventTrackingAction
import app.selection.SuggestedTaskSelection
import app.spans.SpanProvider
import app.ui2.CoroutineTask
import app.ui3.SwitchLambda
import app.ui4.ProgramHolder
import app.ui4.ProgramInfo
import app.ui5.CancellationSurveyData
import app.util.AppUtils
import build.designand.cyvaro.data.AppUser
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.habitAcademy.HabitCourse
import build.designand.cyvaro.data.preferences.UserPreferenceData
import build.designand.cyvaro.data.preferences.WidgetOnboardingEvent
import build.designand.cyvaro.data.program.v5.InterchangeableTaskPair
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * receiver and arg1 carry different types depending on kind. Each branch below documents them
 * through its casts.
 */
class DevPanelActionHandler(
    private val receiver: Any,
    private val kind: Int,
    private val arg1: Any? = null,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Emits one lazy-list item per element of habits.value, read when invoke runs. Each
            // item gets a key, a content type and a row composable built from the same list
            // snapshot.
            0 -> {
                val habits = receiver as State<*>
                val handler = arg1 as ListRowHandler
                val scope = p1 as LazyListScope
                val items = habits.value as List<*>
                val keySelector = ItemKeySelector(16, 0.toByte())
                val size = items.size
                val key = IndexKeyLambda(keySelector, items, 0)
                val contentType = IndexContentTypeLambda(21, items)
                val rowContent = ItemRowLambda(items, handler, 6)
                scope.items(size, key, contentType, composableLambdaInstance(2039820996, true, rowContent))
                Unit
            }
            // Pairs each span on line p1 with the constraints for its position. Indices start at
            // group.firstIndex and offsets accumulate. Example: firstIndex 4 with span lengths 2
            // and 1 gives (4, constraintsFor(0, 2)) and (5, constraintsFor(2, 1)).
            1 -> {
                val textMeasurer = receiver as SpanProvider
                val size = arg1 as SpanMeasurer
                p1 as Int
                val group = textMeasurer.lineAt(p1)
                var index = group.firstIndex
                val measurers = group.spans
                val result = ArrayList<Any>(measurers.size)
                var offset = 0
                for (i in 0 until measurers.size) {
                    // The span's packedValue, truncated to Int, is used as its length. That length
                    // both sizes the constraints and advances the offset.
                    val length = measurers[i].packedValue.toInt()
                    val width = size.constraintsFor(offset, length)
                    result.add(Pair(index, width))
                    index++
                    offset += length
                }
                result
            }
            // Measures item p1 using constraints that start at offset 0 and cover spanOf(p1)
            // units. The same value is passed as the item's span, and the measurer's own spacing
            // is used.
            2 -> {
                val glyphMetrics = receiver as SpanMeasurer
                val boxMetrics = arg1 as LayoutMeasurer
                p1 as Int
                val fontManager = glyphMetrics.spanProvider
                fontManager.slotCount
                val normalizedIndex = fontManager.spanOf(p1)
                val xPosition = glyphMetrics.constraintsFor(0, normalizedIndex)
                boxMetrics.measureItem(p1, xPosition, 0, normalizedIndex, boxMetrics.spacing)
            }
            // One switch drives three separate notification keys. The UI state is updated first,
            // and then each key is written with the same value.
            3 -> {
                val preferences = receiver as PreferencesHelper
                val enabled = arg1 as MutableState<Boolean>
                p1 as Boolean
                enabled.value = p1
                preferences.saveBoolean("notificationStayOnTrackEnabled", p1)
                preferences.saveBoolean("notificationDailyRitualEnabled", p1)
                preferences.saveBoolean("notificationWeeklyRecapEnabled", p1)
                Unit
            }
            // Plays a clock-tick haptic before forwarding the boolean, so the feedback fires even
            // if the callback throws.
            4 -> {
                val performHapticFeedback = receiver as View
                val callback = arg1 as Function1<Any?, Any?>
                p1 as Boolean
                performHapticFeedback.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                callback.invoke(p1)
                Unit
            }
            5 -> {
                val taskIds = receiver as SuggestedTaskSelection
                val pair = arg1 as InterchangeableTaskPair
                p1 as Boolean
                // The selection is keyed by the pair's primaryKey. Toggling again overwrites the
                // earlier value instead of adding an entry.
                taskIds.put(pair.primaryKey, p1)
                Unit
            }
            // A null Uri does nothing. Otherwise the image is read fully, decoded, recompressed as
            // JPEG at quality 70 and published. Any exception is swallowed, so a failed read
            // leaves the view model's value unchanged.
            6 -> {
                val context = receiver as Context
                val vm = arg1 as NutritionViewModel
                val uri = p1 as Uri?
                if (uri != null) {
                    try {
                        val openInputStream = context.contentResolver.openInputStream(uri)
                        var bytes: ByteArray? = null
                        if (openInputStream != null) {
                            bytes = AppUtils.readAllBytes(openInputStream)
                        }
                        if (openInputStream != null) {
                            openInputStream.close()
                        }
                        if (bytes != null) {
                            val decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                            // decodeByteArray returns null for data it cannot decode, and in that
                            // case nothing is published.
                            if (decodeByteArray != null) {
                                val byteArrayOutputStream = ByteArrayOutputStream()
                                decodeByteArray.compress(
                                    Bitmap.CompressFormat.JPEG,
                                    70,
                                    byteArrayOutputStream
                                )
                                // The compressed JPEG bytes are stored in the view model's
                                // errorMessage state.
                                vm.errorMessage.value = byteArrayOutputStream.toByteArray()
                            }
                        }
                    } catch (_: Exception) {
                    }
                }
                Unit
            }
            // Updates the UI state, then maps the dev enum one-to-one onto the manager's enum and
            // sets its flag. The when is exhaustive, so adding a DevSubscriptionMode constant will
            // not compile until this mapping covers it.
            7 -> {
                val manager = receiver as DevPanelManager
                val durationMode = arg1 as MutableState<DevSubscriptionMode>
                p1 as DevSubscriptionMode
                durationMode.value = p1
                val subscriptionMode = when (p1) {
                    DevSubscriptionMode.ACTUAL -> SubscriptionMode.ACTUAL
                    DevSubscriptionMode.FORCE_GOOGLE_PLAY -> SubscriptionMode.FORCE_GOOGLE_PLAY
                    DevSubscriptionMode.FORCE_STRIPE -> SubscriptionMode.FORCE_STRIPE
                }
                manager.durationModeFlag.value = subscriptionMode
                Log.d("DevPanelManager", "Forced subscription mode set to: $subscriptionMode")
                Log.d("DevPanel", "Subscription mode changed to: $p1")
                Unit
            }
            // Stores arg1 in the holder's fourth, then returns a new CompositeDisposable built
            // from the same holder and arg1.
            8 -> {
                val windowEnvironment = receiver as HolderWrapper
                windowEnvironment.fourth.put(arg1)
                CompositeDisposable(windowEnvironment, 19, arg1)
            }
            9 -> {
                val programResolver = receiver as ProgramHolder
                val fallbackProgram = arg1 as ProgramInfo
                val uuids = p1 as Map<*, *>
                // The holder is returned, not Unit, so the caller receives the built
                // HolderWrapper.
                HolderWrapper(programResolver, uuids, fallbackProgram)
            }
            // Forwards the bound course and the incoming index to a two-argument callback.
            10 -> {
                (receiver as Function2<Any?, Any?, Any?>).invoke(
                    arg1 as HabitCourse,
                    p1 as Int
                )
                Unit
            }
            11 -> {
                (receiver as UserPreferenceManager).updatePreferences(
                    SwitchLambda(
                        p1 as Boolean,
                        arg1 as WidgetOnboardingEvent,
                        8
                    )
                )
                Unit
            }
            12 -> {
                (receiver as UserPreferenceManager).setProgramPath(
                    (arg1 as MutableState<UserPreferenceData>).value.selectedTimeZoneIdentifier,
                    p1 as Boolean
                )
                Unit
            }
            13 -> {
                val state = receiver as MutableState<*>
                val elements = arg1 as ArrayList<*>
                val scope = p1 as LayoutScope
                // Builds the list lambda from the bound elements and runs it against the incoming
                // scope.
                val itemsLambda = ListItemsLambda(3, elements)
                // The flag is raised only while the list lambda runs.
                scope.isActive = true
                itemsLambda.invoke(scope)
                scope.isActive = false
                state.value
                Unit
            }
            else -> {
                // Handles the cancellation survey. It hides the survey, marks it completed in
                // preferences, then starts two IO coroutines: one sends the reason and feedback,
                // and the other records a tracking event.
                val viewModel = receiver as MainViewModel
                val freeTime = arg1 as MutableState<Boolean>
                p1 as CancellationSurveyData
                freeTime.value = false
                viewModel.preferencesHelper.saveBoolean(
                    "hasCompletedProactiveCancellationSurvey",
                    true
                )
                viewModel.authenticationManager.let { auth ->
                    val primaryReason = p1.primaryReason
                    val additionalFeedback = p1.additionalFeedback
                    // Each launch uses a fresh CoroutineScope not tied to any lifecycle, so the
                    // work continues after the screen goes away.
                    CoroutineScope(Dispatchers.IO).launch(
                        block = CoroutineTask(
                            primaryReason,
                            additionalFeedback,
                            null,
                            null,
                            auth,
                            null,
                            14
                        )
                    )
                    // userId is null when no AppUser is currently held in the state.
                    val userId = (auth.appUserFlow.state.value as AppUser?)?.id
                    // Feedback that is only whitespace counts as no feedback.
                    val hasFeedback = !additionalFeedback.isBlank()
                    CoroutineScope(Dispatchers.IO).launch(
                        block = EventTrackingAction(userId, primaryReason, hasFeedback, "yearly_trial", null, 1)
                    )
                }
                Unit
            }
        }
    }
}
