package app.season.ui

import app.menu.DropdownItemLabel
import app.palette.AppPalette
import app.rewards.SeasonPageViewModel
import app.coroutines.tasks.a6

/**
 * Composable lambda body shared by two call sites; [variant] 0 emits the dropdown
 * menu items, any other value draws the text field decoration box.
 */
class DropdownItemsContent(
    val intParam: Int,
    val variant: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : nr.o_2<Any?, Any?, Any?, Any?> {
    override fun f(o: Any?, o1: Any?, o2: Any?): Any? {
        // Variant 0 reads o1 and o2 only; the other variant also needs o to be the inner text
        // field lambda.
        when (variant) {
            0 -> {
                val composer = o1 as w2.n_2
                val flags = (o2 as Number).toInt()
                // True only when bit 0x10 is set and bit 0x1 is clear; e.g. flags 16 passes and 17
                // fails. F() is consulted only after the mask matches.
                if ((flags and 0x11) == 16 && (composer as w2.r_2).F()) {
                    (composer as w2.r_2).W()
                } else {
                    val range: tr.e_2 = tr.g_2(0, intParam, 1)
                    @Suppress("UNCHECKED_CAST")
                    val onSelect = first as nr.k_2<Int, Unit>
                    val viewModel = second as SeasonPageViewModel
                    @Suppress("UNCHECKED_CAST")
                    val expanded = third as w2.x0_2<Boolean>
                    val iterator = range.iterator()
                    while ((iterator as tr.f_2).X) {
                        val index = (iterator as zq.z_2).nextInt()
                        val text = e3.d_2.f(1781812175, DropdownItemLabel(viewModel, index), composer)
                        val composerImpl = composer as w2.r_2
                        composerImpl.d0(-768223767)
                        // Boolean `or` evaluates both sides, so g(onSelect) and e(index) are both
                        // checked on every pass and neither is skipped by short-circuiting.
                        val changed = composerImpl.g(onSelect) or composerImpl.e(index)
                        var remembered = composerImpl.Q()
                        // The action is rebuilt when either input changed or the stored slot is
                        // w2.m_2.a, so each item keeps an action bound to its own index.
                        if (changed || remembered === w2.m_2.a) {
                            remembered = SelectItemAction(onSelect, index, expanded, 0)
                            composerImpl.o0(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = remembered as nr.a_2<Unit>
                        // Pairs with the d0 call above; every d0 in this file is followed by
                        // q(false).
                        composerImpl.q(false)
                        t2.p_2.b(text, onClick, null, false, null, null, composerImpl, 6, 508)
                    }
                }
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val innerTextField = o as nr.n_2<Any?, Any?, Any?>
                val composer = o1 as w2.n_2
                val flags = (o2 as Number).toInt()
                // Only when bits 0x6 are clear is bit 4 or 2 added from i(innerTextField); e.g.
                // flags 0 becomes 4 or 2. Bits already set in 0x6 are kept as given.
                val dirty = if ((flags and 6) == 0) flags or (if ((composer as w2.r_2).i(innerTextField)) 4 else 2) else flags
                // The mask needs bits 0x10 and 0x2 set and 0x1 clear; e.g. dirty 18 passes and 20
                // gives 16 and fails.
                if ((dirty and 0x13) == 18 && (composer as w2.r_2).F()) {
                    (composer as w2.r_2).W()
                } else {
                    val textAlign = intParam
                    // textAlign 6 picks k0 and every other value picks Y. The same intParam also
                    // goes into the placeholder text style.
                    val alignment: i3.j = if (textAlign == 6) i3.c_2.k0 else i3.c_2.Y
                    val value = first as String
                    val placeholder = second as String
                    val palette = third as AppPalette
                    val measurePolicy = u1.q_2.d(alignment, false)
                    val keyHash = w2.b_2.s(composer)
                    val composerImpl = composer as w2.r_2
                    val localMap = composerImpl.m()
                    val modifier = i3.a_2.c(i3.p_2.a, composer)
                    val factory = h4.j.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.r0()
                    }
                    w2.b_2.E(measurePolicy, h4.j.g, composer)
                    w2.b_2.E(localMap, h4.j.f, composer)
                    val setKeyHash = h4.j.j
                    // This runs on the S path and whenever the stored value differs from keyHash,
                    // so an unchanged hash is not written again.
                    if (composerImpl.S || composerImpl.Q() != keyHash) {
                        jn.d_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    w2.b_2.E(modifier, h4.j.d, composer)
                    composerImpl.d0(1690489030)
                    // Placeholder is shown only while the field is empty
                    if (value.length == 0) {
                        a6.b(
                            placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            s4.l0_2.b(
                                composerImpl.k(a6.a) as s4.l0_2, palette.hint, 0L, null, null, null, 0L, null,
                                textAlign, 0L, null, null, 16744446,
                            ),
                            composer, 0, 0, 65534,
                        )
                    }
                    composerImpl.q(false)
                    // Only bits 0x2, 0x4 and 0x8 of dirty pass on; e.g. dirty 22 gives 22 and 0xe
                    // = 6.
                    innerTextField.invoke(composer, dirty and 0xe)
                    // Pairs with the h0() call above, as q(false) before it pairs with d0.
                    composerImpl.q(true)
                }
                return Unit
            }
        }
    }
}
