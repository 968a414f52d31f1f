package app.progress

/**
 * The three identity statements; kind holds the pillars a statement of that type starts with.
 */
enum class StatementType(val kind: Set<String>) {
    RELATIONSHIP(setOf("wisdom")),
    PERSONALITY(setOf("discipline")),
    HABIT(setOf("strength"))
}
