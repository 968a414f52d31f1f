/*
 * Wraps one of twenty-nine numbered actions plus a fallback in a no-argument function object, with
 * the integer kind choosing the action and the untyped target supplying the object it acts on.
 * Each branch casts target to the type it expects, so a kind paired with the wrong target makes
 * invoke throw ClassCastException. Some branches return a value derived from the target, while the
 * others only cause effects and return Unit. RequesterRegistry uses kind 0 to hand a Rect over as
 * a provider that is read later.
 */
package app.async

import android.app.ActivityOptions
import androidx.compose.foundation.gestures.Orientation
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.core.os.bundleOf
import app.accounts.GiftClaimManager
import app.buttons.ButtonModel
import app.callbacks.CallbackGroup
import app.highlight.HighlightState
import app.home.Destination
import app.home.Section
import app.home.SessionUiState
import app.home.SessionViewModel
import app.gift.JourneyViewModel
import app.options.OptionsBlock
import app.settings.ToggleState
import app.sheet.SheetController
import app.tasks.TaskController
import app.tracking.HostLifecycleObserver
import app.tracking.LifecycleHost
import build.designand.cyvaro.MainActivity
import build.designand.cyvaro.alarm.AlarmActivity
import build.designand.cyvaro.alarm.AlarmService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.text.AnnotatedString
import io.sentry.android.core.SentryLogcatAdapter

