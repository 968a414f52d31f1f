package app.lambda

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import build.designand.cyvaro.R
import com.google.android.gms.internal.measurement.u3_2
import ui.frame.n1_2
import java.util.WeakHashMap
import p3.k0_2
import p3.l0_2
import session.Session
import app.coroutines.tasks.a6
import app.coroutines.tasks.b2_2
import app.coroutines.tasks.c4_2
import app.coroutines.tasks.k5_2
import app.coroutines.tasks.p1_2
import u1.j1_2
import u1.l1_2
import u1.x1_2
import w2.k1_2
import w2.n2_2
import w2.t0_2
import w2.x0_2

/**
 * Composable slot content, one slot per [index], each reading or updating [state].
 *
 * Every slot first skips itself when the changed flags say nothing changed and the
 * composer allows skipping; callbacks are remembered in a replace group.
 */
class JourneySlotContent(
    @JvmField val state: x0_2,
    @JvmField val index: Int
) : (Any?, Any?) -> Any? {
    /**
     * The remembered values are cast to function types. Only the Function interface is checked at
     * the cast, so a callback with the wrong parameter type fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // shape, modifier and empty are fetched for every index, even by slots that never use
        // them. Only slots 11 and 12 use shape, and only slots 22 and 24 use modifier.
        val shape: k0_2 = l0_2.a
        val modifier: i3.p_2 = i3.p_2.a
        // Remembered slots are compared to this value by identity (===). A branch builds and
        // stores a new callback only when the read returns this exact object; otherwise it reuses
        // the earlier instance, which keeps its identity across runs.
        val empty: t0_2 = w2.m_2.a
        // Indexes 0 to 27 each have their own branch. Any other value, negatives included, falls
        // to the else branch and shows the about icon button.
        when (index) {
            0 -> {
                val composer = composerArg as w2.n_2
                // The skip test looks only at the low two bits of changedArg. Values such as 2
                // (binary 10) or 6 (binary 110) give 2 and may skip, while 0, 1 or 3 always
                // render. Every branch below opens with the same test.
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val composerImpl = composer as w2.r_2
                composerImpl.d0(-210034042)
                var cached = composerImpl.Q()
                if (cached === empty) {
                    // The callback is built once per slot and captures state. If this content is
                    // later invoked with a different state object, the stored callback still holds
                    // the first one.
                    cached = overlay.OverlayAction(state, 6)
                    composerImpl.o0(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.q(false)
                fullscreen.FullScreenPage.page(onClick, composerImpl, 6)
                return Unit
            }
            1 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                // Slot 1 wraps slot 0. Each run of this branch creates a new
                // JourneySlotContent(state, 0), so the inner content reads the same state as this
                // slot.
                k5_2.a(androidx.compose.foundation.layout.d_2.c, null, 0L, 0L, 0.0f, 0.0f,
                        e3.d_2.f(1177923573, JourneySlotContent(state, 0), composer), composer, 12582918, 126)
                return Unit
            }
            2 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                // state.value must be a non-null String. A null or any other type throws at this
                // cast. Slots 13 and 15 repeat this branch exactly.
                a6.b(state.value as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131070)
                return Unit
            }
            3 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                // The same String cast applies to slots 3 to 6. A null value throws before any
                // group is opened.
                val value = state.value as String
                val composerImpl = composer as w2.r_2
                composerImpl.d0(-2071276758)
                var cached = composerImpl.Q()
                if (cached === empty) {
                    cached = fieldinput.FieldInputAction(state, 13)
                    composerImpl.o0(cached)
                }
                val onValueChange = cached as (String) -> Unit
                composerImpl.q(false)
                // Slots 3 and 6 render the same "yrs" field. Their edits go through different
                // FieldInputAction codes (13 and 16), so swapping the slots changes which action
                // runs.
                fields.Fields.unitField(value, onValueChange, null, null, "yrs", null, 0, 3, false, composerImpl, 12607536, 364)
                return Unit
            }
            4 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val value = state.value as String
                val composerImpl = composer as w2.r_2
                composerImpl.d0(-2071257555)
                var cached = composerImpl.Q()
                if (cached === empty) {
                    cached = fieldinput.FieldInputAction(state, 14)
                    composerImpl.o0(cached)
                }
                val onValueChange = cached as (String) -> Unit
                composerImpl.q(false)
                fields.Fields.unitField(value, onValueChange, null, null, "kg", null, 0, 3, false, composerImpl, 12607536, 364)
                return Unit
            }
            5 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val value = state.value as String
                val composerImpl = composer as w2.r_2
                composerImpl.d0(-736346515)
                var cached = composerImpl.Q()
                if (cached === empty) {
                    cached = fieldinput.FieldInputAction(state, 15)
                    composerImpl.o0(cached)
                }
                val onValueChange = cached as (String) -> Unit
                composerImpl.q(false)
                // Slot 5 is the only unit field with a non-null style argument. Its two flag words
                // differ from those of slots 3, 4 and 6 by 3072 (12610608 − 12607536) and by 8
                // (364 − 356).
                fields.Fields.unitField(value, onValueChange, null, style.FieldStyle.Semi, "kcal", null, 0, 3, false,
                        composerImpl, 12610608, 356)
                return Unit
            }
            6 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val value = state.value as String
                val composerImpl = composer as w2.r_2
                composerImpl.d0(-1658995635)
                var cached = composerImpl.Q()
                if (cached === empty) {
                    cached = fieldinput.FieldInputAction(state, 16)
                    composerImpl.o0(cached)
                }
                val onValueChange = cached as (String) -> Unit
                composerImpl.q(false)
                fields.Fields.unitField(value, onValueChange, null, null, "yrs", null, 0, 3, false, composerImpl, 12607536, 364)
                return Unit
            }
            7 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val composerImpl = composer as w2.r_2
                composerImpl.d0(455186046)
                var cached = composerImpl.Q()
                if (cached === empty) {
                    cached = toolbar.ToolbarAction(state, 4)
                    composerImpl.o0(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.q(false)
                c4_2.i(onClick, null, false, null, null, null, toolbar.ToolbarIcons.firstIcon, composerImpl, 805306374, 510)
                return Unit
            }
            8 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val composerImpl = composer as w2.r_2
                composerImpl.d0(455226462)
                var cached = composerImpl.Q()
                if (cached === empty) {
                    cached = toolbar.ToolbarAction(state, 5)
                    composerImpl.o0(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.q(false)
                c4_2.i(onClick, null, false, null, null, null, toolbar.ToolbarIcons.secondIcon, composerImpl, 805306374, 510)
                return Unit
            }
            9 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                // side is passed twice to the padding call below, so changing it changes both of
                // those arguments together.
                val top = 30f
                val side = 20f
                val base: i3.p_2 = i3.p_2.a
                val padded: i3.s_2 = androidx.compose.foundation.layout.a_2.q(base, side, top, 0.0f, side, 4)
                val arrangement: u1.f_2 = u1.m_2.a
                val alignment: i3.i_2 = i3.c_2.o0
                val outerPolicy: l1_2 = j1_2.a(arrangement, alignment, composer, 0)
                val composerImpl = composer as w2.r_2
                val outerHash = composerImpl.T.hashCode()
                val outerLocals: k1_2 = composerImpl.m()
                val outerModifier: i3.s_2 = i3.a_2.c(padded, composer)
                val nodeFactory: h4.i_2 = h4.j.b
                // This opens the first of two nested nodes. Each h0() is matched by one q(true)
                // near the end of the branch, and the inner one is closed first.
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                val setPolicy: h4.h_2 = h4.j.g
                w2.b_2.E(outerPolicy, setPolicy, composer)
                val setLocals: h4.h_2 = h4.j.f
                w2.b_2.E(outerLocals, setLocals, composer)
                val setHash: h4.h_2 = h4.j.j
                // The hash is written only when S is set or the stored value differs from
                // outerHash. An unchanged hash skips the write.
                if (composerImpl.S || composerImpl.Q() != outerHash) {
                    jn.d_2.s(outerHash, composerImpl, outerHash, setHash)
                }
                val setModifier: h4.h_2 = h4.j.d
                w2.b_2.E(outerModifier, setModifier, composer)
                // The inner node uses the same arrangement and alignment as the outer one, but
                // passes 48 instead of 0 as the last argument.
                val innerPolicy: l1_2 = j1_2.a(arrangement, alignment, composer, 48)
                val innerHash = composerImpl.T.hashCode()
                val innerLocals: k1_2 = composerImpl.m()
                val innerModifier: i3.s_2 = i3.a_2.c(base, composer)
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                w2.b_2.E(innerPolicy, setPolicy, composer)
                w2.b_2.E(innerLocals, setLocals, composer)
                if (composerImpl.S || composerImpl.Q() != innerHash) {
                    jn.d_2.s(innerHash, composerImpl, innerHash, setHash)
                }
                w2.b_2.E(innerModifier, setModifier, composer)
                val title = text.TextFormat.format("Journey")
                val fontSize = rm.b_2.C0(32)
                val font: w4.i_2 = fonts.AppFonts.font(700, 2, composer, false)
                // state.value must be a Boolean here. It selects p3.t_2.f for the title when true
                // and p3.t_2.b when false.
                a6.b(title, null, if (state.value as Boolean) p3.t_2.f else p3.t_2.b, fontSize, null, null, font,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994)
                jj.d_2.n(rm.b_2.F0(R.drawable.logo_icon, composer, 0), "Logo Icon",
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.h(base, 28f),
                        -6f, 0.0f, 2).f(VerticalAlignElement()), null, f4.i_2.b, 0.0f, null, composer, 24624, 104)
                // This closes the inner node. The weighted element emitted next therefore belongs
                // to the outer node, which the second q(true) then closes.
                composerImpl.q(true)
                if (!(1.0f > 0.0)) {
                    v1.a_2.a("invalid weight; must be greater than zero")
                }
                u1.g_2.d(LayoutWeightElement(1.0f, true), composer)
                composerImpl.q(true)
                return Unit
            }
            10 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val composerImpl = composer as w2.r_2
                composerImpl.d0(-1701943788)
                var cached = composerImpl.Q()
                if (cached === empty) {
                    cached = settings.SettingsAction(state, 13)
                    composerImpl.o0(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.q(false)
                c4_2.b(onClick, null, false, null, null, null, null, null, menu.MenuIcons.menuIcon, composerImpl, 805306374, 510)
                return Unit
            }
            11 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                // Slots 11 and 12 differ only in the background colour, the callback codes (23/24
                // versus 25/26), the icon, the theme mode and the toggle's numeric and Boolean
                // arguments.
                val background: i3.s_2 = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c, p3.t_2.b, shape)
                val boxPolicy: f4.o0_2 = u1.q_2.d(i3.c_2.Z, false)
                val hash = w2.b_2.s(composer)
                val composerImpl = composer as w2.r_2
                val locals: k1_2 = composerImpl.m()
                val boxModifier: i3.s_2 = i3.a_2.c(background, composer)
                val nodeFactory: h4.i_2 = h4.j.b
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                w2.b_2.E(boxPolicy, h4.j.g, composer)
                w2.b_2.E(locals, h4.j.f, composer)
                val setHash: h4.h_2 = h4.j.j
                if (composerImpl.S || composerImpl.Q() != hash) {
                    jn.d_2.s(hash, composerImpl, hash, setHash)
                }
                // The click callback's group key goes into u3_2.g, and its result is tested
                // against empty in the same way as a direct read.
                var cached = u3_2.g(composer, boxModifier, h4.j.d, composerImpl, -240772028)
                if (cached === empty) {
                    cached = settings.SettingsAction(state, 23)
                    composerImpl.o0(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.q(false)
                c4_2.i(onClick, null, false, null, null, null, appearance.AppearanceContent.darkButtonIcon, composer, 805306374, 510)
                val booleanValue = state.value as Boolean
                // The toggle callback is read under its own key, separate from the click callback
                // above, so each keeps its own remembered value.
                composerImpl.d0(-240766363)
                var cachedToggle = composerImpl.Q()
                if (cachedToggle === empty) {
                    cachedToggle = settings.SettingsAction(state, 24)
                    composerImpl.o0(cachedToggle)
                }
                val onToggle = cachedToggle as () -> Unit
                composerImpl.q(false)
                // booleanValue is read once per run. The toggle shows that snapshot, and it
                // changes only when this branch runs again.
                toggles.Toggles.modeToggle(booleanValue, onToggle, null, appearance.ThemeMode.Dark, false, 24, true, null,
                        appearance.AppearanceContent.darkToggleLabel, composer, 102460464, 132)
                composerImpl.q(true)
                return Unit
            }
            12 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val background: i3.s_2 = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c,
                        app.cyvaro.ui.Palette.lightBackground, shape)
                val boxPolicy: f4.o0_2 = u1.q_2.d(i3.c_2.Z, false)
                val hash = w2.b_2.s(composer)
                val composerImpl = composer as w2.r_2
                val locals: k1_2 = composerImpl.m()
                val boxModifier: i3.s_2 = i3.a_2.c(background, composer)
                val nodeFactory: h4.i_2 = h4.j.b
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                w2.b_2.E(boxPolicy, h4.j.g, composer)
                w2.b_2.E(locals, h4.j.f, composer)
                val setHash: h4.h_2 = h4.j.j
                if (composerImpl.S || composerImpl.Q() != hash) {
                    jn.d_2.s(hash, composerImpl, hash, setHash)
                }
                var cached = u3_2.g(composer, boxModifier, h4.j.d, composerImpl, -1283810944)
                if (cached === empty) {
                    cached = settings.SettingsAction(state, 25)
                    composerImpl.o0(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.q(false)
                c4_2.i(onClick, null, false, null, null, null, appearance.AppearanceContent.lightButtonIcon, composer, 805306374, 510)
                val booleanValue = state.value as Boolean
                composerImpl.d0(-1283805247)
                var cachedToggle = composerImpl.Q()
                if (cachedToggle === empty) {
                    cachedToggle = settings.SettingsAction(state, 26)
                    composerImpl.o0(cachedToggle)
                }
                val onToggle = cachedToggle as () -> Unit
                composerImpl.q(false)
                toggles.Toggles.modeToggle(booleanValue, onToggle, null, appearance.ThemeMode.Light, false, 14, false, null,
                        appearance.AppearanceContent.lightToggleLabel, composer, 100863024, 212)
                composerImpl.q(true)
                return Unit
            }
            13 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                a6.b(state.value as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131070)
                return Unit
            }
            14 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val composerImpl = composer as w2.r_2
                composerImpl.d0(71529318)
                var cached = composerImpl.Q()
                if (cached === empty) {
                    cached = detail.DetailAction(state, 0)
                    composerImpl.o0(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.q(false)
                c4_2.i(onClick, null, false, null, null, null, detail.DetailIcons.actionIcon, composerImpl, 805306374, 510)
                return Unit
            }
            15 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                a6.b(state.value as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131070)
                return Unit
            }
            16 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val composerImpl = composer as w2.r_2
                composerImpl.d0(-125487400)
                var cached = composerImpl.Q()
                if (cached === empty) {
                    cached = detail.DetailAction(state, 19)
                    composerImpl.o0(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.q(false)
                c4_2.i(onClick, null, false, null, null, null, more.MoreIcons.icon, composerImpl, 805306374, 510)
                return Unit
            }
            17 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val composerImpl = composer as w2.r_2
                composerImpl.d0(-1350069974)
                var cached = composerImpl.Q()
                if (cached === empty) {
                    cached = progress.ProgressAction(state, 14)
                    composerImpl.o0(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.q(false)
                c4_2.i(onClick, null, false, null, null, null, progress.ProgressIcons.firstIcon, composerImpl, 805306374, 510)
                return Unit
            }
            18 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val composerImpl = composer as w2.r_2
                composerImpl.d0(-1349684775)
                var cached = composerImpl.Q()
                if (cached === empty) {
                    cached = progress.ProgressAction(state, 16)
                    composerImpl.o0(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.q(false)
                c4_2.i(onClick, null, false, null, null, null, progress.ProgressIcons.secondIcon, composerImpl, 805306374, 510)
                return Unit
            }
            19 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                // A null Session emits nothing for this slot and returns Unit. A non-null value of
                // another type throws at the cast.
                val value = state.value as Session?
                if (value != null) {
                    val localDensity: n2_2 = n1_2.h
                    val composerImpl = composer as w2.r_2
                    val density = composerImpl.k(localDensity) as e5.c_2
                    val holders: WeakHashMap<*, *> = x1_2.v
                    val inset = u1.f_2.e(composerImpl).c.e().d
                    // Shift the content up by half the inset when there is one
                    val shift = if (inset > 0) -density.S(inset / 2) else 0f
                    // For an inset of 0 or less, shift is 0f. For a positive inset, S receives
                    // inset / 2 and its result is negated; for example, an inset of 40 passes 20.
                    val offset: i3.s_2 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.c,
                            0.0f, shift, 1)
                    val boxPolicy: f4.o0_2 = u1.q_2.d(i3.c_2.Z, false)
                    val hash = composerImpl.T.hashCode()
                    val locals: k1_2 = composerImpl.m()
                    val boxModifier: i3.s_2 = i3.a_2.c(offset, composerImpl)
                    val nodeFactory: h4.i_2 = h4.j.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.r0()
                    }
                    w2.b_2.E(boxPolicy, h4.j.g, composerImpl)
                    w2.b_2.E(locals, h4.j.f, composerImpl)
                    val setHash: h4.h_2 = h4.j.j
                    if (composerImpl.S || composerImpl.Q() != hash) {
                        jn.d_2.s(hash, composerImpl, hash, setHash)
                    }
                    var cached = u3_2.h(composerImpl, boxModifier, h4.j.d, -96963025)
                    if (cached === empty) {
                        cached = progress.ProgressAction(state, 18)
                        composerImpl.o0(cached)
                    }
                    val onClick = cached as () -> Unit
                    composerImpl.q(false)
                    // The card receives the same value that was null-checked above, so it is never
                    // given null.
                    today.SessionCard.content(null, value, onClick, false, composerImpl, 384, 9)
                    composerImpl.q(true)
                }
                return Unit
            }
            20 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                // Slots 20 and 21 are identical. Both pass state.value through TextFormat.format
                // as a String before displaying it, so a null or non-String value throws.
                a6.b(text.TextFormat.format(state.value as String), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            21 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                a6.b(text.TextFormat.format(state.value as String), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            22 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val icon: v3.e_2 = fields.Fields.nextIcon()
                val baseColor = p3.t_2.f
                // Both alphas use the same base colour p3.t_2.f. A true state.value passes 0.1f
                // and false passes 0.4f.
                val tint = p3.t_2.c(if (state.value as Boolean) 0.1f else 0.4f, baseColor)
                b2_2.b(icon, "Next day", androidx.compose.foundation.layout.d_2.o(modifier, 14f), tint, composer, 432, 0)
                return Unit
            }
            23 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val composerImpl = composer as w2.r_2
                composerImpl.d0(-1178606250)
                var cached = composerImpl.Q()
                if (cached === empty) {
                    cached = daily.DailyAction(state, 10)
                    composerImpl.o0(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.q(false)
                today.ActionButton.content(6, null, onClick, composerImpl)
                return Unit
            }
            24 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                // state.value is cast twice, once for the drawable and once for the label, and
                // both casts need a Boolean. true pairs checkbox_on_background with "Copied", and
                // false pairs ic_menu_edit with "Copy".
                val painter: u3.a_2 = rm.b_2.F0(if (state.value as Boolean)
                        android.R.drawable.checkbox_on_background else android.R.drawable.ic_menu_edit, composer, 0)
                val label = if (state.value as Boolean) "Copied" else "Copy"
                val tint = colors.AppColors.iconTint
                b2_2.a(painter, label, androidx.compose.foundation.layout.d_2.o(modifier, 12f), tint, composer, 3456)
                return Unit
            }
            25 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val composerImpl = composer as w2.r_2
                composerImpl.d0(1595747442)
                var cached = composerImpl.Q()
                if (cached === empty) {
                    cached = sharing.ShareAction(state, 28)
                    composerImpl.o0(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.q(false)
                controls.Controls.button(48, null, null, onClick, composerImpl)
                return Unit
            }
            26 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                // state.value must be a Boolean. Any other type, or null, throws before p1_2.a.a
                // is reached.
                p1_2.a.a(state.value as Boolean, null, composer, 0)
                return Unit
            }
            27 -> {
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val composerImpl = composer as w2.r_2
                composerImpl.d0(745012705)
                var cached = composerImpl.Q()
                if (cached === empty) {
                    cached = sharing.ShareMenuAction(state, 22)
                    composerImpl.o0(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.q(false)
                c4_2.i(onClick, null, false, null, null, null, options.OptionIcons.icon, composerImpl, 805306374, 510)
                return Unit
            }
            else -> {
                // This branch is reached for every index that has no branch of its own, not just
                // for 28.
                val composer = composerArg as w2.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val composerImpl = composer as w2.r_2
                composerImpl.d0(-704709469)
                var cached = composerImpl.Q()
                if (cached === empty) {
                    cached = about.AboutAction(state, 19)
                    composerImpl.o0(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.q(false)
                c4_2.i(onClick, null, false, null, null, null, about.AboutIcons.icon, composerImpl, 805306374, 510)
                return Unit
            }
        }
    }
}
