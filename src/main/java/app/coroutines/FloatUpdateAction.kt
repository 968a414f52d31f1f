/*
 * Consumes a ChangeEvent and stores the given float in the shared targetRef; both kind branches do
 * the same, so kind does not change the result.
 */
package app.coroutines

import app.background.ChangeEvent
import kotlin.jvm.internal.Ref

internal class FloatUpdateAction(
    private val targetRef: Ref.FloatRef,
    private val kind: Int,
) : Function2<ChangeEvent, Float, Unit> {
    override fun invoke(u: ChangeEvent, floatValue: Float) {
        when (this.kind) {
            0 -> {
                u.consume()
                targetRef.element = floatValue
            }

            else -> {
                u.consume()
                targetRef.element = floatValue
            }
        }
    }
}
