/*
 * Lays out the home screen. A Box stacks a column holding status-bar spacing and the dashboard
 * header over a four-column lazy grid whose items come from DefaultLambda. The break-mode UI state
 * is collected here and handed to the grid builder together with the callbacks and flags. That
 * builder is remembered against those same inputs, so it is not recreated on every recomposition.
 * The header's stats visibility follows the current value of onCancel.
 */
package app.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.home3.MainViewModel
import app.ui8.dashboardHeader

class HomeContent(
    val state: MainViewModel,
    val modifier: Modifier,
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val onLogOut: () -> Unit,
    val userId: Long,
    val onDelete: State<Boolean>,
    val onCancel: MutableState<Boolean>,
    val itemSpacing: Float,
    val onMarkDone: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Collecting the StateFlow here makes this composable recompose on break-mode changes; the
        // State holder itself, not its value, is what goes to the grid builder.
        val breakModeState = state.breakModeManager.uiState.collectAsState()
        Box(modifier = modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.statusBarsPadding())
                // Reading onCancel.value here ties header recomposition to that MutableState; the
                // trailing null fills the header's last parameter.
                dashboardHeader(
                    breakModeManager = state.breakModeManager,
                    programDayManager = state.programDayManager,
                    authenticationManager = state.authenticationManager,
                    userManager = state.userManager,
                    streaksManager = state.streaksManager,
                    masteryLevelManager = state.masteryLevelManager,
                    showStats = onCancel.value,
                    null
                )
            }
            // Only the listed keys rebuild the grid lambda.
            val gridContent: LazyGridScope.() -> Unit = remember(breakModeState, onLogOut, userId, onDelete, state, itemSpacing, onMarkDone) {
                DefaultLambda(breakModeState, onLogOut, userId, onDelete, state, itemSpacing, onMarkDone)
            }
            // The Box and the grid both receive the same incoming modifier. The grid adds 60 dp of
            // bottom padding and 20 dp between rows, while spacing between columns comes from
            // verticalPadding.
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = modifier.padding(bottom = 60.dp),
                contentPadding = PaddingValues(horizontal = horizontalPadding.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalArrangement = Arrangement.spacedBy(verticalPadding.dp),
                content = gridContent
            )
        }
    }
}
