package app.nutrition

/** Where the calorie tracker's photo logging stands: none, taking the photo, analysing it, its foods shown. */
enum class PhotoCaptureState {
    IDLE,
    CAPTURING,
    ANALYZING,
    RESULTS,
}
