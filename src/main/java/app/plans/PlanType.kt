package app.plans

/**
 * Kind of plan a purchased product grants.
 */
enum class PlanType {
    LIFETIME,
    YEAR,
    MONTH,
}
