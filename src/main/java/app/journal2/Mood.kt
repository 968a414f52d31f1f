/*
 * Journal entry recording an optional mood string for one day.
 */
package app.journal2

data class Mood(override val day: Int, val mood: String?) : JournalEntry()
