package app.billing

/** Block that does nothing. */
object EmptyHandler : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) { }
}
