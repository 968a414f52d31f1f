package app.image

/**
 * Which rendition of a stored image to load.
 */
enum class ImageVersion {
    ORIGINAL
}
