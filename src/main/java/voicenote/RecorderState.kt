package voicenote

/** The voice note recorder: waiting for a tap, recording, or turning the recording into text. */
enum class RecorderState {
    Idle,
    Recording,
    Transcribing,
}
