package app.widget

/**
 * The look of the photo widgets, stored by id under widget_photo_variant (RisePreferences) and
 * copied into the widget's photo_variant state. The ids follow the ordinals ThemeContentLambda
 * branches on: 0 the completion label, 1 the milestone badge, 2 the journey content.
 */
enum class BadgeType(@JvmField val id: Int) {
    COMPLETION(0),
    MILESTONE(1),
    JOURNEY(2);

    companion object {
        /** The type saved under [id]; the first one when the id is unknown. */
        fun fromBadgeId(id: Int): BadgeType = entries.firstOrNull { it.id == id } ?: COMPLETION
    }
}

object EnumLookups {
    fun fromBadgeId(id: Int): BadgeType = BadgeType.fromBadgeId(id)
}
