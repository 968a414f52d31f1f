package app.resources

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import app.util.drawableIdForName

/** The flame shown beside a streak count. */
fun getFireDepartmentIcon(): ImageVector = Icons.Filled.LocalFireDepartment

/** The star shown beside an XP amount. */
fun getStarIcon(): ImageVector = Icons.Filled.Star

/**
 * The drawable of this app named [name], or 0 when there is none, so callers can leave an
 * unknown image out.
 */
@Composable
fun rememberDrawableId(name: String): Int {
    val context = LocalContext.current
    return remember(name) { drawableIdForName(context, name) }
}
