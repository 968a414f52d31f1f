/*
 * Applies one of several fixed updates to a shared MutableState when a debug panel control fires,
 * with the constructor id choosing the update. Most ids write a constant true, false, null or
 * empty string. Ids 0 and 2 flip a Boolean, id 25 decrements a number, and id 9 writes a generated
 * customer id and logs it. Some ids hand the state to AppUtils.setBooleanState or
 * MainViewHelpers.setVisible instead. Because the state is typed Any?, each branch assumes the
 * value type its own caller stored.
 */
package app.debug

import android.util.Log
import androidx.compose.runtime.MutableState
import app.compose3.PaywallContentKt
import app.home3.MainViewHelpers
import app.ui8.AppUtils
import app.pillars.LogStringBuilder
import java.util.UUID

class DevPanelToggleAction(
    val `$state`: MutableState<Any?>,
    val `$id`: Int,
) : () -> Unit {
    override fun invoke() {
        when (`$id`) {
            0 -> {
                // The flip casts the current value to Boolean, so it throws if the state is null
                // or holds any other type; id 2 has the same requirement.
                `$state`.value = !(`$state`.value as Boolean)
            }
            1 -> {
                `$state`.value = false
            }
            2 -> {
                `$state`.value = !(`$state`.value as Boolean)
            }
            3 -> {
                `$state`.value = true
            }
            4 -> {
                `$state`.value = false
            }
            5 -> {
                AppUtils.setBooleanState(`$state`, false)
            }
            6 -> {
                `$state`.value = false
            }
            7 -> {
                AppUtils.setBooleanState(`$state`, true)
            }
            8 -> {
                `$state`.value = true
            }
            9 -> {
                val uuid = UUID.randomUUID().toString()
                // The new value is "cus_test_" followed by the first 8 characters of a random UUID
                // string, which are hex digits, giving 17 characters in all.
                `$state`.value = "cus_test_" + uuid.take(8)
                // The value is read back from the state and cast to String for the log, so it
                // matches exactly what was stored.
                LogStringBuilder.logWithPrefix("Test Stripe Customer ID: ", `$state`.value as String, "DevPanel")
            }
            10 -> {
                `$state`.value = ""
                Log.d("DevPanel", "Cleared Stripe Customer ID")
            }
            11 -> {
                AppUtils.setBooleanState(`$state`, false)
                Log.d("DevPanel", "Survey skipped")
            }
            12 -> {
                AppUtils.setBooleanState(`$state`, false)
            }
            13 -> {
                `$state`.value = false
            }
            14 -> {
                `$state`.value = null
            }
            15 -> {
                `$state`.value = false
            }
            16 -> {
                `$state`.value = false
            }
            17 -> {
                @Suppress("UNUSED_VARIABLE")
                val stability = PaywallContentKt.stability
                `$state`.value = true
            }
            18 -> {
                @Suppress("UNUSED_VARIABLE")
                val stability = PaywallContentKt.stability
                `$state`.value = true
            }
            19 -> {
                @Suppress("UNUSED_VARIABLE")
                val stability = PaywallContentKt.stability
                `$state`.value = false
            }
            20 -> {
                `$state`.value = false
            }
            21 -> {
                `$state`.value = true
            }
            22 -> {
                `$state`.value = false
            }
            23 -> {
                `$state`.value = true
            }
            24 -> {
                `$state`.value = null
            }
            25 -> {
                // Decrement, never going below 1
                if ((`$state`.value as Number).toInt() > 1) {
                    // With 3 the state becomes 2; with 1 or 0 the check fails and the value stays
                    // as it is. Any Number is accepted, but the value written back is always an
                    // Int.
                    `$state`.value = (`$state`.value as Number).toInt() - 1
                }
            }
            26 -> {
                `$state`.value = false
            }
            27 -> {
                `$state`.value = true
            }
            28 -> {
                MainViewHelpers.setVisible(`$state`, false)
            }
            else -> {
                // Every id from 29 upward, and any negative id, sets the state to false.
                `$state`.value = false
            }
        }
    }
}
