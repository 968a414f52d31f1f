package app.media

/** The camera flash setting; the flash button steps through the entries in this order. */
enum class FlashMode {
    AUTO,
    ON,
    OFF
}
