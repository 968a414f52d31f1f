package app.actions

import androidx.compose.foundation.layout.VerticalAlignElement
import app.classify.ThemeColors
import app.ui8.ComposeHelpersKt2
import app.components.MarkdownTextKt
import app.composables2.ComposeHelpers
import app.devpanel.SettingsToggleAction
import app.empathy.ui.WheelScreenKt
import app.fonts.FontFamilies
import app.habit3.HabitStackScreen
import app.home.StateUpdateAction
import app.leaderboard.BaseDecoder
import app.schedule.FlagSetterAction
import app.streak.InlineXpCardData
import app.text.StringConcat
import app.ui8.ComposeHelpersKt
import app.widget.ColorTone
import build.designand.cyvaro.R
import build.designand.cyvaro.data.playerprogress.MasteryTier
import build.designand.cyvaro.data.program.v6.WheelArea
import com.google.android.gms.internal.measurement.u3_2
import s4.l0_2
import app.coroutines.tasks.a6
import app.coroutines.tasks.y3_2
import u1.j1_2
import w2.x0_2

/**
 * Composable content bodies sharing one class; [caseIndex] selects the body and [state] supplies its data.
 * Arguments are the scope (or inner text field), the composer and the `$changed` flags.
 */
class ContentLambda(
    @JvmField val state: x0_2,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        // The type of state.value depends on caseIndex: 0–2 expect WrappedUiState; 4, 5, 13, 16
        // and 17 expect String; 6, 9, 10 and 12 expect Boolean; 7 and 8 expect ColorTone?; 11
        // expects InlineXpCardData?; 15 expects a Number; 18 and 19 expect MasteryTier; 20 expects
        // a List of Pair<String, Number>; any other index expects WheelArea?. Cases 3 and 14 hand
        // state itself to an action instead of reading it. A mismatch fails with
        // ClassCastException.
        when (caseIndex) {
            0 -> {
                val itemScope = receiver as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as w2.n_2
                var changed = (changedArg as Number).toInt()
                // When the receiver's bits (mask 6) are still 0, they become 4 if g(itemScope)
                // returns true and 2 otherwise. For example, an incoming 16 with g false becomes
                // 18.
                if ((changed and 6) == 0) changed = changed or if ((composer as w2.r_2).g(itemScope)) 4 else 2
                // The else branch runs unless the masked bits equal exactly 18 and F() is true. An
                // incoming 0 with g false gives 2, and 2 and 0x13 is 2, so the body runs.
                if ((changed and 0x13) == 18 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    val modifier = androidx.compose.foundation.lazy.a_2.b(itemScope)
                    val measurePolicy = u1.q_2.d(i3.c_2.I, false)
                    val composerImpl = composer as w2.r_2
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = i3.a_2.c(modifier, composer)
                    val factory = h4.j.b
                    // Box node: create or reuse it, then set measure policy, locals, key hash and modifier
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.r0()
                    }
                    w2.b_2.E(measurePolicy, h4.j.g, composer)
                    w2.b_2.E(localMap, h4.j.f, composer)
                    val setKeyHash = h4.j.j
                    // The key hash is written only for a new node (S) or when Q() differs from the
                    // current hash.
                    if (composerImpl.S || composerImpl.Q() != keyHash) {
                        jn.d_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    w2.b_2.E(materialized, h4.j.d, composer)
                    // WrappedUiState is read only after the node has been set up, and every
                    // WrappedPages call is emitted before q(true).
                    val data = state.value as WrappedUiState
                    WrappedPages.showJourneyStartPage(0, data.journeyDetails, data.joinDate, composer)
                    // This pairs with h0() above; the page content must stay between the two
                    // calls.
                    composerImpl.q(true)
                }
            }
            1 -> {
                val itemScope = receiver as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as w2.n_2
                var changed = (changedArg as Number).toInt()
                // This uses the same changed-bit handling as case 0.
                if ((changed and 6) == 0) changed = changed or if ((composer as w2.r_2).g(itemScope)) 4 else 2
                if ((changed and 0x13) == 18 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    val modifier = androidx.compose.foundation.lazy.a_2.b(itemScope)
                    val measurePolicy = u1.q_2.d(i3.c_2.I, false)
                    val composerImpl = composer as w2.r_2
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = i3.a_2.c(modifier, composer)
                    val factory = h4.j.b
                    // Box node: create or reuse it, then set measure policy, locals, key hash and modifier
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.r0()
                    }
                    w2.b_2.E(measurePolicy, h4.j.g, composer)
                    w2.b_2.E(localMap, h4.j.f, composer)
                    val setKeyHash = h4.j.j
                    if (composerImpl.S || composerImpl.Q() != keyHash) {
                        jn.d_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    w2.b_2.E(materialized, h4.j.d, composer)
                    // This page reads only topTasks and completedPrograms from the state.
                    val data = state.value as WrappedUiState
                    WrappedPages.showTaskPage(data.topTasks, data.completedPrograms, composer, 0)
                    composerImpl.q(true)
                }
            }
            2 -> {
                val itemScope = receiver as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as w2.n_2
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) changed = changed or if ((composer as w2.r_2).g(itemScope)) 4 else 2
                if ((changed and 0x13) == 18 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    val modifier = androidx.compose.foundation.lazy.a_2.b(itemScope)
                    val measurePolicy = u1.q_2.d(i3.c_2.I, false)
                    val composerImpl = composer as w2.r_2
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = i3.a_2.c(modifier, composer)
                    val factory = h4.j.b
                    // Box node: create or reuse it, then set measure policy, locals, key hash and modifier
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.r0()
                    }
                    w2.b_2.E(measurePolicy, h4.j.g, composer)
                    w2.b_2.E(localMap, h4.j.f, composer)
                    val setKeyHash = h4.j.j
                    if (composerImpl.S || composerImpl.Q() != keyHash) {
                        jn.d_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    w2.b_2.E(materialized, h4.j.d, composer)
                    // Only longestStreak is read here, so nothing else in WrappedUiState affects
                    // this page.
                    WrappedPages.showTopTasksPage((state.value as WrappedUiState).longestStreak, composer, 0)
                    composerImpl.q(true)
                }
            }
            3 -> {
                val itemScope = receiver as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as w2.n_2
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) changed = changed or if ((composer as w2.r_2).g(itemScope)) 4 else 2
                if ((changed and 0x13) == 18 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    val modifier = androidx.compose.foundation.lazy.a_2.b(itemScope)
                    val measurePolicy = u1.q_2.d(i3.c_2.I, false)
                    val composerImpl = composer as w2.r_2
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = i3.a_2.c(modifier, composer)
                    val factory = h4.j.b
                    // Box node: create or reuse it, then set measure policy, locals and key hash
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.r0()
                    }
                    w2.b_2.E(measurePolicy, h4.j.g, composer)
                    w2.b_2.E(localMap, h4.j.f, composer)
                    val setKeyHash = h4.j.j
                    if (composerImpl.S || composerImpl.Q() != keyHash) {
                        jn.d_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    // sets the modifier, opens the group and reads the remembered callback
                    var remembered = u3_2.g(composer, materialized, h4.j.d, composerImpl, -2025658773)
                    // The action is built only when the slot holds the w2.m_2.a sentinel.
                    // Otherwise the stored instance is reused, so showEndPage receives the same
                    // callback object on each pass.
                    if (remembered === w2.m_2.a) {
                        remembered = FlagSetterAction(state, 4)
                        composerImpl.o0(remembered)
                    }
                    val onAction = remembered as () -> Unit
                    // This closes the group opened inside u3_2.g, and it must come before
                    // showEndPage so the page sits outside that group.
                    composerImpl.q(false)
                    WrappedPages.showEndPage(onAction, composer, 6)
                    composerImpl.q(true)
                }
            }
            4 -> {
                val innerTextField = receiver as Function2<w2.n_2, Int, Unit>
                val composer = composerArg as w2.n_2
                var changed = (changedArg as Number).toInt()
                // The flags are computed from innerTextField with i(), not g(), and the resulting
                // bits are forwarded when the field is invoked below.
                if ((changed and 6) == 0) changed = changed or if ((composer as w2.r_2).i(innerTextField)) 4 else 2
                if ((changed and 0x13) == 18 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    val composerImpl = composer as w2.r_2
                    composerImpl.d0(258187585)
                    // placeholder while the field is empty
                    if ((state.value as String).length == 0) {
                        val fontSize = io.sentry.config.a_2.Z(14, composerImpl)
                        val color = ThemeColors.hintText
                        a6.b("Your feedback (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0,
                            l0_2(color, fontSize, null, null, w4.i_2.I, 0L, null, null, 0, 0L, null, null, 16777180),
                            composerImpl, 6, 0, 65534)
                    }
                    composerImpl.q(false)
                    // Only the bits under mask 0xe are forwarded, which are the ones computed
                    // above for innerTextField. For example, changed 0x17 passes 0x6.
                    innerTextField.invoke(composerImpl, changed and 0xe)
                }
            }
            5 -> {
                val innerTextField = receiver as Function2<w2.n_2, Int, Unit>
                val composer = composerArg as w2.n_2
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) changed = changed or if ((composer as w2.r_2).i(innerTextField)) 4 else 2
                if ((changed and 0x13) == 18 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    val composerImpl = composer as w2.r_2
                    composerImpl.d0(-628269409)
                    // placeholder while the field is empty
                    if ((state.value as String).length == 0) {
                        val text = BaseDecoder.formatLiteral("Write something (optional)")
                        val fontSize = io.sentry.config.a_2.Z(14, composerImpl)
                        val color = ThemeColors.hintText
                        a6.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            l0_2(color, fontSize, null, null, w4.i_2.I, 0L, null, null, 0, 0L, null, null, 16777180),
                            composerImpl, 0, 0, 65534)
                    }
                    composerImpl.q(false)
                    innerTextField.invoke(composerImpl, changed and 0xe)
                }
            }
            6 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                // Cases without a receiver test mask 0x11 against 16. For example, an incoming 17
                // gives 17, so the body runs.
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    composer.W()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as w2.r_2
                    composerImpl.d0(415372307)
                    val white = p3.t_2.f
                    y3_2.a(androidx.compose.foundation.layout.d_2.h(i3.p_2.a, 16f), white, 2f, 0L, 0, composerImpl,
                        438, 24)
                    composerImpl.q(false)
                } else {
                    val composerImpl = composer as w2.r_2
                    composerImpl.d0(415608186)
                    a6.b("Restore my purchase", null, 0L, 0L, null, w4.r_2.r0, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composerImpl, 196614, 0, 131038)
                    composerImpl.q(false)
                }
            }
            7 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    // The third argument is true exactly when state.value is null, so a null tone
                    // still reaches colorTonesWidget rather than being skipped.
                    ComposeHelpersKt.colorTonesWidget(
                        state.value as ColorTone?,
                        true,
                        (state.value as ColorTone?) == null,
                        "color_tones_widget",
                        composer,
                        3120
                    )
                }
            }
            8 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    // This is identical to case 7 except that the second argument is false.
                    ComposeHelpersKt.colorTonesWidget(
                        state.value as ColorTone?,
                        false,
                        (state.value as ColorTone?) == null,
                        "color_tones_widget",
                        composer,
                        3120
                    )
                }
            }
            9 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    val verticalAlignment = i3.c_2.o0
                    val modifierBase = i3.p_2.a
                    val modifier = androidx.compose.foundation.layout.a_2.q(modifierBase, 0f, 20f, 0f, 0f, 13)
                    val rowPolicy = j1_2.a(u1.m_2.a, verticalAlignment, composer, 48)
                    val composerImpl = composer as w2.r_2
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = i3.a_2.c(modifier, composer)
                    val factory = h4.j.b
                    // Row node: create or reuse it, then set measure policy, locals, key hash and modifier
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.r0()
                    }
                    w2.b_2.E(rowPolicy, h4.j.g, composer)
                    w2.b_2.E(localMap, h4.j.f, composer)
                    val setKeyHash = h4.j.j
                    if (composerImpl.S || composerImpl.Q() != keyHash) {
                        jn.d_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    w2.b_2.E(materialized, h4.j.d, composer)
                    val title = BaseDecoder.formatLiteral("Tools")
                    val fontSize = rm.b_2.C0(32)
                    // The title colour follows state: p3.t_2.f when true, p3.t_2.b when false. The
                    // logo icon after it stays in the same Row.
                    val fontFamily = FontFamilies.displayFamily(700, 2, composer, false)
                    a6.b(title, null, if (state.value as Boolean) p3.t_2.f else p3.t_2.b, fontSize, null, null,
                        fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994)
                    jj.d_2.n(rm.b_2.F0(R.drawable.logo_icon, composer, 0), "Logo Icon",
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.d_2.h(modifierBase, 28f), -6f, 0f, 2
                        ).f(VerticalAlignElement()),
                        null, f4.i_2.b, 0f, null, composer, 24624, 104)
                    composerImpl.q(true)
                }
            }
            10 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    val text = BaseDecoder.formatLiteral("Tap the tool to **start a session**")
                    val fontSize = rm.b_2.C0(14)
                    // When state is false, both the plain and the bold parts use inactiveText, so
                    // the bold phrase differs only by weight (400 vs 500).
                    val baseColor = if (state.value as Boolean) ThemeColors.bodyText else ThemeColors.inactiveText
                    val boldColor = if (state.value as Boolean) ThemeColors.hintText else ThemeColors.inactiveText
                    MarkdownTextKt.markdownText(text, fontSize,
                        androidx.compose.foundation.layout.a_2.q(i3.p_2.a, 0f, 8f, 0f, 4f, 5), null, null, true,
                        baseColor, boldColor, 400, 500, 0, 0L, null, composer, 805503024, 6, 14424)
                }
            }
            11 -> {
                val composer = composerArg as w2.n_2
                // changedArg is not read in this case, so the body runs on every invocation. A
                // null value emits nothing at all, not even the d0 group.
                val value = state.value as InlineXpCardData?
                if (value != null) {
                    val composerImpl = composer as w2.r_2
                    composerImpl.d0(1934238098)
                    var remembered = composerImpl.Q()
                    // The StateUpdateAction is built only when Q() returns the w2.m_2.a sentinel,
                    // and it is stored through o0 so later passes reuse it.
                    if (remembered === w2.m_2.a) {
                        remembered = StateUpdateAction(state, 6)
                        composerImpl.o0(remembered)
                    }
                    val onAction = remembered as () -> Unit
                    composerImpl.q(false)
                    ComposeHelpersKt2.inlineXpCard(value, onAction, composerImpl, 48)
                }
            }
            12 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    val rowPolicy = j1_2.a(u1.m_2.i(8f), i3.c_2.p0, composer, 54)
                    val composerImpl = composer as w2.r_2
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val modifierBase = i3.p_2.a
                    val materialized = i3.a_2.c(modifierBase, composer)
                    val factory = h4.j.b
                    // Row node: create or reuse it, then set measure policy, locals, key hash and modifier
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.r0()
                    }
                    w2.b_2.E(rowPolicy, h4.j.g, composer)
                    w2.b_2.E(localMap, h4.j.f, composer)
                    val setKeyHash = h4.j.j
                    if (composerImpl.S || composerImpl.Q() != keyHash) {
                        jn.d_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    w2.b_2.E(materialized, h4.j.d, composer)
                    // state.value is read here and again for the label. Both reads decide true or
                    // false the same way, so the spinner pairs with "Downloading..." and the icon
                    // with "Download".
                    if (state.value as Boolean) {
                        composerImpl.d0(-1632425826)
                        y3_2.a(androidx.compose.foundation.layout.d_2.o(modifierBase, 20f), p3.t_2.b, 2f, 0L, 0,
                            composer, 438, 24)
                        composerImpl.q(false)
                    } else {
                        composerImpl.d0(-1632163969)
                        jj.d_2.n(rm.b_2.F0(R.drawable.download_black, composer, 0), "Download",
                            androidx.compose.foundation.layout.d_2.o(modifierBase, 20f), null, null, 0f, null,
                            composer, 432, 120)
                        composerImpl.q(false)
                    }
                    // true gives "Downloading..."; false gives "Download".
                    val label = BaseDecoder.formatLiteral(if (state.value as Boolean) "Downloading..." else "Download")
                    val fontSize = rm.b_2.C0(14)
                    val fontFamily = FontFamilies.displayFamily(700, 2, composer, false)
                    a6.b(label, null, p3.t_2.b, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3456, 0, 130994)
                    composerImpl.q(true)
                }
            }
            13 -> {
                val innerTextField = receiver as Function2<w2.n_2, Int, Unit>
                val composer = composerArg as w2.n_2
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) changed = changed or if ((composer as w2.r_2).i(innerTextField)) 4 else 2
                if ((changed and 0x13) == 18 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    val composerImpl = composer as w2.r_2
                    composerImpl.d0(1475873270)
                    // placeholder while the field is empty
                    if ((state.value as String).length == 0) {
                        val text = BaseDecoder.formatLiteral("Search apps...")
                        val fontSize = rm.b_2.C0(14)
                        val fontFamily = FontFamilies.textFamily(400, 2, composerImpl, false)
                        a6.b(text, null, ThemeColors.searchHintText, fontSize, null, null, fontFamily, 0L, null, null,
                            0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 130994)
                    }
                    composerImpl.q(false)
                    innerTextField.invoke(composerImpl, changed and 0xe)
                }
            }
            14 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    val composerImpl = composer as w2.r_2
                    composerImpl.d0(665353377)
                    var remembered = composerImpl.Q()
                    // The SettingsToggleAction is created only on the sentinel and then reused, so
                    // HabitStackScreen gets a stable onAction.
                    if (remembered === w2.m_2.a) {
                        remembered = SettingsToggleAction(state, 16)
                        composerImpl.o0(remembered)
                    }
                    val onAction = remembered as () -> Unit
                    composerImpl.q(false)
                    HabitStackScreen(onAction, composerImpl, 6)
                }
            }
            15 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    // The value is truncated with toInt before comparing. For example, 3 shows
                    // "3", while 8 or 8.7 shows "Complete (8)".
                    a6.b(
                        if ((state.value as Number).toInt() == 8) "Complete (8)"
                        else (state.value as Number).toInt().toString(),
                        null, 0L, rm.b_2.C0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131062
                    )
                }
            }
            16 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    // A state of Calm renders as: Apply "Calm", with the quote marks included.
                    a6.b(ComposeHelpers.concatThree("Apply \"", state.value as String, "\""), null, p3.t_2.f,
                        rm.b_2.C0(12), null, null, FontFamilies.textFamily(500, 2, composer, false), 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 3456, 0, 130994)
                }
            }
            17 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    // Unlike case 16 there are no quotes, so Calm renders as: Apply Calm.
                    a6.b(StringConcat.concat("Apply ", state.value as String), null, p3.t_2.f, rm.b_2.C0(12), null,
                        null, FontFamilies.textFamily(500, 2, composer, false), 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3456, 0, 130994)
                }
            }
            18 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    // Cases 18 and 19 render the same tier label with identical arguments.
                    val displayName = (state.value as MasteryTier).displayName
                    val fontSize = rm.b_2.C0(11)
                    a6.b(displayName, null, p3.t_2.f, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3456, 0, 131058)
                }
            }
            19 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    val displayName = (state.value as MasteryTier).displayName
                    val fontSize = rm.b_2.C0(11)
                    a6.b(displayName, null, p3.t_2.f, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3456, 0, 131058)
                }
            }
            20 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    // Each pair becomes one chip, with the second value truncated. For example,
                    // ("Focus", 3.9) shows "Focus: 3". An empty list draws no chips, and a
                    // non-Pair item or a non-String first value throws.
                    for (item in state.value as List<*>) {
                        val entry = item as Pair<*, *>
                        val text = (entry.first as String) + ": " + (entry.second as Number).toInt()
                        val fontSize = rm.b_2.C0(10)
                        val white = p3.t_2.f
                        val chipColor = p3.t_2.c(0.08f, white)
                        // Each chip gets a background of white at 0.08 alpha with a 4f rounded
                        // shape, then padding of 6f and 2f.
                        val shape = c2.f_2.b(4f)
                        a6.b(text, androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.a_2.b(i3.p_2.a, chipColor, shape), 6f, 2f
                        ), white, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 3456, 0, 131056)
                    }
                }
            }
            else -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    // This covers every index not listed above, including negatives. A null area
                    // draws nothing.
                    val area = state.value as WheelArea?
                    if (area != null) {
                        WheelScreenKt.wheelAreaSheet(area, composer, 0)
                    }
                }
            }
        }
    }
}
