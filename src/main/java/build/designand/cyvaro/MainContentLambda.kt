/*
 * Builds the activity's root Compose tree: the app theme wraps a full-size box holding the
 * navigation host, which is given a callback that refreshes the activity's widgets, and then the
 * debug menu screen.
 */
package build.designand.cyvaro

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.navigation.compose.rememberNavController
import app.analytics7.NavGraphHost
import app.schedule.LambdaDispatch
import app.cyvaro.ui.AppTheme
import app.ui8.DebugMenuBase

/**
 * Root content of [MainActivity]: a full-size box with the navigation graph and the debug menu.
 */
@Composable
internal fun MainContent(activity: MainActivity) {
    AppTheme(false) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .semantics(properties = LambdaDispatch(21) as SemanticsPropertyReceiver.() -> Unit)
        ) {
            // The controller is remembered, so recomposition keeps the same navigation state.
            val navController = rememberNavController()
            NavGraphHost(navController, { refreshWidgetsOnStartup(activity) }, null)
            DebugMenuBase.showScreen(null)
        }
    }
}
