package hardmode

/** Which view a hard-mode sheet shows: the warning first, then the preview card. */
enum class SeverityState {
    WARNING,
    PREVIEW,
}
