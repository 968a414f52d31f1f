package app.dimens

/**
 * The five pillars XP and mastery are kept for, and OVERALL across them.
 */
enum class Attribute {
    OVERALL,
    FOCUS,
    DISCIPLINE,
    STRENGTH,
    WISDOM,
    CONFIDENCE
}
