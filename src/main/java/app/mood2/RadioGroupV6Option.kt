/*
 * Holds one radio choice; description and metaChip may be null.
 */
package app.mood2

data class RadioGroupV6Option(val id: String, val title: String, val description: String?, val metaChip: String?)
