package app.schedule

import androidx.compose.ui.unit.dp

/** A timeline card's indent: past the timeline's line, at the line's 7 dp inset plus 16 dp. */
val TimelineCardStartPadding = 23.dp
