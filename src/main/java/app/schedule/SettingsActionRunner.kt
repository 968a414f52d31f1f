/*
 * Runs zero-argument settings actions, picked by caseId, against a Context and a MutableState that
 * the UI also reads. restartState is typed Any?, and each branch writes or casts it to the type it
 * needs: null, a Boolean or a list. The actions cover closing a session and disconnecting health
 * data, opening the system page for this app, toggling the custom time zone preference, clearing
 * the safe zone, and, for any other id, wiping the stored onboarding progress.
 */
package app.schedule

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.runtime.MutableState
import build.designand.cyvaro.data.PreferencesHelper
import com.google.gson.Gson
import feedback.Intensity
import healthconnect.HealthConnectAuth
import healthconnect.setNoWeekPlanLoadedAndStop
import prompts.setShowSettingsPrompt
import safezone.SafeZoneUtils
import session.SessionStore

class SettingsActionRunner(val ctx: Context, val restartState: MutableState<Any?>, val caseId: Int) :
    Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        when (caseId) {
            4 -> {
                val ctx = ctx
                val state = restartState
                // The state is cleared before the session check, so it becomes null even when no
                // session is open.
                state.value = null
                val session = SessionStore.current
                // Health data is deleted and disconnected only when a session exists and is still
                // open, and only after that session is closed.
                if (session != null && session.isOpen()) {
                    session.close()
                    HealthConnectAuth.deleteHealthConnectDataAndDisconnect(ctx)
                }
                return Unit
            }
            3 -> {
                val ctx = ctx
                val state = restartState
                setShowSettingsPrompt(state as MutableState<Boolean>, false)
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // A package: URI makes the settings screen open on this app's own details page.
                intent.data = Uri.parse("package:" + ctx.packageName)
                ctx.startActivity(intent)
                return Unit
            }
            2 -> {
                val ctx = ctx
                val state = restartState
                // The state must already hold a Boolean, which is flipped here: false becomes
                // true, and the new value is what gets stored.
                state.value = !(state.value as Boolean)
                val useCustomTimeZone = state.value as Boolean
                val key = "use_custom_time_zone"
                val sharedPreferences: SharedPreferences = ctx.getSharedPreferences("Rise_TimeZonePrefs", 0)
                // Mode 0 is private to the app, and apply writes to disk in the background, so the
                // call returns before the write finishes.
                sharedPreferences.edit().putBoolean(key, useCustomTimeZone).apply()
                return Unit
            }
            1 -> {
                val ctx = ctx
                val state = restartState
                SafeZoneUtils.clearSafeZone(ctx)
                // After the stored safe zone is removed, the state is set to an empty list so that
                // the UI no longer shows one.
                state.value = emptyList()
                return Unit
            }
            0 -> {
                val ctx = ctx
                val state = restartState
                setNoWeekPlanLoadedAndStop(ctx, Intensity.MEDIUM)
                ChangeTimezoneRequest(state as MutableState<Boolean>, true)
                return Unit
            }
        }
        // Any caseId without its own branch lands here, removes every stored onboarding key listed
        // below, and then sets the state to true.
        val ctx = ctx
        val state = restartState
        val preferencesHelper = PreferencesHelper(ctx)
        Gson()
        preferencesHelper.remove("onboardingLastPage")
        preferencesHelper.remove("onboardingVariant")
        preferencesHelper.remove("onboardingSurveyData")
        preferencesHelper.remove("onboardingExtraTasks")
        preferencesHelper.remove("onboardingEntryCompleted")
        preferencesHelper.remove("onboardingSurveyFlowPage")
        preferencesHelper.remove("onboardingBranchAnswers")
        preferencesHelper.remove("onboardingSurveyFlowPageHistory")
        preferencesHelper.remove("onboardingPendingBranches")
        preferencesHelper.remove("onboardingCompletedBranchCount")
        // The state is set only after all the removals have been queued.
        state.value = true
        return Unit
    }
}
