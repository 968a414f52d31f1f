package app.compose.lambdas

import affirmations.AffirmationRows
import androidx.compose.foundation.layout.LayoutWeightElement
import app.habits.ui.StreakOption
import app.lambda.LambdaCache
import cards.Cards
import coloroutline.ColorOutline
import components.Buttons
import components.GradientText
import i3.p_2
import i3.s_2
import model.CardModel
import nodeoutline.KeyHashOutline
import nr.o_2
import app.classify.u0_2
import app.classify.v0_2
import p3.l0_2
import p3.t_2
import strings.Strings
import app.coroutines.tasks.a6
import theme.AppColors
import typography.Fonts
import u1.j1_2
import u1.k_2
import u1.l1_2
import u1.m_2
import u1.u_2
import u1.v_2
import w2.c1_2
import w2.k1_2
import w2.n_2
import w2.r_2
import yq.c0_2

/**
 * Composable content lambdas selected by [kind]: 0 shows a card, 1 the daily affirmation card,
 * 2 a draw modifier, anything else the streak option row of a button.
 */
class HomeScreenLambda(value: Any?, flag: Boolean, kind: Int) : o_2 {
    /**
     * Selects the branch in f: 0, 1 and 2 have their own content, and any other value falls to the
     * streak option row.
     */
    @JvmField
    val kind: Int = kind

    @JvmField
    val value: Any? = value

    @JvmField
    val flag: Boolean = flag

    /**
     * Same fields as the primary constructor, with the first two arguments in the other order.
     */
    constructor(flag: Boolean, value: Any?, kind: Int) : this(value, flag, kind)

