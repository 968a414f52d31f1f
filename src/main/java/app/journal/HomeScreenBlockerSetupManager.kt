/*
 * Holds two Compose MutableState<Boolean> values, shown and visibility, both starting false, which
 * callers read and write through getShown and getVisibility. checkSetup returns early when the
 * flag stored under setupShownKey is true; otherwise it reads StatsigManager.initialized and only
 * logs.
 */
package app.journal

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.analytics5.StatsigManager
import build.designand.cyvaro.data.PreferencesHelper

class HomeScreenBlockerSetupManager(
    context: Context
) {
    private val preferencesHelper = PreferencesHelper(context)
    private val shown = mutableStateOf(false)
    private val visibility = mutableStateOf(false)
    /**
     * A missing key reads as false, so checkSetup goes past its early return.
     */
    private val setupShownKey = "home_screen_blocker_setup_shown"

    fun getShown(): MutableState<Boolean> = shown

    fun getVisibility(): MutableState<Boolean> = visibility

    fun checkSetup() {
        // Don't check if already shown
        if (preferencesHelper.getBoolean(setupShownKey, false)) {
            Log.d("[HomeScreenBlockerSetupManager]", "Already shown before, skipping")
            return
        }

        // The flag is read but no experiment is evaluated
        val initialized = StatsigManager.initialized
        Log.d("[HomeScreenBlockerSetupManager]", "Not in experiment, skipping")
    }
}
