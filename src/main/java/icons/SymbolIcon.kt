package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Loop
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material.icons.filled.Tune
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icon a lesson names (the icon names of assets/habit_courses.json); any other name, such as
 * the default "play.fill", shows the play arrow.
 */
fun symbolIcon(name: String): ImageVector = when (name) {
    "link" -> Icons.Filled.Link
    "loop" -> Icons.Filled.Loop
    "school" -> Icons.Filled.School
    "trending_up" -> Icons.Filled.TrendingUp
    "tune" -> Icons.Filled.Tune
    else -> Icons.Filled.PlayArrow
}

/** The check shown beside "Habit stack saved!" once a stack is confirmed. */
fun savedIcon(): ImageVector = Icons.Filled.CheckCircle