    /**
     * o1 is always the composer. o is read only by kind 2, as the modifier to wrap, and o3 only by
     * the else branch, as the changed flags.
     */
    override fun f(o: Any?, o1: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o1 as n_2
                Cards.card(value as CardModel, flag, composer, 0)
                return c0_2.a
            }
            1 -> {
                val composer = o1 as n_2
                // Also used as the title size when flag is false. The title is 24f when flag is
                // true and 28f otherwise.
                val padding = 28f
                val modifier = p_2.a
                val container: s_2 = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.a_2.m(modifier, padding), t_2.j,
                    l0_2.a
                )
                val spacing: k_2 = m_2.i(26f)
                val centerHorizontally: i3.h_2 = i3.c_2.r0
                // Handed to LambdaCache with 12 to build the commit button's click callback.
                val state = value as c1_2<*>
                val columnPolicy: v_2 = u_2.a(spacing, centerHorizontally, composer, 54)
                val impl = composer as r_2
                val hash = impl.T.hashCode()
                val locals: k1_2 = impl.m()
                val materialized: s_2 = i3.a_2.c(container, composer)
                val factory: h4.i_2 = h4.j.b
                // Column node: create it when inserting, otherwise reuse the existing one.
                impl.h0()
                // While inserting, the node is created from factory. On recomposition the existing
                // node is reused.
                if (impl.S) {
                    impl.l(factory)
                } else {
                    impl.r0()
                }
                val setPolicy: h4.h_2 = h4.j.g
                w2.b_2.E(columnPolicy, setPolicy, composer)
                val setLocals: h4.h_2 = h4.j.f
                w2.b_2.E(locals, setLocals, composer)
                val setKeyHash: h4.h_2 = h4.j.j
                // The key hash is written only on insert or when the stored value differs, so an
                // unchanged node gets no redundant write.
                if (impl.S || impl.Q() != hash) {
                    KeyHashOutline.setKeyHash(hash, impl, hash, setKeyHash)
                }
                val setModifier: h4.h_2 = h4.j.d
                w2.b_2.E(materialized, setModifier, composer)
                val title = Strings.localize("Daily Affirmation")
                val gradientStart = AppColors.gradientStart
                val gradientEnd = AppColors.gradientEnd
                val colors = arrayOf(t_2(gradientStart), t_2(gradientEnd))
                GradientText.gradientText(
                    title, zq.o_2.G(colors), if (flag) 24f else padding, 800, null, null, 0.0f, 0, null, null, null,
                    arrayOf<Any?>(), composer, 3120, 0, 16368
                )
                val subtitle = Strings.localize("Read and say the below affirmation quotes out, one by one.")
                val subtitleFamily: w4.i_2 = Fonts.fontFamily(600, 2, composer, false)
                val subtitleSize = io.sentry.config.a_2.Z(14f, composer)
                a6.b(
                    subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    s4.l0_2(gradientEnd, subtitleSize, null, null, subtitleFamily, 0L, null, null, 0, 0L, null, null, 16777180),
                    composer, 0, 0, 65534
                )
                AffirmationRows.affirmationRow(Strings.localize("I am going to make it."), null, 0, composer, 0, 6)
                AffirmationRows.affirmationRow(Strings.localize("I have unbreakable will power."), null, 0, composer, 0, 6)
                AffirmationRows.affirmationRow(Strings.localize("I can take care and live for myself."), null, 0, composer, 0, 6)
                AffirmationRows.affirmationRow(Strings.localize("I can accept and learn from failure."), null, 0, composer, 0, 6)
                // Only the last affirmation row passes its own modifier, with 20f in its fourth
                // padding value, setting it apart from the button row below.
                AffirmationRows.affirmationRow(
                    Strings.localize("I will take everything slowly but consistently."),
                    androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, 0.0f, 20f, 7), 0, composer, 48, 4
                )
                // Fraction 1.0f makes the button row span the full width.
                val rowModifier: s_2 = androidx.compose.foundation.layout.d_2.f(modifier, 1.0f)
                val rowPolicy: l1_2 = j1_2.a(m_2.e, i3.c_2.o0, composer, 6)
                val rowHash = impl.T.hashCode()
                val rowLocals: k1_2 = impl.m()
                val rowMaterialized: s_2 = i3.a_2.c(rowModifier, composer)
                // Row node holding the commit button.
                impl.h0()
                if (impl.S) {
                    impl.l(factory)
                } else {
                    impl.r0()
                }
                w2.b_2.E(rowPolicy, setPolicy, composer)
                w2.b_2.E(rowLocals, setLocals, composer)
                if (impl.S || impl.Q() != rowHash) {
                    KeyHashOutline.setKeyHash(rowHash, impl, rowHash, setKeyHash)
                }
                w2.b_2.E(rowMaterialized, setModifier, composer)
                val buttonHeight = 40f
                val label = Strings.localize("I'm committed")
                val buttonBackground = AppColors.buttonBackground
                val buttonContent = AppColors.buttonContent
                val buttonBorder = AppColors.buttonBorder
                val buttonWidth = e5.f_2(240f)
                val borderColor: t_2 = ColorOutline.groupColor(buttonBorder, impl, -842744331)
                // The callback is built only while the slot still holds the empty marker, so state
                // is captured once and reused on later passes.
                var onClick = impl.Q()
                if (onClick === w2.m_2.a) {
                    onClick = LambdaCache(state, 12)
                    impl.o0(onClick)
                }
                val action = onClick as nr.a_2
                impl.q(false)
                Buttons.primaryButton(
                    null, label, false, buttonWidth, buttonHeight, null, borderColor, buttonBackground, buttonBackground,
                    buttonContent, 0.0f, gradientStart, 700, 16.0f, 0.0f, 0.0f, action, 0.0f,
                    true, false, null, 0.0f, false, 0.0f, null, composer, 819489792, 817917318, 0, 66423077
                )
                // Close the row, then the column.
                impl.q(true)
                impl.q(true)
                return c0_2.a
            }
            2 -> {
                val modifier = o as s_2
                val composer = o1 as n_2
                val impl = composer as r_2
                // Opens group -196777734. The q(false) below closes it, and the two must stay
                // paired on every path.
                impl.d0(-196777734)
                val color = (impl.k(v0_2.a) as u0_2).a
                // Non-short-circuit `or` makes each of f, g and h run and record its value, so the
                // slot layout stays the same whichever input changed.
                val colorChanged = impl.f(color)
                val onDraw = value as nr.a_2
                val changed = colorChanged or impl.g(onDraw)
                val enabled = flag
                val anyChanged = changed or impl.h(enabled)
                var drawBlock = impl.Q()
                // The draw block is rebuilt when color, onDraw or enabled changed, or on first
                // composition.
                if (anyChanged || drawBlock === w2.m_2.a) {
                    drawBlock = o2.e_2(color, onDraw, enabled)
                    impl.o0(drawBlock)
                }
                val result: s_2 = androidx.compose.ui.draw.a_2.b(modifier, drawBlock as nr.k_2)
                impl.q(false)
                return result
            }
            else -> {
                val composer = o1 as n_2
                val changedFlags = (o3 as Number).toInt()
                // With the flags masked by 0x11 equal to 16 (for example 0x10 or 0x12) and F()
                // allowing a skip, W() skips the whole row. Any other value, such as 0x11,
                // recomposes it.
                if ((changedFlags and 0x11) == 16 && (composer as r_2).F()) {
                    (composer as r_2).W()
                } else {
                    val rowModifier: s_2 = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.c, 20f,
                        0.0f, 2
                    )
                    val centerVertically: i3.i_2 = i3.c_2.p0
                    val option = value as StreakOption
                    val streakDays = option.streakDays
                    val rowPolicy: l1_2 = j1_2.a(m_2.a, centerVertically, composer, 48)
                    val impl = composer as r_2
                    val hash = impl.T.hashCode()
                    val locals: k1_2 = impl.m()
                    val materialized: s_2 = i3.a_2.c(rowModifier, composer)
                    val factory: h4.i_2 = h4.j.b
                    impl.h0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.r0()
                    }
                    val setPolicy: h4.h_2 = h4.j.g
                    w2.b_2.E(rowPolicy, setPolicy, composer)
                    val setLocals: h4.h_2 = h4.j.f
                    w2.b_2.E(locals, setLocals, composer)
                    val setKeyHash: h4.h_2 = h4.j.j
                    if (impl.S || impl.Q() != hash) {
                        KeyHashOutline.setKeyHash(hash, impl, hash, setKeyHash)
                    }
                    val setModifier: h4.h_2 = h4.j.d
                    w2.b_2.E(materialized, setModifier, composer)
                    val highlighted = flag
                    // Highlighted options show the flame icon and a weight-700 label. The others
                    // show a weight-400 label in mutedText.
                    if (highlighted) {
                        // Each branch opens a group with its own key, so the slots of the two
                        // layouts are never mixed.
                        impl.d0(2131991280)
                        // Inner row: flame icon followed by the streak label.
                        val innerPolicy: l1_2 = j1_2.a(m_2.i(2f), centerVertically, composer, 54)
                        val innerHash = impl.T.hashCode()
                        val innerLocals: k1_2 = impl.m()
                        val innerMaterialized: s_2 = i3.a_2.c(p_2.a, composer)
                        impl.h0()
                        if (impl.S) {
                            impl.l(factory)
                        } else {
                            impl.r0()
                        }
                        w2.b_2.E(innerPolicy, setPolicy, composer)
                        w2.b_2.E(innerLocals, setLocals, composer)
                        if (impl.S || impl.Q() != innerHash) {
                            KeyHashOutline.setKeyHash(innerHash, impl, innerHash, setKeyHash)
                        }
                        w2.b_2.E(innerMaterialized, setModifier, composer)
                        val iconFamily: w4.i_2 = Fonts.fontFamily(700, 2, composer, false)
                        val textSize = 14f
                        val iconSize = io.sentry.config.a_2.Z(textSize, composer)
                        val textColor = t_2.f
                        val args = arrayOfNulls<Any>(1)
                        a6.b(
                            "\ud83d\udd25", null, textColor, iconSize, null, null, iconFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 384, 0, 130994
                        )
                        args[0] = streakDays
                        // streakDays 7 gives "7-day streak".
                        val streakText = Strings.localize("%1\$d-day streak", *args)
                        val streakFamily: w4.i_2 = Fonts.fontFamily(700, 2, composer, false)
                        a6.b(
                            streakText, null, textColor, io.sentry.config.a_2.Z(textSize, composer), null, null, streakFamily, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 384, 0, 130994
                        )
                        // Closes the inner row node first, then the group opened for this branch.
                        impl.q(true)
                        impl.q(false)
                    } else {
                        val args = arrayOfNulls<Any>(1)
                        impl.d0(2132712929)
                        args[0] = streakDays
                        val streakText = Strings.localize("%1\$d-day streak", *args)
                        val streakFamily: w4.i_2 = Fonts.fontFamily(400, 2, composer, false)
                        val streakSize = io.sentry.config.a_2.Z(14f, composer)
                        a6.b(
                            streakText, null, AppColors.mutedText, streakSize, null, null, streakFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            384, 0, 130994
                        )
                        impl.q(false)
                    }
                    // The constant 1.0f always passes this check.
                    if (!(1.0f > 0.0)) {
                        v1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0f with fill true takes the remaining width, pushing the percent
                    // text to the row's end.
                    u1.g_2.d(LayoutWeightElement(1.0f, true), composer)
                    // "%%" prints a literal percent sign, so choosePercent 40 gives "40% choose
                    // this".
                    val percentText = Strings.localize("%1\$d%% choose this", option.choosePercent)
                    val percentFamily: w4.i_2 = Fonts.fontFamily(500, 2, composer, false)
                    val percentSize = io.sentry.config.a_2.Z(13f, composer)
                    a6.b(
                        percentText, null, if (highlighted) t_2.f else AppColors.mutedText, percentSize, null, null, percentFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 130994
                    )
                    // Closes the outer row node opened above.
                    impl.q(true)
                }
                return c0_2.a
            }
        }
    }
}
