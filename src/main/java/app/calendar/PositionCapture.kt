/*
 * Records the bounds of a laid-out node in the holder, keyed by the given string. Kind picks month
 * storage or week storage.
 */
package app.calendar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

class PositionCapture(
	@JvmField val holder: CalendarStateHolder,
	@JvmField val key: String,
	@JvmField val kind: Int,
) : Function1<LayoutCoordinates, Unit> {
	
	// Stores the node's bounds under the given key
	override fun invoke(coordinates: LayoutCoordinates) {
		when (this.kind) {
			0 -> {
				// localToRoot of the origin gives the node's top-left corner in root coordinates.
				// Bounds from nodes at any nesting depth therefore share one coordinate space.
				val position = coordinates.localToRoot(Offset.Zero)
				val size = coordinates.size
				val monthStates = this.holder.monthStates
				val bounds = Rect(position, size.toSize())
				monthStates[this.key] = bounds
			}
			
			else -> {
				val position = coordinates.localToRoot(Offset.Zero)
				val size = coordinates.size
				val weekStates = this.holder.weekStates
				val bounds = Rect(position, size.toSize())
				weekStates[this.key] = bounds
			}
		}
	}
}
