package app.editmedia

/** Where the camera screen of the edit-media flow stands; it opens at CAPTURE. */
enum class CaptureStage {
    CAPTURE
}
