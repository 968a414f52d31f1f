/*
 * Routes a two-argument call, by kind, either to one of several composables or to a drag handler,
 * each given the stored target and float value. The composable kinds treat the first argument as
 * the Composer and pass a fixed changed-flags value. Kind 3 treats it as a pointer change and
 * writes a progress state.
 */
package app.calendar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import libbridge.RecomposeScopeImplKtBridge.updateChangedFlags as updateChangedFlags
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputChange
import app.backdrop.RippleBackdrop
import app.community.joinCommunityCard
import app.compare.CompareUtil
import app.learning.LearningBookCard
import build.designand.cyvaro.data.learning.LearningBook
import build.designand.cyvaro.data.model.journey.Journey
import io.sentry.config.a_2

class DispatchLambda(
	@JvmField val target: Any?,
	@JvmField val value: Float,
	flags: Int,
	@JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
	
	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (this.kind) {
			0 -> {
				val rect = this.target as Rect
				val composer = p1 as Composer
				val changed = updateChangedFlags(49)
				RippleBackdrop(rect, this.value, composer, changed)
				return Unit
			}
			
			1 -> {
				val item = this.target as DayItemWrapper
				val composer = p1 as Composer
				val changed = updateChangedFlags(49)
				CompareUtil.DayItem(item, this.value, composer, changed)
				return Unit
			}
			
			2 -> {
				val journey = this.target as Journey
				val composer = p1 as Composer
				val changed = updateChangedFlags(49)
				a_2.r(journey, this.value, composer, changed)
				return Unit
			}
			
			3 -> {
				val progress = this.target as MutableFloatState
				val change = p1 as PointerInputChange
				// Horizontal position as a fraction of the width
				val fraction = change.position.x / this.value
				// For example, x = 150 with a width value of 300 gives 0.5. x = -20 clamps to 0
				// and x = 400 clamps to 1, so progress stays within 0..1 even when the pointer
				// moves outside the bounds.
				progress.floatValue = fraction.coerceIn(
					0.0f,
					1.0f
				)
				return Unit
			}
			
			4 -> {
				val book = this.target as LearningBook
				val composer = p1 as Composer
				val changed = updateChangedFlags(1)
				LearningBookCard(book, this.value, composer, changed)
				return Unit
			}
			
			else -> {
				val onClick = this.target as () -> Unit
				val composer = p1 as Composer
				val changed = updateChangedFlags(1)
				joinCommunityCard(this.value, onClick, composer, changed)
				return Unit
			}
		}
	}
	/**
	 * Builds the drag kind (3) with flags 0.
	 */
	constructor(value: Float, progress: MutableFloatState) : this(progress, value, 0, 3)
	
	/**
	 * Builds the community-card kind (5), with the click lambda stored as target.
	 */
	constructor(value: Float, flags: Int, onClick: () -> Unit) : this(onClick, value, flags, 5)
}
