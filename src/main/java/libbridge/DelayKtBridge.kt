package libbridge

import kotlin.coroutines.Continuation

/** kotlinx.coroutines.DelayKt.delay with an explicit Continuation, for hand-written state machines. */
object DelayKtBridge {
    private val delay = LibraryHandles.static(
        "kotlinx.coroutines.DelayKt", "delay", LibraryHandles.OBJECT, LibraryHandles.LONG, Continuation::class.java,
    )

    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? = delay.invoke(timeMillis, continuation)
}
