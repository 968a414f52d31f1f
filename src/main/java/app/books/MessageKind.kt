package app.books

/** What a journal timeline entry holds: written text, a photo, a video or a voice note. */
enum class MessageKind { TEXT, PHOTO, VIDEO, VOICE }
