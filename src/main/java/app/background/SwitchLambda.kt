package app.background

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** A single function object whose behaviour is chosen by [kind]. */
class SwitchLambda private constructor(
    val kind: Int,
    arity: Int,
) : Lambda<Any?>(arity), (Any?) -> Any? {

    constructor(arity: Int) : this(1, arity)

    // The reference is accepted but left untouched.
    constructor(ancestorRef: Ref.ObjectRef<Any?>) : this(0, 1)

    /**
     * Kind 0 always answers true. Kind 1 indents a line by two spaces, so "x" becomes "  x".
     */
    override operator fun invoke(p1: Any?): Any =
        when (kind) {
            0 -> true
            else -> (p1 as String)
                .let {
                    if (it.isBlank()) {
                        // A blank line shorter than two characters becomes exactly two spaces. A
                        // longer blank line is returned unchanged.
                        if (it.length < 2) {
                            "  "
                        } else {
                            it
                        }
                    } else {
                        "  " + it
                    }
                }
        }
}
