/*
 * Returns the parent of a ViewParent. A null or non-ViewParent argument makes the cast throw.
 */
package viewparent

import android.view.ViewParent

object ViewParentGetter : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return (p1 as ViewParent).parent
    }
}
