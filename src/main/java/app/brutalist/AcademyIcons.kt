package app.brutalist

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import androidx.compose.ui.graphics.vector.ImageVector

/** The Habit Academy card's icon (the school cap the academy's course icon "school" also shows). */
val AcademyIcon: ImageVector = Icons.Filled.School
