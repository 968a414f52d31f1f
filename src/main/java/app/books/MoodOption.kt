/*
 * Pairs an emoji string with its text label as one option.
 */
package app.books

data class MoodOption(val emoji: String, val label: String)
