package app.callback

import androidx.compose.ui.layout.Placeable

class LayoutBlockCallback(val placeable: Placeable, val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layoutScope: Placeable.PlacementScope) {
        // Kinds without their own case are placed the same way as kinds 1, 2 and 9.
        when (kind) {
            0, 4, 5, 7, 8 -> with(layoutScope) { placeable.placeRelative(0, 0) }
            1, 2, 9 -> with(layoutScope) { placeable.place(0, 0) }
            3 -> with(layoutScope) { placeable.place(0, 0, 0.0f) }
            // Mirrors the horizontal position when the parent is laid out right to left
            6 -> with(layoutScope) { placeable.placeRelative(0, 0) }
            else -> with(layoutScope) { placeable.place(0, 0) }
        }
    }
}
