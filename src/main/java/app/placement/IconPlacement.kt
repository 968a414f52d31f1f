package app.placement

/** Where an Observer button's icon sits: the media preview's back button centres it. */
enum class IconPlacement {
    CENTER
}
