/*
 * Bundles optional audio and transcript resource ids, file names for messages, and an optional
 * error.
 */
package app.alarm

data class MeditationResources(
    val audioResId: Int?,
    val transcriptResId: Int?,
    val audioFilenameForLog: String,
    val transcriptFilenameForError: String,
    val error: String?
)
