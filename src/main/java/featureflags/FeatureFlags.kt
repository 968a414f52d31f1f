package featureflags

import app.analytics5.StatsigManager

object FeatureFlags {
    /**
     * The screen-time task is verified through the screen blocker ("screentime_blocked") for users in
     * a variant of the screen-time usage loop v2 experiment; "control" (and no Statsig) keeps
     * "screentime".
     */
    fun isScreenTimeBlocked(): Boolean = StatsigManager.getScreenTimeTaskUsageLoopV2Variant() != "control"
}
