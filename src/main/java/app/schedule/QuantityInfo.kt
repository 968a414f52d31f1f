/*
 * Pairs the left-swipe permission with an optional button label.
 */
package app.schedule

data class QuantityInfo(val allowLeftSwipe: Boolean, val buttonLabel: String?)
