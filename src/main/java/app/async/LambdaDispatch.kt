package app.async

import android.app.Activity
import android.app.LocaleManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.support.v4.media.session.b_2
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.DropUnlessLifecycleKt
import androidx.media3.exoplayer.ExoPlayer
import animation.ResetAnimations
import answers.AnswerSelectors
import background.BackgroundTasks
import bounds.BoundsProvider
import build.designand.cyvaro.data.AppUser
import build.designand.cyvaro.data.model.timeline.TimeSlot
import build.designand.cyvaro.notifications.FCMTopicManager
import callbacks.ResultCallback
import camera.CameraStep
import camera.CameraViewModel
import consent.ActionController
import counters.Counters
import delegate.AppLocaleDelegate
import editor.SubmitTextTask
import effects.EffectsPlayer
import entry.FocusHandle
import errors.Failures
import feedback.FeedbackChoice
import feedback.ToastStyle
import filters.FilterItem
import haptics.Haptics
import home.EditTarget
import home.HomeJobs
import home.HomeRequests
import home.HomeSettings
import home.RenameHandler
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.strings.AppLanguage
import language.LanguageStore
import launching.ResultLauncher
import layout.PlacedCoordinates
import locale.LocaleListWrapper
import locale.PlatformLocaleList
import media.PickerSupport
import mediarequest.VisualMediaRequest
import mediatype.ImageOnlyType
import messages.HomeMessages
import motion.AnimatedValue
import app.permissions.PermissionChecks
import picker.PickerItem
import picker.PickerOption
import platform.AndroidTextClipboard
import platform.TextClipboard
import platform.UriOpener
import reorder.ReorderState
import runtime.IntValue
import runtime.MutableValue
import runtime.ReadableValue
import runtime.SnapshotValue
import shared.IndexedLambda
import sharing.ShareRequest
import stateutil.StateReads
import steps.StepAnswers
import support.SupportViewModel
import text.AnnotationRange
import text.LinkTarget
import text.RichText
import text.UrlTarget
import timeline.TimelineState
import toast.ToastController
import toast.ToastEntry
import unit.PackedSize
import widgets.WidgetUpdater
import io.sentry.android.core.SentryLogcatAdapter

/**
 * One function object whose behaviour is picked by caseId. Each case casts the three captures to
 * its own types, so a caller must pass them in that order and type or invoke throws
 * ClassCastException. Any caseId above 28 runs the camera case.
 */
