/*
 * Immutable value grouping a Boolean flag, an optional label and swipe callbacks.
 */
package app.animation

data class HomeV2TaskInteractiveSpec(
    val isLoggable: Boolean,
    val addUnitLabel: String?,
    val callbacks: HomeV2SwipeCallbacks
)
