package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** The filled check mark drawn in completed task boxes. */
fun getCheckIcon(): ImageVector = Icons.Filled.Check
