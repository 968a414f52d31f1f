package app.overlay

/**
 * The layout a share card is drawn with; [CardTemplates] pairs each with its display name.
 */
enum class LayoutType {
    SHARED_BY_LIFE_RESET,
    ORANGE_STRONG,
    SCORE,
    TASK_WITH_DATE,
    TEMPLATE_4,
    TEMPLATE_5,
    TEMPLATE_6,
}
