package appdata

/**
 * The three identity statements of the identity tab. The order is the one its callers pick by
 * ordinal: the statement backgrounds (relationship, occupation, habit) and the pillar sets.
 */
enum class IdentityStatementType {
    RELATIONSHIP,
    OCCUPATION,
    HABIT
}
