package app.media

/** The kind of media a journal entry holds or a picker asks for: a photo or a video (vlog). */
enum class ConfigHolder {
    IMAGE,
    VIDEO
}
