/*
 * Journal entry for one day, carrying optional free text, extending JournalEntry.
 */
package app.journal2

data class Journal(override val day: Int, val text: String?) : JournalEntry()
