package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.ui.graphics.vector.ImageVector

/** The forward arrow of a tappable card's trailing tile; mirrored in right-to-left layouts. */
val ForwardArrow: ImageVector get() = Icons.AutoMirrored.Filled.ArrowForward