/** Runs one of several small actions on [target], selected by [kind]. */
@OptIn(InternalSerializationApi::class)
class ActionRunner(
    val kind: Int,
    val target: Any?,
) : () -> Any? {
    /**
     * Kinds outside 0 to 28, negatives included, all fall through to the final session branch
     * rather than failing.
     */
    override fun invoke(): Any? = when (kind) {
        // Kind 0 returns the target unchanged, so the caller gets back the same Rect it stored
        // when it built the runner.
        0 -> target as Rect
        1 -> {
            val node = target as b2.c_2
            node.R0.invoke(!node.Q0)
            Unit
        }
        2 -> {
            val state = target as HighlightState
            // Every highlight field is cleared, but bounds resets to Rect.Zero instead of null.
            state.activeKey.value = null
            state.title.value = null
            state.description.value = null
            state.bounds.value = Rect.Zero
            Unit
        }
        3 -> {
            (target as MainActivity).navigationViewModel.navigateTo(Destination.ONBOARDING)
            Unit
        }
        4 -> {
            val node = target as c5.b_2
            val position = node.X
            // The branch yields null when the stored offset is Offset.Unspecified or when the e()
            // check on it is true; only otherwise is the offset passed on.
            if ((position.value as Offset) != Offset.Unspecified && !(position.value as Offset).e()) {
                node.I.b(position.value as Offset)
            } else {
                null
            }
        }
        5 -> target as AnnotatedString
        6 -> d2.y1_2(target as Orientation, 0.0f)
        7 -> (target as d2.a1_2).d()
        8 -> e5.j((target as e5.k_2).c())
        // Mode 0 is Context.MODE_PRIVATE. The preferences object is returned without being read or
        // edited.
        9 -> (target as GiftClaimManager).context.getSharedPreferences("GiftClaimPrefs", 0)
        10 -> {
            val serializer = target as PolymorphicSerializer<*>
            // The descriptor is named as an open polymorphic kind, and its elements are filled in
            // by CallbackGroup mode 8 with the same serializer.
            val descriptor = buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKind.OPEN,
                builder = CallbackGroup(8, serializer),
            )
            fv.b_2(descriptor, serializer.baseClass)
        }
        11 -> {
            val holder = target as f3.a_2
            // This throws IllegalArgumentException before anything is passed on if Y is still
            // null.
            val value = holder.Y ?: throw IllegalArgumentException("Value should be initialized")
            holder.I.c(holder, value)
        }
        12 -> {
            val registry = target as f3.h_2
            val bundle = bundleOf()
            // The state is written into a fresh bundle, and an empty result becomes null so that
            // callers can tell when nothing was saved.
            registry.V.b(bundle)
            if (!bundle.isEmpty) bundle else null
        }
        13 -> {
            (target as SheetController).setVisible(false)
            Unit
        }
        14 -> {
            (target as ButtonModel).onClick.invoke()
            Unit
        }
        15 -> {
            val descriptor = target as fv.h_2
            hv.y0_2.f(descriptor, descriptor.k)
        }
        16 -> {
            val observer = target as SnapshotStateObserver
            // Deliver pending change notifications until no more changes are queued.
            do {
                // All work happens under the lock on observer.g, and the c flag stops a second
                // delivery from starting while one is already running.
                synchronized(observer.g) {
                    if (!observer.c) {
                        observer.c = true
                        try {
                            // Each scope map runs its callback once for every pending scope and
                            // then clears that pending set, so the next pass does not deliver the
                            // same scopes again.
                            observer.f.forEach { scopeMap ->
                                scopeMap.g.forEach { scope ->
                                    scopeMap.a.invoke(scope)
                                }
                                scopeMap.g.clear()
                            }
                        } finally {
                            // The flag is reset in finally, so a callback that throws does not
                            // leave later deliveries blocked.
                            observer.c = false
                        }
                    }
                }
            } while (observer.c())
            Unit
        }
        17 -> (target as k2.d_2).T()
        18 -> {
            (target as g2.g_2).close()
            Unit
        }
        19 -> {
            val actionIntent = (target as RemoteAction).actionIntent
            // A cancelled intent is logged on every API level; API 34 and up also pass activity
            // options.
            if (Build.VERSION.SDK_INT >= 34) {
                // A cancelled intent is only logged, so the exception never leaves invoke on
                // either API path.
                try {
                    actionIntent.send(ga.b_2.f(ActivityOptions.makeBasic()).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    SentryLogcatAdapter.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                }
            } else {
                try {
                    actionIntent.send()
                } catch (e: PendingIntent.CanceledException) {
                    SentryLogcatAdapter.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                }
            }
            Unit
        }
        20 -> {
            val node = target as j2.f_2
            // When the node is not attached, the fixed value g2.c_2.b is returned instead of
            // calling u0.
            if (node.isAttached) vo.a_2.u0(node) else g2.c_2.b
        }
        21 -> {
            (target as TaskController).start()
            Unit
        }
        22 -> {
            (target as JourneyViewModel).navigator.open(Section.JOURNEY, OptionsBlock(11))
            Unit
        }
        23 -> {
            val toggle = target as ToggleState
            toggle.onToggle.invoke(!toggle.checked)
            Unit
        }
        24 -> {
            val node = target as l1.a1_2
            val state = node.Z
            // The value is 0 when Z is null; otherwise the Number held in l is converted with
            // toLong, which drops any fractional part.
            node.k0 = if (state != null) (state.l.value as Number).toLong() else 0L
            Unit
        }
        // The string "input_method" is Context.INPUT_METHOD_SERVICE.
        25 -> ((target as m2.i_2).I as View).context.getSystemService("input_method") as InputMethodManager
        // Passing false marks the connection as not being a full editor.
        26 -> BaseInputConnection((target as m2.n_2).a, false)
        27 -> {
            val host = target as LifecycleHost
            // Each invocation adds a new observer, so running this twice registers two observers
            // on the same lifecycle.
            host.lifecycle.addObserver(HostLifecycleObserver(host))
            Unit
        }
        28 -> {
            val activity = target as AlarmActivity
            val intent = Intent(activity, AlarmService::class.java)
            intent.action = "build.designand.riselife.ALARM_DISMISS"
            // The dismiss intent is sent to AlarmService before the activity finishes, so the
            // request goes out while the activity is still alive.
            activity.startService(intent)
            activity.finish()
            Unit
        }
        else -> {
            val viewModel = target as SessionViewModel
            // The resolved flag is set both in memory and in preferences, and apply writes the
            // preference asynchronously.
            viewModel.lastSessionResolved.value = true
            viewModel.preferences.edit().putBoolean("last_session_resolved", true).apply()
            // The session id is read from the current UI state at this moment, before the IO work
            // starts.
            val sessionId = (viewModel.uiState.value as SessionUiState).sessionId
            // The work runs in a new scope on Dispatchers.IO, which is not tied to the view
            // model's lifetime.
            CoroutineScope(Dispatchers.IO).launch(block = SuspendActionRunner(viewModel, sessionId, null, 19))
            Unit
        }
    }
}
