/*
 * Returns a new SetterTarget on every call, and the companion keeps one shared factory.
 */
package app.widget4

class StateFactory : () -> Any? {
    override fun invoke(): Any? {
        return SetterTarget()
    }

    companion object {
        val factory: StateFactory = StateFactory()
    }
}
