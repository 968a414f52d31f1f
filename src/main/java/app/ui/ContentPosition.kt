package app.ui

/** Where a button's icon sits in its frame (ColorIconButton): the media flow's buttons centre it. */
enum class ContentPosition {
    CENTER
}
