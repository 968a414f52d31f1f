package libbridge

/** kotlin.ResultKt.throwOnFailure (internal to the standard library) for hand-written state machines. */
object ResultKtBridge {
    private val throwOnFailure = LibraryHandles.static("kotlin.ResultKt", "throwOnFailure", LibraryHandles.VOID, LibraryHandles.OBJECT)

    @JvmStatic
    fun throwOnFailure(result: Any?) {
        throwOnFailure.invoke(result)
    }
}
