/*
 * Single shared lambda that returns DefaultRipple every time it is invoked.
 */
package app.ripple

import kotlin.jvm.internal.Lambda

object UnitLambda : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = DefaultRipple
}
