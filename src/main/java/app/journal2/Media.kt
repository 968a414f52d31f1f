/*
 * Journal entry for one day holding optional image and vlog identifiers.
 */
package app.journal2

data class Media(override val day: Int, val imageId: String?, val vlogId: String?) :
    JournalEntry()
