package app.animation

import app.ui2.ComposeContentLambda25
import app.fonts.FontFamilies
import qh.ColorsHolder
import app.empathy.ui.MessageContent

/**
 * Composable content lambdas sharing one class; [kind] selects the body and [text] is the captured text.
 */
class ComposeContentLambda(@JvmField val text: String, @JvmField val kind: Int) : nr.o_2 {
    /**
     * Kinds 0 and 1 require receiver to be an nr.n_2; other kinds ignore it. Every kind returns
     * the same value.
     */
    override fun f(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val inner = receiver as nr.n_2
                val composer = composerArg as w2.n_2
                var changed = (changedArg as Number).toInt()
                // When bits 0x6 are both clear, they are filled from i(inner): 4 if it returns
                // true, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as w2.r_2).i(inner)) 4 else 2)
                }
                // Mask 0x13 equals 18 only with bit 0x10 set, bit 0x2 set and bit 0x1 clear; e.g.
                // changed 0x12 with F() true takes the W() branch and draws nothing.
                if ((changed and 0x13) == 18 && (composer as w2.r_2).F()) {
                    (composer as w2.r_2).W()
                } else {
                    val composerImpl = composer as w2.r_2
                    // This d0 is paired with q(false) below on both the empty and non-empty path;
                    // moving either into the if would unbalance them.
                    composerImpl.d0(-1122088867)
                    // Placeholder shown while the field is empty
                    if (text.isEmpty()) {
                        // The hint is emitted before inner, so inner's content composes after it.
                        t2.a6.b(
                            "I'm grateful for\u2026 (Optional)", null, p3.t_2.c(0.4f, p3.t_2.f), rm.b_2.C0(14),
                            null, null, FontFamilies.instrumentSans(500, 2, composerImpl, false), 0L, null, null, 0L,
                            0, false, 0, 0, null, composerImpl, 3462, 0, 130994
                        )
                    }
                    composerImpl.q(false)
                    // Masking with 0xe forwards only the bits set above for the inner lambda, e.g.
                    // 0x14 becomes 0x4.
                    inner.invoke(composerImpl, changed and 0xe)
                }
            }

            1 -> {
                val innerTextField = receiver as nr.n_2
                val composer = composerArg as w2.n_2
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as w2.r_2).i(innerTextField)) 4 else 2)
                }
                // Same flag rules as kind 0, with innerTextField in place of inner.
                if ((changed and 0x13) == 18 && (composer as w2.r_2).F()) {
                    (composer as w2.r_2).W()
                } else {
                    val composerImpl = composer as w2.r_2
                    composerImpl.d0(1775709500)
                    // Placeholder shown while the search field is empty
                    if (text.isEmpty()) {
                        val hint = ya.x_2.S("Search country...")
                        val fontSize = rm.b_2.C0(16)
                        val font = FontFamilies.instrumentSans(400, 2, composerImpl, false)
                        t2.a6.b(
                            hint, null, p3.t_2.d, fontSize, null, null, font, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composerImpl, 3456, 0, 130994
                        )
                    }
                    composerImpl.q(false)
                    innerTextField.invoke(composerImpl, changed and 0xe)
                }
            }

            2 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                // Only bits 0x11 are tested here: 16 means bit 0x10 set and bit 0x1 clear.
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    (composer as w2.r_2).W()
                } else {
                    val composerImpl = composer as w2.r_2
                    composerImpl.d0(-116032499)
                    val value = text
                    val valueChanged = composerImpl.g(value)
                    var factory = composerImpl.Q()
                    // Remembered view factory, recreated when the text changes
                    if (valueChanged || factory === w2.m_2.a) {
                        // The new factory captures value, so keeping an older instance would keep
                        // the old text.
                        factory = ComposeContentLambda25(value, 20)
                        composerImpl.o0(factory)
                    }
                    val viewFactory = factory as nr.k_2
                    composerImpl.q(false)
                    androidx.compose.ui.viewinterop.a_2.b(
                        viewFactory, androidx.compose.foundation.layout.d_2.c, null, composerImpl, 48, 4
                    )
                }
            }

            // This kind reads no changed flags and has no W() branch, so the whole body runs on
            // every call.
            3 -> {
                val composer = composerArg as w2.n_2
                val status = text
                // Only the exact string "declined" selects the decline look; any other text,
                // including empty, gets the accent color and is placed in the message, e.g. "at 9"
                // gives "We'll ping you at 9."
                val isDecline = status == "declined"
                val accent: Long
                if (!isDecline) {
                    accent = ColorsHolder.accentColor
                } else {
                    accent = ColorsHolder.mutedColor
                }
                val message =
                    if (!isDecline) "We'll ping you ${status ?: "tomorrow"}." else "See you tomorrow."
                val outerPolicy = u1.q_2.d(i3.c_2.I, false)
                val composerImpl = composer as w2.r_2
                // Each node below repeats one sequence: read hash and locals, h0, then l or r0
                // depending on S, then set policy, locals, hash and modifier in that order.
                val outerHash = composerImpl.T.hashCode()
                val outerLocals = composerImpl.m()
                val modifier = i3.p_2.a
                val outerModifier = i3.a_2.c(modifier, composer)
                val nodeFactory = h4.j.b
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                val setMeasurePolicy = h4.j.g
                w2.b_2.E(outerPolicy, setMeasurePolicy, composer)
                val setLocalMap = h4.j.f
                w2.b_2.E(outerLocals, setLocalMap, composer)
                val setKeyHash = h4.j.j
                // The hash is written only when S is true or the value from Q() differs from it.
                if (composerImpl.S || composerImpl.Q() != outerHash) {
                    jn.d_2.s(outerHash, composerImpl, outerHash, setKeyHash)
                }
                val setModifier = h4.j.d
                w2.b_2.E(outerModifier, setModifier, composer)
                val shadowBase = androidx.compose.foundation.layout.b_2.a.b(modifier)
                // 3f is both the shadow offset on x and y and the spacer height below the label;
                // changing it moves both.
                val offset = 3f
                val shadowModifier = androidx.compose.foundation.layout.a_2.j(shadowBase, offset, offset)
                val black = p3.t_2.b
                val cornerRadius = 6f
                // Offset shadow behind the card
                u1.q_2.a(androidx.compose.foundation.a_2.b(shadowModifier, black, c2.f_2.b(cornerRadius)), composer, 0)
                val cardModifier = vo.a_2.s0(
                    androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.d_2.f(modifier, 1.0f), u1.w0.Min
                    ),
                    c2.f_2.b(cornerRadius)
                )
                val cardBackground = ColorsHolder.surfaceColor
                val rectangle = p3.l0_2.a
                val backgroundModifier = androidx.compose.foundation.a_2.b(cardModifier, cardBackground, rectangle)
                // 2f is both the border width and the divider width, so the divider stays as thick
                // as the border.
                val lineWidth = 2f
                val borderModifier = com.google.android.gms.internal.play_billing.a0_2.d0(
                    backgroundModifier, lineWidth, black, c2.f_2.b(cornerRadius)
                )
                val rowPolicy = u1.j1_2.a(u1.m_2.a, i3.c_2.o0, composer, 0)
                val rowHash = composerImpl.T.hashCode()
                val rowLocals = composerImpl.m()
                val rowModifier = i3.a_2.c(borderModifier, composer)
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                w2.b_2.E(rowPolicy, setMeasurePolicy, composer)
                w2.b_2.E(rowLocals, setLocalMap, composer)
                if (composerImpl.S || composerImpl.Q() != rowHash) {
                    jn.d_2.s(rowHash, composerImpl, rowHash, setKeyHash)
                }
                w2.b_2.E(rowModifier, setModifier, composer)
                val iconBoxModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.d_2.s(modifier, 42f), 1.0f
                    ),
                    accent,
                    rectangle
                )
                val iconPolicy = u1.q_2.d(i3.c_2.Z, false)
                val iconHash = composerImpl.T.hashCode()
                val iconLocals = composerImpl.m()
                val iconModifier = i3.a_2.c(iconBoxModifier, composer)
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                w2.b_2.E(iconPolicy, setMeasurePolicy, composer)
                w2.b_2.E(iconLocals, setLocalMap, composer)
                if (composerImpl.S || composerImpl.Q() != iconHash) {
                    jn.d_2.s(iconHash, composerImpl, iconHash, setKeyHash)
                }
                w2.b_2.E(iconModifier, setModifier, composer)
                // Glyph and size both follow isDecline: size 16 for reminders, 14 for declines.
                t2.a6.b(
                    if (!isDecline) "\uD83D\uDD14" else "\u2715", null, black,
                    rm.b_2.C0(if (!isDecline) 16 else 14), null, w4.r_2.s0, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, 196992, 0, 131026
                )
                // Pairs with the h0 of the icon box; without it the divider and column would nest
                // inside that box.
                composerImpl.q(true)
                // Vertical divider between the icon and the text column
                u1.q_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.layout.d_2.s(modifier, lineWidth), 1.0f
                        ),
                        black,
                        rectangle
                    ),
                    composer,
                    6
                )
                val columnBaseModifier = androidx.compose.foundation.layout.a_2.n(modifier, 12f, 8f)
                val columnPolicy = u1.u_2.a(u1.m_2.c, i3.c_2.r0, composer, 0)
                val columnHash = composerImpl.T.hashCode()
                val columnLocals = composerImpl.m()
                val columnModifier = i3.a_2.c(columnBaseModifier, composer)
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                w2.b_2.E(columnPolicy, setMeasurePolicy, composer)
                w2.b_2.E(columnLocals, setLocalMap, composer)
                if (composerImpl.S || composerImpl.Q() != columnHash) {
                    jn.d_2.s(columnHash, composerImpl, columnHash, setKeyHash)
                }
                w2.b_2.E(columnModifier, setModifier, composer)
                val label = if (!isDecline) "REMINDER SET" else "NO REMINDER"
                val labelFont = FontFamilies.sohne(800, 2, composer, false)
                t2.a6.b(
                    label, null, accent, rm.b_2.B0(10.5), null, null, labelFont, rm.b_2.B0(1.4), null, null, 0L, 0,
                    false, 0, 0, null, composer, 12585984, 0, 130866
                )
                u1.g_2.d(androidx.compose.foundation.layout.d_2.h(modifier, offset), composer)
                val messageFont = FontFamilies.instrumentSans(500, 2, composer, false)
                val messageSize = rm.b_2.C0(12)
                t2.a6.b(
                    message, null, ColorsHolder.secondaryTextColor, messageSize, null, null, messageFont, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 130994
                )
                // Closes the three nodes still open, the column, row and outer box, so all four h0
                // calls in this kind are matched.
                y6.r0_2.i(composerImpl, true, true, true)
            }

            // Kinds 4 through 14 differ only in size, color and font; kinds 9, 10 and 11 have
            // identical bodies.
            4 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    (composer as w2.r_2).W()
                } else {
                    val fontSize = rm.b_2.C0(12)
                    t2.a6.b(
                        text, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131062
                    )
                }
            }

            5 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    (composer as w2.r_2).W()
                } else {
                    val fontSize = rm.b_2.C0(10)
                    val font = FontFamilies.instrumentSans(500, 2, composer, false)
                    val white = p3.t_2.f
                    t2.a6.b(
                        text, null, white, fontSize, null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 130994
                    )
                }
            }

            6 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    (composer as w2.r_2).W()
                } else {
                    val fontSize = rm.b_2.C0(12)
                    val font = FontFamilies.instrumentSans(500, 2, composer, false)
                    val white = p3.t_2.f
                    t2.a6.b(
                        text, null, white, fontSize, null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 130994
                    )
                }
            }

            7 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    (composer as w2.r_2).W()
                } else {
                    val white = p3.t_2.f
                    val fontSize = rm.b_2.C0(13)
                    val font = FontFamilies.instrumentSans(500, 2, composer, false)
                    t2.a6.b(
                        text, null, white, fontSize, null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 130994
                    )
                }
            }

            8 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    (composer as w2.r_2).W()
                } else {
                    val white = p3.t_2.f
                    val fontSize = rm.b_2.C0(12)
                    val font = FontFamilies.instrumentSans(500, 2, composer, false)
                    t2.a6.b(
                        text, null, white, fontSize, null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 130994
                    )
                }
            }

            9 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    (composer as w2.r_2).W()
                } else {
                    val fontSize = rm.b_2.C0(10)
                    val white = p3.t_2.f
                    t2.a6.b(
                        text, null, white, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 131058
                    )
                }
            }

            10 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    (composer as w2.r_2).W()
                } else {
                    val fontSize = rm.b_2.C0(10)
                    val white = p3.t_2.f
                    t2.a6.b(
                        text, null, white, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 131058
                    )
                }
            }

            11 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    (composer as w2.r_2).W()
                } else {
                    val fontSize = rm.b_2.C0(10)
                    val white = p3.t_2.f
                    t2.a6.b(
                        text, null, white, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 131058
                    )
                }
            }

            12 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    (composer as w2.r_2).W()
                } else {
                    val fontSize = rm.b_2.C0(9)
                    val black = p3.t_2.b
                    t2.a6.b(
                        text, null, black, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 131058
                    )
                }
            }

            13 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    (composer as w2.r_2).W()
                } else {
                    val fontSize = rm.b_2.C0(11)
                    val font = FontFamilies.instrumentSans(500, 2, composer, false)
                    val white = p3.t_2.f
                    t2.a6.b(
                        text, null, white, fontSize, null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 130994
                    )
                }
            }

            14 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    (composer as w2.r_2).W()
                } else {
                    val fontSize = rm.b_2.C0(10)
                    val font = FontFamilies.instrumentSans(500, 2, composer, false)
                    val white = p3.t_2.f
                    t2.a6.b(
                        text, null, white, fontSize, null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 130994
                    )
                }
            }

            else -> {
                // Any kind outside 0 to 14, including negative values, renders this branch.
                val composer = composerArg as w2.n_2
                val paddedModifier = androidx.compose.foundation.layout.a_2.o(i3.p_2.a, 32f, 0.0f, 2)
                MessageContent.render(text, paddedModifier, composer, 48)
            }
        }
        return yq.c0_2.a
    }
}
