/*
 * Wraps three unrelated callbacks in one Function2, and the constructor used decides which branch
 * invoke runs. Two branches compose a child from the stored fields: a tooltip label or an action
 * button. The third turns a pointer position into a step index and reports it. Only p1 is read; p2
 * is ignored in every branch.
 */
package app.screen

import app.background.u_2
import app.goal.TaskActionButtons
import yv.CompareUtil
import androidx.compose.runtime.Composer
import libbridge.RecomposeScopeImplKtBridge
import kotlin.math.roundToInt

class SliderStepContent : Function2<Any?, Any?, Any?> {
    // 0: tooltip label, 1: drag handler, 2: action button
    @JvmField val mode: Int
    @JvmField val range: Float
    @JvmField val steps: Int
    @JvmField val current: Int
    /**
     * Holds a String in mode 0, a Function1 in mode 1 and a Function0 in mode 2; invoke casts it
     * without a check, so payload and mode must always be set together.
     */
    @JvmField val payload: Any

    constructor(range: Float, steps: Int, current: Int, onStepChange: Function1<Any?, Any?>) {
        mode = 1
        this.range = range
        this.steps = steps
        this.current = current
        payload = onStepChange
    }

    constructor(range: Float, onClick: Function0<Any?>, steps: Int, current: Int) {
        mode = 2
        this.range = range
        payload = onClick
        this.steps = steps
        this.current = current
    }

    constructor(label: String, steps: Int, range: Float, current: Int, flags: Int) {
        mode = 0
        this.steps = steps
        this.current = current
        payload = label
        this.range = range
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val label = payload as String
                val composer = p1 as Composer
                val changed = RecomposeScopeImplKtBridge.updateChangedFlags(3073)
                CompareUtil.TooltipLabel(steps, current, label, range, composer, changed)
            }
            1 -> {
                val onStepChange = payload as Function1<Any?, Any?>
                val change = p1 as u_2
                change.a()
                // x of the pointer position, mapped onto the step index
                val x = Float.fromBits((change.c shr 32).toInt())
                // Clamping before the division keeps fraction within 0..1 even when the pointer is
                // dragged past either end. Example: range 300, steps 5, x 160 gives about 0.533,
                // times 4 is 2.13, which rounds to step 2.
                val fraction = x.coerceIn(0.0f, range) / range
                val lastStep = steps - 1
                // With steps of 1, lastStep is 0, so every position maps to step 0.
                val step = (fraction * lastStep).roundToInt().coerceIn(0, lastStep)
                // The callback fires only when the index moves, so small drags within one step's
                // span report nothing.
                if (step != current) {
                    onStepChange.invoke(step)
                }
            }
            else -> {
                val onClick = payload as Function0<Any?>
                val composer = p1 as Composer
                // In this mode steps carries the caller's changed flags, and their lowest bit is
                // set before they are forwarded.
                val changed = RecomposeScopeImplKtBridge.updateChangedFlags(steps or 1)
                TaskActionButtons.ActionButton(range, onClick, composer, changed, current)
            }
        }
        return Unit
    }
}
