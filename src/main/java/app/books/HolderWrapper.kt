package app.books

/** Which way a trend moved since the last period: up or down. */
enum class HolderWrapper { Up, Down }
