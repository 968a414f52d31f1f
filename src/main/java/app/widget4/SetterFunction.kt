/*
 * Packs several two-argument functions into one class, chosen by mode and shared through companion
 * instances. Mode 0 joins element text, and modes 1 to 4 cast the first argument to SetterTarget,
 * assign a property from the second argument, and return Unit. Every other mode is a fold step
 * over ModifierElement values.
 */
package app.widget4

import app.element.SelectedElement
import app.scale.ScaleValue

internal class SetterFunction(val mode: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val text: String = p1 as String
                val element: ModifierElement = p2 as ModifierElement
                // The empty accumulator yields the element's text alone, so folding A and then B
                // gives "A" and then "A, B".
                return if (text.length == 0) element.toString() else text + ", " + element
            }

            1 -> {
                (p1 as SetterTarget).joinText = p2 as ChipShape?
                return Unit
            }

            2 -> {
                (p1 as SetterTarget).setSecondary = p2 as ImageLoader?
                return Unit
            }

            3 -> {
                (p1 as SetterTarget).setDuration = (p2 as ScaleValue).value
                // The second argument must be a non-null ScaleValue, or the cast throws. Only its
                // unwrapped value is stored.
                return Unit
            }

            4 -> {
                val target: SetterTarget = p1 as SetterTarget
                val entry: ScheduleEntry? = p2 as ScheduleEntry?
                target.setOwner = entry?.params
                return Unit
            }

            else -> {
                // Keeps the latest selected element seen so far, otherwise the accumulator
                val element: ModifierElement = p2 as ModifierElement
                // Every second argument must be a ModifierElement. Folding A (selected), B and C
                // (selected) from null ends with C, and a fold that meets no selected element
                // returns its initial value.
                return if (element is SelectedElement) element else p1
            }
        }
    }

    companion object {
        val joinText: SetterFunction = SetterFunction(0)

        val setSecondary: SetterFunction = SetterFunction(1)

        val setPrimary: SetterFunction = SetterFunction(2)

        val setDuration: SetterFunction = SetterFunction(3)

        val setOwner: SetterFunction = SetterFunction(4)

        val pickFirstElement: SetterFunction = SetterFunction(5)
    }
}
