/*
 * Runs one of many unrelated zero-argument jobs. The integer kind picks a branch of invoke, which
 * casts payload to the type that branch expects and returns that branch's result or Unit. A
 * payload of the wrong type for its kind fails with ClassCastException at the cast. Kinds 16 and
 * 17, and every kind not listed, return an iterator over an array or iterable.
 */
package app.ripple

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.graphics.vector.VectorPainter
import app.background.BackgroundAction
import app.coroutines.tasks.FloatCallback
import app.coroutines.tasks.VolumeController
import app.coroutines.Launcher
import app.db.DatabaseHelper
import app.db.DatabaseHolder
import app.db.DatabaseOptions
import app.display.DensityHolder
import app.editing.EditorTarget
import app.hosts.HostRegistry
import app.keyboard.KeyboardTarget
import app.network.SecureConnection
import app.parsing.InputCursor
import app.parsing.TextReader
import app.storage.PreferenceStore
import app.tasks.DayItemNextStepLambda
import app.ui.UiContext
import app.widget.SessionState
import app.widget.WidgetProperties
import app.widget.WidgetProviderLookup
import java.io.File
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

// Zero-argument lambda whose behaviour is selected by [kind] and which works on [payload].
class DispatchLambda(val kind: Int, val payload: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Fixes kind to 4, so invoke runs the action and returns true. The context argument is not
     * kept.
     */
    constructor(action: BackgroundAction, context: UiContext) : this(4, action)

    /**
     * Fixes kind to 9, so invoke forwards to the wrapped function and returns its result.
     */
    constructor(function: () -> Any?) : this(9, function)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val st = (payload as RippleInstance).invalidateToggle
            // Flips the stored Boolean, so each call toggles it once; a non-Boolean value throws
            // here.
            st.value = !(st.value as Boolean)
            Unit
        }
        1 -> {
            HostRegistry.release(payload as RippleHostGroup)
            Unit
        }
        2 -> {
            val r = payload as DatabaseOptions
            val db = DatabaseHelper(
                r.context,
                if (r.name != null && r.useNoBackup) {
                    // The path goes under noBackupFilesDir only when a name exists and useNoBackup
                    // is set. Otherwise the name, possibly null, is passed unchanged.
                    File(r.context.noBackupFilesDir, r.name).absolutePath
                } else {
                    r.name
                },
                DatabaseHolder(),
                r.callback,
                r.allowDataLoss,
            )
            // Write-ahead logging is applied after construction, and the configured helper is the
            // branch's result.
            db.setWriteAheadLoggingEnabled(r.writeAheadLogging)
            db
        }
        3 -> {
            val s = payload as VolumeController
            Launcher.launch(s.coroutineScope(), null, DayItemNextStepLambda(s, null, 29), 3)
            Unit
        }
        4 -> {
            (payload as BackgroundAction).invoke()
            true
        }
        5 -> {
            val translate = payload as DensityHolder
            translate.valueFor(125)
        }
        6 -> {
            (payload as FloatCallback).flagState.value as Boolean
            Unit
        }
        7 -> {
            val panoramicKeyStoreAtBeginningItem = payload as SecureConnection
            // Requires a non-null handshake, or `!!` throws. Each certificate must be an
            // X509Certificate, or the cast throws.
            panoramicKeyStoreAtBeginningItem.handshake!!.certificates()
                .map { certificate -> certificate as X509Certificate }
        }
        8 -> {
            val params = payload as VectorPainter
            val observed = params.p0
            val counter = params.m0
            // Increments only while the counter still equals p0. With p0 = 3 and counter = 3 the
            // first call sets 4, and later calls leave 4 unchanged.
            if (observed == counter.getInt()) {
                counter.setInt(counter.getInt() + 1)
            }
            Unit
        }
        9 -> {
            @Suppress("UNCHECKED_CAST")
            (payload as () -> Any?).invoke()
        }
        10 -> {
            val target = payload as KeyboardTarget
            (target.view as View).context.getSystemService("input_method") as InputMethodManager
        }
        11 -> {
            BaseInputConnection((payload as EditorTarget).view as View, false)
        }
        12 -> {
            (payload as SessionState).lazyState.value
            Unit
        }
        13 -> {
            val n = payload as WidgetProviderLookup
            // The lock makes the first caller build the shared store. Later callers reuse it, and
            // their context is never read.
            synchronized(WidgetProviderLookup.lock) {
                var store = WidgetProviderLookup.store
                if (store == null) {
                    val context = n.context
                    store = WidgetProviderLookup.storeDelegate.getValue(
                        context,
                        WidgetProperties.properties[0],
                    ) as PreferenceStore
                    WidgetProviderLookup.store = store
                }
                store
            }
        }
        // Kinds 14 and 15 build an end-of-input message string rather than throwing it.
        14 -> {
            "Unexpected end of input: yet to parse ${(payload as InputCursor).remaining()}"
        }
        15 -> {
            "Unexpected end of input: yet to parse '${(payload as TextReader).text}'"
        }
        16 -> (payload as Array<*>).iterator()
        17 -> (payload as ByteArray).iterator()
        else -> (payload as Iterable<*>).iterator()
    }
}