class LambdaDispatch(
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val caseId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val node = capture1 as ScrollResponderNode
                // When localRect gives null, invoke returns null instead of a rect.
                val rect = ScrollResponderNode.localRect(
                    node,
                    capture2 as PlacedCoordinates,
                    capture3 as BoundsProvider
                )
                var result: Any? = null
                if (rect != null) {
                    val responder = node.responder
                    // A packed viewport size of 0 means layout has not placed the parents, so no
                    // relocation offset can be computed from it.
                    if (PackedSize.areEqual(responder.viewportSize, 0L)) {
                        Failures.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the packed x/y offset.
                    result = rect.translate(
                        responder.relocationOffset(rect, responder.viewportSize) xor -0x7fffffff80000000L
                    )
                }
                return result
            }

            1 -> {
                val haptics = capture1 as Haptics
                val timeline = capture2 as TimelineState
                val slot = capture3 as TimeSlot
                haptics.perform(9)
                val selected = timeline.selectedSlot
                // Tapping the selected slot again clears it. The test is by identity, so an equal
                // but distinct TimeSlot instance is selected rather than toggled.
                selected.value = if (selected.value as TimeSlot? !== slot) slot else null
                return Unit
            }

            2 -> {
                return DropUnlessLifecycleKt.a(
                    capture1 as LifecycleOwner,
                    capture2 as Lifecycle.State,
                    capture3 as () -> Unit
                )
            }

            3 -> {
                val choice = capture1 as FeedbackChoice
                val firstFlag = capture2 as MutableValue<Boolean>
                val secondFlag = capture3 as MutableValue<Boolean>
                // Ordinals 0 and 1 both raise the first flag. A FeedbackChoice constant added past
                // ordinal 2 throws NoWhenBranchMatchedException.
                when (choice.ordinal) {
                    0 -> firstFlag.value = true
                    1 -> firstFlag.value = true
                    2 -> secondFlag.value = true
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            4 -> {
                val pendingToast = capture1 as Ref.ObjectRef<*>
                val settings = capture2 as HomeSettings?
                val toasts = capture3 as ToastController
                // Any toast held in the ref is removed first, so the reset notice does not appear
                // alongside it.
                val previous = pendingToast.element as ToastEntry?
                if (previous != null) {
                    toasts.visible.remove(previous)
                }
                if (settings != null) {
                    val preferences = settings.preferences
                    val value = preferences.value
                    // Folds the today-layout overrides and order into the session ones, then clears them.
                    val overrides = value.homeV2SessionOverrides + value.homeV2TodayLayoutOverrides
                    val order = value.homeV2SessionOrder.toMutableMap()
                    // Per key, a today-layout order list replaces the session list.
                    for ((key, list) in value.homeV2TodayLayoutOrder) {
                        order[key] = list
                    }
                    // The today-layout fields are emptied after merging, so a second reset has
                    // nothing left to merge again.
                    preferences.value = value.copy(
                        homeV2SessionOverrides = overrides,
                        homeV2SessionOrder = order,
                        homeV2TodayLayoutDate = null,
                        homeV2TodayLayoutOverrides = emptyMap(),
                        homeV2TodayLayoutOrder = emptyMap()
                    )
                    settings.save()
                }
                // The notice shows for 2000 ms even when settings is null and nothing was reset.
                toasts.show(HomeMessages.resetNotice, 2000L, ToastStyle.INFO)
                return Unit
            }

            5 -> {
                val reorder = capture1 as ReorderState
                val items = capture2 as List<*>
                val visible = capture3 as MutableValue<Boolean>
                reorder.apply(items, IndexedLambda(27))
                visible.value = false
                return Unit
            }

            6 -> {
                val visible = capture1 as MutableValue<Boolean>
                val context = capture2 as Context
                val language = capture3 as AppLanguage
                visible.value = false
                // On API 33 and later the per-app locale goes through LocaleManager. Older
                // versions build the list themselves.
                if (Build.VERSION.SDK_INT >= 33) {
                    context.getSystemService(LocaleManager::class.java)
                        .applicationLocales = LocaleList.forLanguageTags(language.tag)
                } else {
                    val tags = language.tag
                    val locales = if (tags.isEmpty()) {
                        LocaleListWrapper.EMPTY
                    } else {
                        // The tag is split on commas, so "en,fr" becomes a two-locale list in that
                        // order.
                        val parts = tags.split(",")
                        val array = Array<Locale>(parts.size) { index -> Locale.forLanguageTag(parts[index]) }
                        LocaleListWrapper(PlatformLocaleList(LocaleList(*array)))
                    }
                    if (Build.VERSION.SDK_INT >= 33) {
                        AppLocaleDelegate.syncPlatformLocales()
                    } else if (locales != AppLocaleDelegate.requestedLocales) {
                        synchronized(AppLocaleDelegate.lock) {
                            AppLocaleDelegate.requestedLocales = locales
                            for (reference in AppLocaleDelegate.activeDelegates) {
                                if ((reference as WeakReference<*>).get() != null) {
                                    throw ClassCastException()
                                }
                            }
                        }
                    }
                }
                // The language value and FCM topic are updated before recreate, so the recreated
                // activity sees the new language. A non-Activity context is not recreated.
                LanguageStore.current.value = language
                FCMTopicManager.syncLanguageTopic(context)
                (context as? Activity)?.recreate()
                return Unit
            }

            7 -> {
                val range = capture2 as AnnotationRange
                val opener = capture3 as UriOpener
                val target = range.item as LinkTarget
                // Only URL targets are opened. Any other LinkTarget is ignored.
                if (target is UrlTarget) {
                    try {
                        opener.open(target.url)
                    } catch (e: IllegalArgumentException) {
                        // Links that cannot be opened are ignored.
                    }
                }
                return Unit
            }

            8 -> {
                val haptics = capture1 as Haptics
                val onConfirm = capture2 as () -> Any?
                val visible = capture3 as MutableValue<Boolean>
                haptics.perform(0)
                visible.value = false
                onConfirm()
                return Unit
            }

            9 -> {
                val scope = capture1 as CoroutineScope
                val first = capture2 as AnimatedValue
                val second = capture3 as AnimatedValue
                scope.launch(block = ResetAnimations(first, second, null, 3))
                return Unit
            }

            10 -> {
                val onDone = capture1 as () -> Any?
                val text = capture2 as MutableValue<String>
                val focus = capture3 as FocusHandle
                // Empty text skips submission, but onDone still runs.
                if (text.value.length > 0) {
                    BackgroundTasks.launch(SubmitTextTask(focus, text, null, 0))
                }
                onDone()
                return Unit
            }

            11 -> {
                val onSubmit = capture1 as (String) -> Unit
                val text = capture2 as MutableValue<String>
                val counter = capture3 as IntValue
                if (text.value.length > 0) {
                    onSubmit(text.value)
                    // The counter advances only when text was actually submitted.
                    Counters.add(counter, 1)
                }
                return Unit
            }

            12 -> {
                val effects = capture1 as EffectsPlayer
                val onClick = capture2 as () -> Any?
                (capture3 as View).performHapticFeedback(4)
                effects.play()
                onClick()
                return Unit
            }

            13 -> {
                val view = capture1 as View
                val firstFlag = capture2 as MutableValue<Boolean>
                val secondFlag = capture3 as MutableValue<Boolean>
                view.performHapticFeedback(4)
                firstFlag.value = true
                secondFlag.value = true
                return Unit
            }

            14 -> {
                val editing = capture1 as MutableValue<EditTarget?>
                val renameHandler = capture2 as RenameHandler
                val text = capture3 as MutableValue<String>
                val value = editing.value
                if (value != null) {
                    // A whitespace-only name is ignored. Edit mode is cleared either way, so an
                    // empty submit also closes the editor.
                    val trimmed = text.value.trim()
                    if (trimmed.length > 0) {
                        renameHandler.rename(value, trimmed)
                    }
                }
                editing.value = null
                return Unit
            }

            15 -> {
                val onExit = capture1 as () -> Any?
                val answers = capture2 as StepAnswers
                val step = capture3 as MutableValue<Int>
                // Step 0 leaves the flow. Step 3 with no selected options goes back to 1, and
                // every other step goes back by one. For example, 3 with options gives 2, and 2
                // gives 1.
                if (step.value == 0) {
                    onExit()
                } else {
                    step.value = if (step.value != 3 || !AnswerSelectors.selectedOptions(answers).isEmpty())
                        step.value - 1 else 1
                }
                return Unit
            }

            16 -> {
                val onSelect = capture1 as (PickerOption) -> Unit
                val option = capture2 as PickerOption
                val visible = capture3 as MutableValue<Boolean>
                // The picker is hidden before the callback, so the callback sees it closed.
                visible.value = false
                onSelect(option)
                return Unit
            }

            17 -> {
                val onSelect = capture1 as (String?) -> Unit
                val selected = capture2 as String
                val item = capture3 as PickerItem
                // Picking the already selected item passes null, which clears the selection. Any
                // other item passes its id.
                onSelect(if (selected != item.id) item.id else null)
                return Unit
            }

            18 -> {
                val request = capture1 as ShareRequest
                val context = capture2 as Context
                val visible = capture3 as MutableValue<Boolean>
                request.service.send(context, request.content, ResultCallback(1, null))
                visible.value = false
                return Unit
            }

            19 -> {
                val onResult = capture1 as (Any?) -> Unit
                val holder = capture2 as Ref.ObjectRef<*>
                val done = capture3 as MutableValue<Boolean>
                // holder.element must be a MutableValue. Its value is read at the moment of the
                // call.
                onResult((holder.element as MutableValue<*>).value)
                done.value = true
                return Unit
            }

            20 -> {
                val scope = capture1 as CoroutineScope
                val viewModel = capture2 as SupportViewModel
                val state = capture3 as MutableValue<Boolean>
                scope.launch(block = HomeJobs(viewModel, state, null, 17))
                return Unit
            }

            21 -> {
                val context = capture1 as Context
                val viewModel = capture2 as SupportViewModel
                val text = capture3 as ReadableValue<String>
                // The browser opens first. The message is then posted on a new IO scope that has
                // no parent, so leaving the screen does not cancel it. userId is null when no user
                // is signed in.
                context.startActivity(
                    Intent("android.intent.action.VIEW", Uri.parse("https://support.example/chat"))
                )
                val message = text.value
                val user: AppUser? = viewModel.repository.auth.user.value
                val userId = user?.id
                CoroutineScope(Dispatchers.IO).launch(block = HomeRequests(message, userId, null, 3))
                return Unit
            }

            22 -> {
                val settings = capture1 as HomeSettings
                val context = capture2 as Context
                val onDone = capture3 as () -> Any?
                if (settings.isDirty()) {
                    settings.markClean()
                    WidgetUpdater.update(context)
                }
                onDone()
                return Unit
            }

            23 -> {
                val uri = capture1 as Uri
                val playing = capture2 as MutableValue<Boolean>
                val player = capture3 as MutableValue<ExoPlayer?>
                // The playing flag is set even when the player is null or play() throws.
                playing.value = true
                Log.d("RecordMediaPreview", "Play clicked, player=${player.value != null}, uri=$uri")
                // Errors from play() are logged and not rethrown.
                try {
                    val value = player.value
                    if (value != null) {
                        value.play()
                    }
                } catch (e: Throwable) {
                    SentryLogcatAdapter.e("RecordMediaPreview", "Error calling play()", e)
                }
                return Unit
            }

            24 -> {
                val file = capture1 as File
                val onMatch = capture2 as (Uri, String) -> Any?
                val onOther = capture3 as (Uri, String) -> Any?
                val uri = Uri.fromFile(file)
                val path = uri.toString()
                if (b_2.e0(file)) {
                    onMatch(uri, path)
                } else {
                    onOther(uri, path)
                }
                return Unit
            }

            25 -> {
                val clipboard = capture1 as TextClipboard
                val text = capture2 as String
                val copied = capture3 as MutableValue<Boolean>
                val richText = RichText(text)
                (clipboard as AndroidTextClipboard).setText(richText)
                copied.value = true
                return Unit
            }

            26 -> {
                val onLaunch = capture1 as () -> Any?
                val state = capture2 as MutableValue<Boolean>
                val launcher = capture3 as ResultLauncher<VisualMediaRequest>
                PickerSupport.beforeLaunch(onLaunch, state)
                val request = VisualMediaRequest()
                // The picker request is limited to images.
                request.mediaType = ImageOnlyType
                launcher.launch(request)
                return Unit
            }

            27 -> {
                val controller = capture1 as ActionController
                val onDone = capture2 as () -> Any?
                val busy = capture3 as MutableValue<Boolean>
                // The busy flag lets repeated taps confirm only once. It is never reset here.
                if (!StateReads.isSet(busy)) {
                    busy.value = true
                    controller.confirm()
                    onDone()
                }
                return Unit
            }

            28 -> {
                val onSelect = capture1 as (String?) -> Unit
                val selected = capture2 as String
                val item = capture3 as FilterItem
                // As with picker items, tapping the selected filter passes null.
                onSelect(if (selected != item.id) item.id else null)
                return Unit
            }

            else -> {
                val context = capture1 as Context
                val viewModel = capture2 as CameraViewModel
                val permissionLauncher = capture3 as ResultLauncher<String>
                // With permission already granted, the flow goes straight to capture. Otherwise
                // only the request is launched, and the step is left unchanged.
                if (PermissionChecks.hasCameraPermission(context)) {
                    viewModel.step.value = CameraStep.CAPTURE
                } else {
                    permissionLauncher.launch("android.permission.CAMERA")
                }
                return Unit
            }
        }
    }
}
