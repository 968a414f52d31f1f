/*
 * Wraps one string value behind several callback interfaces, and the mode number fixed at
 * construction chooses which branch each callback runs. This lets a single class serve as object
 * factory, scope callback, task continuation and failure handler. A mode only matters inside the
 * methods that check it. For example, the then continuation treats mode 12 differently from every
 * other mode, and i sends mode 0 to the unsubscribe failure path and everything else to subscribe.
 */
package build.designand.cyvaro.notifications

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.google.android.gms.tasks.Task
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.protocol.t_2
import io.sentry.r3_2
import io.sentry.util.k_2
import io.sentry.x0_2
import on.w_2
import qj.l_2
import com.google.android.gms.tasks.SuccessContinuation

/**
 * Callback shared by several listeners; [mode] selects which behaviour runs.
 */
class SwitchableDelegate(@JvmField val value: String, @JvmField val mode: Int) :
    gm.d_2,
    ObjectConstructor<Any>,
    io.sentry.util.d_2<Any>,
    r3_2,
    com.google.android.gms.tasks.SuccessContinuation<w_2, Void>,
    l_2 {

    // Used by the navigation listener's scope callback (mode 11)
    constructor(source: t_2, value: String) : this(value, 11)

    override fun construct(): Any {
        return when (mode) {
            2 -> ConstructorConstructor.o(value)
            3 -> ConstructorConstructor.n(value)
            4 -> ConstructorConstructor.k(value)
            5 -> ConstructorConstructor.q(value)
            6 -> ConstructorConstructor.d(value)
            else -> ConstructorConstructor.u(value)
        }
    }

    /**
     * Does nothing when shouldStore is false, and swallows any exception from parsing. A parsed
     * entry is passed on only when its b and c are both non-null.
     */
    override fun d(shouldStore: Boolean) {
        val text = value
        if (shouldStore) {
            try {
                val entry = wj.a_2(text)
                if (entry.b != null && entry.c != null) {
                    q2.a_2.M(entry.a, entry.toString())
                }
            } catch (e: Exception) {
                // Ignore values that cannot be parsed
            }
        }
    }

    /**
     * Mode 8 returns the value unchanged; every other mode removes all dashes, after first
     * swapping one specific input for a longer string.
     */
    override fun e(): Any {
        return when (mode) {
            8 -> value
            else -> {
                k_2.a
                // Normalize the id and strip its dashes
                (if (value == "0000-0000") "00000000-0000-0000-0000-000000000000" else value).replace("-", "")
            }
        }
    }

    override fun then(subscriber: w_2): Task<Void> {
        return when (mode) {
            12 -> {
                FirebaseMessaging.l
                val task = subscriber.d(on.t_2("S", value))
                subscriber.f()
                task
            }
            else -> {
                FirebaseMessaging.l
                val task = subscriber.d(on.t_2("U", value))
                subscriber.f()
                task
            }
        }
    }

    override fun h(scope: x0_2) {
        when (mode) {
            9 -> scope.x(value)
            else -> {
                SentryNavigationListener.g
                scope.x(value)
            }
        }
    }

    override fun i(e: Exception) {
        val topic = value
        when (mode) {
            0 -> FCMTopicManager.onUnsubscribeFailure(topic, e)
            else -> FCMTopicManager.onSubscribeFailure(topic, e)
        }
    }
}
