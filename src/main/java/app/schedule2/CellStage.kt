package app.schedule2

/**
 * Where a week-preview cell's day stands against today: before it, today itself, or after it.
 */
enum class CellStage { Past, Today, Future }
