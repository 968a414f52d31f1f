package libbridge

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.OBJECT

/**
 * kotlinx.coroutines.BuildersKt for hand-written coroutine code that passes its blocks as
 * Function2 objects and its Continuation by hand.
 */
object BuildersKtBridge {
    private const val OWNER = "kotlinx.coroutines.BuildersKt"
    private val launch = LibraryHandles.static(
        OWNER, "launch\$default", Job::class.java, CoroutineScope::class.java, CoroutineContext::class.java,
        CoroutineStart::class.java, Function2::class.java, INT, OBJECT,
    )
    private val withContext = LibraryHandles.static(
        OWNER, "withContext", OBJECT, CoroutineContext::class.java, Function2::class.java, Continuation::class.java,
    )

    /** `launch` with the start mode left to its default (mask bit 2). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        launch.invoke(scope, context, null, block, mask or 2, null) as Job

    @JvmStatic
    fun withContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        withContext.invoke(context, block, continuation)
}
