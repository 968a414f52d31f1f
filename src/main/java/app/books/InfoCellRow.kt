/*
 * Holds one info cell's label, value and optional sub text.
 */
package app.books

data class InfoCellRowV6Cell(val label: String, val value: String, val sub: String?)
