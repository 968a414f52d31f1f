/*
 * Holds one queued toast: its identity, colour, body, optional duration and order number.
 */
package app.toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import java.util.UUID

data class ToastItem(
    val id: UUID = UUID.randomUUID(),
    val color: Color,
    val content: @Composable () -> Unit,
    val duration: Long?,
    val order: Int,
)
