package app.alarm

/**
 * One meditation length's recording and its transcript, the raw resources
 * `tool_<minutes>_min_meditation` and `tool_<minutes>_min_meditation_transcript` that
 * TranscriptViewModel.loadAudio found and loaded.
 */
data class SessionAudio(
    val minutes: Int,
    val audioResId: Int,
    val transcriptResId: Int,
)
