/*
 * Suspend helpers for Compose screens that write their results into the state holders or callbacks
 * they are given. They send identity story analytics, collect claimed wallpaper gifts, move
 * onboarding forward one panel or switch the onboarding variant override, and pick the list item
 * nearest the viewport center. Each activity hook helper first attaches the hook and loads its
 * config, then runs work through that config's runner.
 */
package app.identity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.HapticFeedbackConstants

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import build.designand.cyvaro.analytics.EventParams


import app.accounts.GiftClaimManager


import app.featureflags.ExperimentVariant

import app.progress.ProgramDayManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch


import app.analytics5.AnalyticsEvents
import app.analytics5.StatsigManager

import analytics.IdentityStoryEvents

import pp.ResumeBlock

import app.ui.action.SurveyViewModel

import w1.ModifierParam

import y6.ActivityHook
import y6.HookParams

suspend fun trackIdentityStoryNext(
    primary: String,
    secondary: String,
    index: Int,
    counter: Int,
    tertiary: String,
    quaternary: String
) {
    // The navigation event is sent before the session view event, and the second call starts only
    // after the first suspend call returns.
    IdentityStoryEvents.sendIdentityStoryNavigation(index, counter, primary, secondary, "next")
    IdentityStoryEvents.sendIdentityStorySessionView(
        primary,
        secondary,
        counter,
        tertiary,
        quaternary
    )
}

suspend fun collectClaimedGifts(
    giftClaimManager: GiftClaimManager,
    claimed: MutableState<List<Int>>,
    selected: MutableState<Int>
) {
    val list = mutableListOf<Int>()
    // Keys 1 to 5 are checked in ascending order, so the list stays sorted. For example, if gifts
    // 2 and 4 are claimed, the list is [2, 4] and 4 is selected.
    for (i in 1..5) {
        val giftKey = "gift-rise-wallpaper-$i"
        if (giftClaimManager.isGiftClaimed(giftKey)) {
            list.add(i)
        }
    }
    claimed.value = list

    // When no gift is claimed, the selection keeps its previous value.
    if (list.isNotEmpty()) {
        val lastClaimed = list.last()
        selected.value = lastClaimed
    }
}

suspend fun applyOnboardingDeepLink(
    viewModel: SurveyViewModel,
    panel: MutableIntState,
    threshold: Int,
    result: MutableState<Any?>,
    onComplete: () -> Unit
) {
    delay(200)
    // For example, with threshold 3, panel 2 moves to 3 and the result is cleared, while panel 3
    // goes to the variant branch.
    if (panel.intValue < threshold) {
        panel.intValue += 1
        result.value = null
    } else {
        val featureFlagManager = viewModel.featureFlagManager
        val variant = ExperimentVariant.V4_GAMIFICATION
        Log.d("Rise [FeatureFlagManager]", "Updating onboarding variant: $variant")
        val flagOverrides = featureFlagManager.flagOverrides
        val updated = flagOverrides.value.toMutableMap()
        updated["onboardingVariant"] = "v4_gamification"
        // Only persist and sync when the variant actually changed
        if (updated != flagOverrides.value) {
            flagOverrides.value = updated
            featureFlagManager.saveFlagOverrides()
            // Any earlier sync is cancelled so that only the latest override gets synced. The new
            // job runs in the manager's own scope, not the caller's.
            featureFlagManager.syncJob?.cancel()
            featureFlagManager.syncJob = featureFlagManager.scope.launch {
                featureFlagManager.syncFlagsToCloud()
            }
            Log.d(
                "Rise [FeatureFlagManager]",
                "Onboarding variant updated from deep link and syncing to cloud"
            )
        }
        // onComplete runs even when the override was already set.
        onComplete()
    }
}

suspend fun collectNearestIndex(
    modifier: ModifierParam,
    index: Int,
    items: List<*>,
    hostView: android.view.View,
    onSelect: (Int) -> Unit
) {
    // snapshotFlow runs this block again whenever the layout info it reads changes. A null value
    // means nothing is visible, and filterNotNull drops it.
    snapshotFlow {
        val visible = modifier.layoutInfo.visibleItemsInfo
        if (visible.isEmpty()) null
        else {
            val center = (modifier.layoutInfo.viewportStartOffset +
                    modifier.layoutInfo.viewportEndOffset) / 2
            // For example, with a viewport from 0 to 1000 the center is 500, and an item at offset
            // 400 with size 200 has its midpoint at 500, so its distance is 0.
            visible.minByOrNull { kotlin.math.abs((it.offset + it.size / 2) - center) }?.index
        }
    }
        .filterNotNull()
        .collect { idx ->
            if (idx != index && idx in items.indices) {
                hostView.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                onSelect(idx)
            }
        }
}

suspend fun attachActivityHook(hook: ActivityHook, scope: CoroutineScope, context: Context, counter: Int, bundle: Bundle?) {
    hook.attach(scope, context)
    val config = hook.loadConfig()
    // The runner runs only when the loaded config has no value, whereas the tagged variant below
    // runs it every time.
    if (config.value == null) {
        config.runner.runWithTimeout(
            androidx.room.c_2(context, HookParams(counter), config, bundle, ResumeBlock(bundle, null, 7), null)
        )
    }
}

suspend fun attachActivityHookWithTag(hook: ActivityHook, scope: CoroutineScope, context: Context, counter: Int, tag: String?) {
    hook.attach(scope, context)
    val config = hook.loadConfig()
    config.runner.runWithTimeout(
        androidx.room.c_2(context, HookParams(counter), config, null, ResumeBlock(tag, null, 8), null)
    )
}
