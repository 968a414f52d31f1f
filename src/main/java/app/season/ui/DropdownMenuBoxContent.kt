package app.season.ui

import app.actions.StateAction
import app.i18n.Localizer
import app.rewards.SeasonPageViewModel
import app.theme.ThemeColors
import app.coroutines.tasks.a6

/**
 * Content of the exposed dropdown menu box: the anchor row with label and arrow
 * icon, followed by the menu itself.
 */
class SuccessScreenKt(
    val isSelected: Boolean,
    val viewModel: SeasonPageViewModel,
    val labelIndex: Int,
    val textColor: Long,
    val expanded: w2.x0_2<Boolean>,
    val itemCount: Int,
    val onSelect: nr.k_2<Int, Unit>,
) : nr.o_2<Any?, Any?, Any?, Any?> {
    override fun f(o: Any?, o1: Any?, o2: Any?): Any? {
        val boxScope = o as t2.u1_2
        val composer = o1 as w2.n_2
        val flags = (o2 as Number).toInt()
        // Runs only when bits 0x6 are clear. Bit 8 picks the check on boxScope: g when the bit is
        // clear, i when it is set. A true result adds 4 and a false one adds 2.
        val dirty = if ((flags and 6) == 0) {
            flags or (
                if (if ((flags and 8) == 0) (composer as w2.r_2).g(boxScope) else (composer as w2.r_2).i(boxScope)) 4 else 2
                )
        } else {
            flags
        }
        // Same mask rule as in DropdownItemsContent: bits 0x10 and 0x2 must be set and 0x1 clear.
        if ((dirty and 0x13) == 18 && (composer as w2.r_2).F()) {
            (composer as w2.r_2).W()
        } else {
            val modifierCompanion = i3.p_2.a
            val anchor = boxScope.b(modifierCompanion)
            // The clip and the border both take this corner, so their outlines match.
            val corner = 16f
            val clipped = vo.a_2.s0(anchor, c2.f_2.b(corner))
            val selected = isSelected
            val background = androidx.compose.foundation.a_2.b(
                clipped,
                if (selected) ThemeColors.selectedCardFill else ThemeColors.cardFill,
                p3.l0_2.a,
            )
            val borderWidth = 0.5f
            val borderColor: Long
            val borderAlpha: Float
            // Selected uses p3.t_2.f at alpha 0.1, unselected uses p3.t_2.b at 0.07. The border
            // stays 0.5f wide in both cases.
            if (selected) {
                borderColor = p3.t_2.f
                borderAlpha = 0.1f
            } else {
                borderColor = p3.t_2.b
                borderAlpha = 0.07f
            }
            // The 14f and 6f values wrap the bordered modifier, so they come after the border in
            // the chain.
            val padded = androidx.compose.foundation.layout.a_2.n(
                com.google.android.gms.internal.play_billing.a0_2.d0(
                    background, borderWidth, p3.t_2.c(borderAlpha, borderColor), c2.f_2.b(corner),
                ),
                14f,
                6f,
            )
            val boxPolicy = u1.q_2.d(i3.c_2.I, false)
            val composerImpl = composer as w2.r_2
            val keyHash = java.lang.Long.hashCode(composerImpl.T)
            val localMap = composerImpl.m()
            val boxModifier = i3.a_2.c(padded, composer)
            val factory = h4.j.b
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.r0()
            }
            val setMeasurePolicy = h4.j.g
            w2.b_2.E(boxPolicy, setMeasurePolicy, composer)
            val setLocalMap = h4.j.f
            w2.b_2.E(localMap, setLocalMap, composer)
            val setKeyHash = h4.j.j
            if (composerImpl.S || composerImpl.Q() != keyHash) {
                jn.d_2.s(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = h4.j.d
            w2.b_2.E(boxModifier, setModifier, composer)
            val rowPolicy = u1.j1_2.a(u1.m_2.i(8f), i3.c_2.p0, composer, 54)
            // This is read again after the box's own h0() instead of reusing keyHash, because the
            // inner row is a separate node with its own T.
            val rowKeyHash = java.lang.Long.hashCode(composerImpl.T)
            val rowLocalMap = composerImpl.m()
            val rowModifier = i3.a_2.c(modifierCompanion, composer)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.r0()
            }
            w2.b_2.E(rowPolicy, setMeasurePolicy, composer)
            w2.b_2.E(rowLocalMap, setLocalMap, composer)
            // The row's hash is written under the same rule as the box's: on S, or when the stored
            // value differs.
            if (composerImpl.S || composerImpl.Q() != rowKeyHash) {
                jn.d_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            w2.b_2.E(rowModifier, setModifier, composer)
            val label = Localizer.localize(SeasonPageViewModel.labelFor(labelIndex))
            val fontSize = rm.b_2.C0(14)
            val fontWeight = w4.r_2.s0
            val color = textColor
            a6.b(label, null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
            val icon = zi.b_2.Q()
            val description = Localizer.localize("Dropdown")
            // The icon uses the label colour at 60% alpha, so it follows textColor when the
            // selection changes.
            val iconTint = p3.t_2.c(0.6f, color)
            t2.b2_2.b(
                icon,
                description,
                xi.h_2.r0(androidx.compose.foundation.layout.d_2.o(modifierCompanion, 12f), 270.0f),
                iconTint,
                composer,
                384,
                0,
            )
            // These two q(true) calls match the two h0() calls above, closing the row first and
            // then the box.
            composerImpl.q(true)
            composerImpl.q(true)
            val expandedState = expanded
            val isExpanded = expandedState.value as Boolean
            composerImpl.d0(-275432522)
            // No inputs are checked, only the w2.m_2.a slot, so a single StateAction is created
            // and then reused on later passes.
            var remembered = composerImpl.Q()
            if (remembered === w2.m_2.a) {
                remembered = StateAction(expandedState, 24)
                composerImpl.o0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismiss = remembered as nr.a_2<Unit>
            composerImpl.q(false)
            // In the last flags argument, dirty bits 0x2 to 0xe shift into 0x10 to 0x70; e.g.
            // dirty 4 gives 6 or 32 = 38.
            boxScope.a(
                isExpanded,
                onDismiss,
                null,
                null,
                false,
                null,
                0L,
                0f,
                0f,
                e3.d_2.f(
                    1891778999,
                    DropdownItemsContent(itemCount, 0, onSelect, viewModel, expandedState),
                    composer,
                ),
                composer,
                48,
                6 or ((dirty shl 3) and 0x70),
                1020,
            )
        }
        return Unit
    }
}
