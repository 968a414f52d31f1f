package app.widget

/**
 * The look of the journey widget: JOURNEY shows the journey scene in colour, PROGRESS the same
 * scene greyed out under the progress layers. [key] is what the widget state (journey_variant)
 * stores. The widget previews label PROGRESS "With Image" (the journey picture under the layers)
 * and JOURNEY "Without Image".
 */
enum class JourneyType(val key: String) {
    JOURNEY("journey"),
    PROGRESS("progress");

    companion object {
        /** The type stored under [key]; JOURNEY when nothing or an unknown key was saved. */
        fun fromKey(key: String?): JourneyType =
            entries.firstOrNull { it.key.equals(key, ignoreCase = true) } ?: JOURNEY
    }
}
