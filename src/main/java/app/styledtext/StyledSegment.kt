/*
 * One run of text and whether it takes the bold styling.
 */
package app.styledtext

data class StyledSegment(val text: String, val isBold: Boolean)
