package app.ui2

import app.composables2.ComposeHelpers
import app.lambda.ContentSlot
import app.cyvaro.ui.ThemeStyle

class ItemRowContent(
    /** Dispatch kind:
     * - 0: grid item renderer showing a [BreathStep]
     * - otherwise: list item renderer showing a [ContentSlot] as a title above a bordered box
     */
    val kind: Int,
    val items: List<Any?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    init {
        if (kind != 1) {
            ThemeStyle.Brutalist
        }
    }

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = scopeArg as x1.l_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                // Merge the changed flags of scope and index to decide whether to skip.
                var dirty = if ((changed and 6) == 0) {
                    // Scope flags use bits 0x06 and are computed only when the caller left both
                    // clear: 4 when g(scope) is true, otherwise 2. A caller-supplied value is kept
                    // as is.
                    changed or (if ((composer as w2.r_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    // Index flags use bits 0x30 in the same way: 32 when e(index) is true, 16 when
                    // false. For example, changed 0 with both checks false gives 2 or 16 = 18.
                    dirty = dirty or (if ((composer as w2.r_2).e(index)) 32 else 16)
                }
                val impl = composer as w2.r_2
                // The second argument is false only when dirty has 0x02, 0x10 and 0x80 set and
                // 0x01 clear. For example, 0x92 = 146 gives false, while 18 gives true.
                if (impl.T(dirty and 1, (dirty and 0x93) != 146)) {
                    // Items for kind 0 must be BreathStep, otherwise this cast throws
                    // ClassCastException.
                    val item = items[index] as BreathStep
                    impl.d0(-985567231)
                    ThemeStyle.Brutalist
                    AchievementCard(item, impl, 0)
                    // This q(false) pairs with the d0 above and must run on the same path.
                    impl.q(false)
                } else {
                    impl.W()
                }
            }
            else -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                // Merge the changed flags of scope and index to decide whether to skip.
                var dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as w2.r_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as w2.r_2).e(index)) 32 else 16)
                }
                val impl = composer as w2.r_2
                if (impl.T(dirty and 1, (dirty and 0x93) != 146)) {
                    // Items for other kinds must be ContentSlot, otherwise this cast throws.
                    val slot = items[index] as ContentSlot
                    impl.d0(751685312)

                    // Column node
                    val columnPolicy = u1.u_2.a(u1.m_2.c, i3.c_2.r0, impl, 0)
                    val columnHash = impl.T.hashCode()
                    val columnLocals = impl.m()
                    val baseModifier = i3.p_2.a
                    val columnModifier = i3.a_2.c(baseModifier, impl)
                    val constructor = h4.j.b
                    impl.h0()
                    // impl.S decides whether the node is built with constructor or r0 is called.
                    // The same check guards the key hash write below.
                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.r0()
                    }
                    val setMeasurePolicy = h4.j.g
                    w2.b_2.E(columnPolicy, setMeasurePolicy, impl)
                    val setLocals = h4.j.f
                    w2.b_2.E(columnLocals, setLocals, impl)
                    val setKeyHash = h4.j.j
                    // The key hash is written when S is set or when Q() differs from this node's
                    // hash.
                    if (impl.S || impl.Q() != columnHash) {
                        ComposeHelpers.setCompositeKeyHash(columnHash, impl, columnHash, setKeyHash)
                    }
                    val setModifier = h4.j.d
                    w2.b_2.E(columnModifier, setModifier, impl)

                    val title = slot.title
                    val fontSize = rm.b_2.C0(12)
                    val colorScheme = t2.a1_2.a
                    val textColor = (impl.k(colorScheme) as t2.y0_2).s
                    t2.a6.b(
                        title, androidx.compose.foundation.layout.a_2.q(baseModifier, 0f, 0f, 0f, 6f, 7), textColor, fontSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 3120, 0, 131056,
                    )

                    // Bordered box node holding the slot content
                    val borderedModifier = com.google.android.gms.internal.play_billing.a0_2.d0(
                        androidx.compose.foundation.layout.d_2.f(baseModifier, 1f),
                        1f, (impl.k(colorScheme) as t2.y0_2).B, p3.l0_2.a,
                    )
                    val boxPolicy = u1.q_2.d(i3.c_2.I, false)
                    val boxHash = impl.T.hashCode()
                    val boxLocals = impl.m()
                    val boxModifier = i3.a_2.c(borderedModifier, impl)
                    impl.h0()
                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.r0()
                    }
                    w2.b_2.E(boxPolicy, setMeasurePolicy, impl)
                    w2.b_2.E(boxLocals, setLocals, impl)
                    if (impl.S || impl.Q() != boxHash) {
                        ComposeHelpers.setCompositeKeyHash(boxHash, impl, boxHash, setKeyHash)
                    }
                    w2.b_2.E(boxModifier, setModifier, impl)
                    // The content runs only after the box's measure policy, locals, key hash and
                    // modifier are set.
                    slot.content.invoke(impl, 0)
                    // Each q(true) pairs with one h0. The first closes the box and the second the
                    // column. Dropping or reordering one unbalances the nesting.
                    impl.q(true)
                    impl.q(true)
                    // This q(false) pairs with d0(751685312).
                    impl.q(false)
                } else {
                    impl.W()
                }
            }
        }
        return Unit
    }
}
