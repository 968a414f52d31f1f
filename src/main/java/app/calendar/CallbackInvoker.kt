/*
 * Adapts a no-argument callback to a one-argument function. Depending on kind, the argument
 * decides whether the callback runs, a log line is written first, or the callback's result is
 * returned as an Offset.
 */
package app.calendar

import android.util.Log
import androidx.compose.ui.geometry.Offset

class CallbackInvoker(
	@JvmField val kind: Int,
	@JvmField val callback: Function0<*>?,
) : Function1<Any?, Any?> {
	
	override fun invoke(p1: Any?): Any? {
		when (this.kind) {
			8 -> {
				return this.callback!!.invoke() as Offset
			}
			
			10 -> {
				val f = p1 as Float
				// Only an exact 0.0f runs the callback. This is the one branch where a null
				// callback is skipped instead of failing.
				if (f == 0.0f) this.callback?.invoke()
				return Unit
			}
			
			11 -> {
				Log.d("AttributeRatingToast", "Toast tapped with pointerInput!")
				this.callback!!.invoke()
				return Unit
			}
			
			12 -> {
				Log.d("AttributeRatingToast", "Toast tapped (no coachmark)!")
				this.callback!!.invoke()
				return Unit
			}
			
			14 -> {
				if (p1 as Boolean) this.callback!!.invoke()
				return Unit
			}
			
			else -> {
				this.callback!!.invoke()
				return Unit
			}
		}
	}
}
