package hardmode

/** The stage a hard-mode sheet moves to after its opening delay. */
enum class SeverityLevel {
    WARNING,
}
