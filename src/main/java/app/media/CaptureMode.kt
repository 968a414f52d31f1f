package app.media

/** What the camera records: a still image or a video. */
enum class CaptureMode {
    IMAGE,
    VIDEO
}
