/*
 * Gives hand-written layout code the node factory and four node setters from the ComposeUiNode
 * companion. The setters cover the measure policy, resolved locals, key hash and modifier. Each
 * one comes from a no-argument getter handle and is typed as Function0 or Function2. Every call
 * invokes the getter again, so only the handles are held.
 */
package libbridge

/**
 * androidx.compose.ui.node.ComposeUiNode.Companion (a @PublishedApi internal interface, out of reach
 * of Kotlin source): the node constructor and the setters that compiled layouts apply.
 */
object ComposeUiNodeBridge {
    private const val OWNER = "androidx.compose.ui.node.ComposeUiNode"
    /**
     * Companion getters take no arguments. Each handle lists only the getter name and the function
     * type it returns.
     */
    private val constructor = LibraryHandles.companion(OWNER, "getConstructor", Function0::class.java)
    private val setMeasurePolicy = LibraryHandles.companion(OWNER, "getSetMeasurePolicy", Function2::class.java)
    private val setResolvedCompositionLocals =
        LibraryHandles.companion(OWNER, "getSetResolvedCompositionLocals", Function2::class.java)
    private val setCompositeKeyHash = LibraryHandles.companion(OWNER, "getSetCompositeKeyHash", Function2::class.java)
    private val setModifier = LibraryHandles.companion(OWNER, "getSetModifier", Function2::class.java)

    /**
     * The created node is typed Any? because its class is not named here.
     */
    @JvmStatic fun getConstructor(): Function0<Any?> = cast(constructor.invoke())
    @JvmStatic fun getSetMeasurePolicy(): Function2<Any?, Any?, Unit> = cast(setMeasurePolicy.invoke())
    @JvmStatic fun getSetResolvedCompositionLocals(): Function2<Any?, Any?, Unit> = cast(setResolvedCompositionLocals.invoke())
    @JvmStatic fun getSetCompositeKeyHash(): Function2<Any?, Any?, Unit> = cast(setCompositeKeyHash.invoke())
    @JvmStatic fun getSetModifier(): Function2<Any?, Any?, Unit> = cast(setModifier.invoke())

    /**
     * Only the raw Function0 or Function2 type is checked at run time. The erased type arguments
     * are not checked, so a mismatch shows up only when the function is called.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> cast(value: Any?): T = value as T
}
