/*
 * Tile task with a title and an optional, nullable meta string.
 */
package app.ui2

data class ToolTileTaskV6(val title: String, val meta: String?)
