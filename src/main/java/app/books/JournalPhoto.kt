/*
 * Immutable value that pairs an id string with a hue string.
 */
package app.books

data class JournalPhotoV6(val id: String, val hue: String)
