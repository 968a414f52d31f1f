package app.schedule

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.testTagsAsResourceId
import io.sentry.android.core.SentryLogcatAdapter

/**
 * The branch is chosen by caseId, and each branch casts arg to the type it expects, so the wrong
 * argument type throws ClassCastException. Case 21 is the root semantics of MainContent and case
 * 22 the Statsig ready callback of the start-up work; R8 had merged library lambdas (animation
 * specs, graphics layers, draw scopes, serialization builders, an offset negation) into this class
 * under the other ids. It returns Unit, so it serves both as the Statsig callback and as a
 * SemanticsPropertyReceiver block.
 */
class LambdaDispatch(val caseId: Int) :
    Function1<Any?, Unit> {
    @OptIn(ExperimentalComposeUiApi::class)
    override operator fun invoke(arg: Any?) {
        when (caseId) {
            22 -> {
                val message = arg as String?
                if (message != null) {
                    SentryLogcatAdapter.e("MainApp", "Statsig initialization issue: " + message)
                }
                // startup.StartupCoordinator is missing from the tree and nothing sets its
                // instance: StartupCoordinator.instance?.onStatsigReady()
            }
            21 -> {
                val semantics = arg as SemanticsConfiguration
                semantics.testTagsAsResourceId = true
            }
            else -> throw IllegalArgumentException("No LambdaDispatch case $caseId")
        }
    }
}
