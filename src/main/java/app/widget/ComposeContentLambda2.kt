package app.widget

import app.ui2.DispatchLambda
import android.app.RemoteAction
import android.graphics.drawable.Drawable
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.v6.AssignedArchetype
import build.designand.cyvaro.data.utils.tasks.generateTaskTitle
import app.callback.b2_2
import app.callback.z1_2
import app.progress.k7_2
import app.coroutines.tasks.a6
import u1.w1_2
import w2.m2_2

/**
 * Each instance runs one body of f, chosen by caseIndex and fixed at construction; capturedValue
 * must be the type that body casts it to.
 */
class ComposeContentLambda2(
    val caseIndex: Int,
    val capturedValue: Any?
) : nr.o_2 {

    /**
     * Any caseIndex outside 0..17, negatives included, runs the else body. A capturedValue or
     * receiver of the wrong type throws ClassCastException at its cast.
     */
    override fun f(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val empty = w2.m_2.a
        val modifier = i3.p_2.a
        val unit = yq.c0_2.a
        return when (caseIndex) {
            0 -> {
                val composer = composerArg as w2.n_2
                val topPadding = t1_2.E(8.0f)
                val base = w6.o_2.a
                val firstPadded = xi.h_2.n0(base, topPadding, 0.0f, 0.0f, 14)
                val content = capturedValue as g_2
                // Both items get the same 8f top padding. They differ only in the index passed to
                // p0_2, 0 or 1.
                ur.j0_2.e(firstPadded, null, e3.d_2.f(938530486, p0_2(content, 0), composer), composer, 384, 2)
                ur.j0_2.e(
                    xi.h_2.n0(base, t1_2.E(8.0f), 0.0f, 0.0f, 14), null,
                    e3.d_2.f(2018382431, p0_2(content, 1), composer), composer, 384, 2
                )
                // Gives 16f between the two padded items and the t1_2.q call below.
                xj.a_2.B(gu.p_2.W(base, t1_2.E(16.0f)), composer, 0)
                t1_2.q(content.c, content.a, false, qh.a_2.T, composer, 3456)
                unit
            }
            1 -> {
                val composer = composerArg as w2.n_2
                val composerImpl = composer as w2.r_2
                // The group opened here must be closed by q(false) before returning, or later slot
                // reads go out of step.
                composerImpl.d0(1582736677)
                val density = composerImpl.k(i4.n1_2.h) as e5.c_2
                val fontFamilyResolver = composerImpl.k(i4.n1_2.k) as w4.h_2
                val layoutDirection = composerImpl.k(i4.n1_2.n) as e5.m_2
                val textStyle = capturedValue as s4.l0_2
                // The style is resolved again only when textStyle or the layout direction's
                // ordinal changes; otherwise the stored result is reused.
                val styleInputsChanged = composerImpl.g(textStyle) or composerImpl.e(layoutDirection.ordinal)
                var resolvedSlot = composerImpl.Q()
                if (styleInputsChanged || resolvedSlot === empty) {
                    resolvedSlot = s4.c0_2.h(textStyle, layoutDirection)
                    composerImpl.o0(resolvedSlot)
                }
                val resolvedStyle = resolvedSlot as s4.l0_2
                val fontInputsChanged = composerImpl.g(fontFamilyResolver) or composerImpl.g(resolvedStyle)
                var fontSlot = composerImpl.Q()
                // Font resolution reruns when the resolver or the resolved style changes, not on
                // every pass.
                if (fontInputsChanged || fontSlot === empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    val fontWeight = spanStyle.c ?: w4.r_2.p0
                    // A null font style falls back to 0 and a null synthesis to 65535 before they
                    // reach the resolver.
                    val fontStyle = spanStyle.d?.a ?: 0
                    val fontSynthesis = spanStyle.e?.a ?: 65535
                    fontSlot = (fontFamilyResolver as w4.j).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    composerImpl.o0(fontSlot)
                }
                val fontState = fontSlot as m2_2
                var cacheSlot = composerImpl.Q()
                // The cache object is created only once per slot. After that it is updated in
                // place by the check below.
                if (cacheSlot === empty) {
                    val initialTypeface = fontState.value
                    val newCache = z1_2()
                    cacheSlot = newCache
                    newCache.a = layoutDirection
                    newCache.b = density
                    newCache.c = fontFamilyResolver
                    newCache.d = textStyle
                    newCache.e = initialTypeface
                    newCache.f = d2.m1_2.b(textStyle, density, fontFamilyResolver)
                    composerImpl.o0(cacheSlot)
                }
                val sizeCache = cacheSlot as z1_2
                val typeface = fontState.value
                // Recompute the cached size when any of its inputs changed.
                if (layoutDirection != sizeCache.a || density != sizeCache.b || fontFamilyResolver != sizeCache.c
                    || resolvedStyle != sizeCache.d || typeface != sizeCache.e
                ) {
                    sizeCache.a = layoutDirection
                    sizeCache.b = density
                    sizeCache.c = fontFamilyResolver
                    sizeCache.d = resolvedStyle
                    sizeCache.e = typeface
                    sizeCache.f = d2.m1_2.b(resolvedStyle, density, fontFamilyResolver)
                }
                // sizeCache is mutated in place rather than replaced, so this usually sees the
                // same instance. The b2_2 lambda is therefore rebuilt only for a new instance or
                // an empty slot.
                val cacheChanged = composerImpl.i(sizeCache)
                var measureSlot = composerImpl.Q()
                if (cacheChanged || measureSlot === empty) {
                    measureSlot = b2_2(0, sizeCache)
                    composerImpl.o0(measureSlot)
                }
                val result = androidx.compose.ui.layout.a_2.b(modifier, measureSlot as nr.o_2)
                composerImpl.q(false)
                result
            }
            2 -> {
                val composer = composerArg as w2.n_2
                var totalXp = 0
                // An empty list gives "Up to 0 XP". Each element must be a k7_2 or the cast
                // throws.
                for (achievement in capturedValue as List<*>) {
                    totalXp += (achievement as k7_2).i
                }
                val verticalAlignment = i3.c_2.p0
                val rowMeasurePolicy = u1.j1_2.a(u1.m_2.a, verticalAlignment, composer, 48)
                val composerImpl = composer as w2.r_2
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materializedModifier = i3.a_2.c(modifier, composer)
                val nodeFactory = h4.j.b
                // h0() opens a node that is closed by q(true) at the end of this case. Everything
                // between is its content.
                composerImpl.h0()
                // When S is set, a node is created from nodeFactory; otherwise r0() is called
                // before the properties below are written.
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                w2.b_2.E(rowMeasurePolicy, h4.j.g, composer)
                w2.b_2.E(localMap, h4.j.f, composer)
                val setCompositeKeyHash = h4.j.j
                // The key hash is written only when S is set or the stored value differs, so
                // unchanged recompositions skip the write.
                if (composerImpl.S || composerImpl.Q() != compositeKeyHash) {
                    jn.d_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                w2.b_2.E(materializedModifier, h4.j.d, composer)
                val starIcon = rm.b_2.F0(R.drawable.ic_star_fill, composer, 0)
                val starTint = sc.e_2.c
                t2.b2_2.a(starIcon, "Star", androidx.compose.foundation.layout.d_2.o(modifier, 12f), starTint, composer, 3504)
                u1.g_2.d(androidx.compose.foundation.layout.d_2.s(modifier, 4f), composer)
                val text = "Up to $totalXp XP"
                val fontSize = rm.b_2.C0(14)
                val fontFamily = ph.a_2.a(700, 2, composer, false)
                a6.b(
                    text, null, qh.b_2.o, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 3456, 0, 130994
                )
                composerImpl.q(true)
                unit
            }
            3 -> {
                val padding = receiver as u1.e1_2
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                val viewModel = capturedValue as eh.d0_2
                // When bits 1-2 carry no state from the caller, the composer is asked: 4 if
                // padding changed, 2 if not.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as w2.r_2).g(padding)) 4 else 2)
                } else {
                    changed
                }
                // 0x13 keeps bits 0, 1 and 4, so this holds only for bit 0 clear with bits 1 and 4
                // set. For example, 2|16 = 18 may skip, while 4|16 = 20 always recomposes.
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return unit
                    }
                }
                val contentModifier = androidx.compose.foundation.layout.a_2.l(modifier, padding)
                    .f(androidx.compose.foundation.layout.d_2.c)
                val spacing = 16f
                val contentPadding = u1.f1_2(spacing, spacing, spacing, spacing)
                val arrangement = u1.m_2.i(20f)
                val composerImpl = composer as w2.r_2
                composerImpl.d0(1286182759)
                val viewModelChanged = composerImpl.i(viewModel)
                var contentSlot = composerImpl.Q()
                // The list content lambda keeps its identity until viewModel changes, so the list
                // does not see a new content block on each pass.
                if (viewModelChanged || contentSlot === empty) {
                    contentSlot = DispatchLambda(9, viewModel)
                    composerImpl.o0(contentSlot)
                }
                val listContent = contentSlot as nr.k_2
                composerImpl.q(false)
                q2.a_2.d(
                    contentModifier, null, contentPadding, arrangement, null, null, false, null, listContent,
                    composerImpl, 24960, 490
                )
                unit
            }
            4 -> {
                val color = (receiver as p3.t_2).a
                val composer = composerArg as w2.n_2
                var changed = (changedArg as Number).toInt()
                // Same bit rule as case 3, applied to the color: 4 if changed, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as w2.r_2).f(color)) 4 else 2)
                }
                val shouldCompose = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composerImpl = composer as w2.r_2
                if (composerImpl.T(skipFlag, shouldCompose)) {
                    // Shifting by 3 and masking 0x70 moves the color's state from bits 1-3 to bits
                    // 4-6. For example, changed = 4 passes 32.
                    i2.k_2.b((capturedValue as g2.d_2).c, color, composerImpl, (changed shl 3) and 0x70)
                } else {
                    composerImpl.W()
                }
                unit
            }
            5 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                // 0x11 keeps bits 0 and 4, so composing is skipped only when the result is exactly
                // 16.
                val shouldCompose = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val composerImpl = composer as w2.r_2
                if (composerImpl.T(skipFlag, shouldCompose)) {
                    i2.p_2.a.a(capturedValue as Drawable, composerImpl, 48)
                } else {
                    composerImpl.W()
                }
                unit
            }
            6 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                val shouldCompose = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val composerImpl = composer as w2.r_2
                if (composerImpl.T(skipFlag, shouldCompose)) {
                    val icon = (capturedValue as RemoteAction).icon
                    i2.p_2.a.b(icon, composerImpl, 48)
                } else {
                    composerImpl.W()
                }
                unit
            }
            7 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                // The composer is asked to skip only when bit 0 is clear and bit 4 is set;
                // otherwise the body always runs.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return unit
                    }
                }
                val addExtraSpace = (capturedValue as m2_2).value as Boolean
                // d_2.h(modifier, 54f) is chained only while the flag is true. Otherwise the plain
                // modifier adds nothing.
                u1.g_2.d(
                    u1.g_2.p(modifier)
                        .f(if (addExtraSpace) androidx.compose.foundation.layout.d_2.h(modifier, 54f) else modifier),
                    composer
                )
                unit
            }
            8 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return unit
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.d_2.f(modifier, 1.0f)
                val arrangement = u1.m_2.e
                val viewModel = capturedValue as zh.m0_2
                val rowMeasurePolicy = u1.j1_2.a(arrangement, i3.c_2.o0, composer, 6)
                val composerImpl = composer as w2.r_2
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materializedModifier = i3.a_2.c(rowModifier, composer)
                val nodeFactory = h4.j.b
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                w2.b_2.E(rowMeasurePolicy, h4.j.g, composer)
                w2.b_2.E(localMap, h4.j.f, composer)
                val setCompositeKeyHash = h4.j.j
                if (composerImpl.S || composerImpl.Q() != compositeKeyHash) {
                    jn.d_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                w2.b_2.E(materializedModifier, h4.j.d, composer)
                val contentColor = p3.t_2.f
                val containerColor = qh.b_2.o
                val text = ya.x_2.S("Reset achievements")
                val buttonSpec = rb.k_2.b(240, composerImpl, 416789752)
                val viewModelChanged = composerImpl.i(viewModel)
                var clickSlot = composerImpl.Q()
                // onClick is rebuilt only when viewModel changes, so the button keeps the same
                // click lambda across passes.
                if (viewModelChanged || clickSlot === empty) {
                    clickSlot = ie.c_2(0, viewModel)
                    composerImpl.o0(clickSlot)
                }
                val onClick = clickSlot as nr.a_2
                composerImpl.q(false)
                q2.p_2.i(
                    null, text, false, buttonSpec, 0.0f, null, null, containerColor, 0L, 0L, 0.0f, contentColor, 700,
                    0.0f, 0.0f, 0.0f, onClick, 0.0f, false, false, null, 0.0f, false, 0.0f, null, composer,
                    12585984, 3456, 0, 66965365
                )
                // Closes the node opened by h0() in this case.
                composerImpl.q(true)
                unit
            }
            9 -> {
                val target = receiver as i3.s_2
                val composer = composerArg as w2.n_2
                val state = capturedValue as o2.o0_2
                val composerImpl = composer as w2.r_2
                composerImpl.d0(1980580247)
                val density = composerImpl.k(i4.n1_2.h) as e5.c_2
                var sizeSlot = composerImpl.Q()
                // The size state is created once and is not recreated when state or density
                // changes. Its value survives both.
                if (sizeSlot === empty) {
                    sizeSlot = w2.b_2.z(e5.l_2(0L))
                    composerImpl.o0(sizeSlot)
                }
                val sizeState = sizeSlot as w2.x0_2
                val stateChanged = composerImpl.i(state)
                var changeSlot = composerImpl.Q()
                // onChange depends only on state, and onSized only on density, so each is rebuilt
                // independently.
                if (stateChanged || changeSlot === empty) {
                    changeSlot = mh.h1_2(state, 8, sizeState)
                    composerImpl.o0(changeSlot)
                }
                val onChange = changeSlot as nr.a_2
                val densityChanged = composerImpl.g(density)
                var sizedSlot = composerImpl.Q()
                if (densityChanged || sizedSlot === empty) {
                    sizedSlot = o2.s0_2(density, sizeState, 0)
                    composerImpl.o0(sizedSlot)
                }
                val onSized = sizedSlot as nr.k_2
                val result = i3.a_2.a(target, bd.n_2(onChange, 12, onSized))
                composerImpl.q(false)
                result
            }
            10 -> {
                val composer = composerArg as w2.n_2
                val composerImpl = composer as w2.r_2
                composerImpl.d0(-1608161351)
                val callback = capturedValue as nr.k_2
                val callbackChanged = composerImpl.g(callback)
                var elementSlot = composerImpl.Q()
                if (callbackChanged || elementSlot === empty) {
                    // The same element instance is returned until callback changes, so the
                    // resulting modifier stays equal across passes.
                    elementSlot = u1.x_2(callback)
                    composerImpl.o0(elementSlot)
                }
                val element = elementSlot as u1.x_2
                composerImpl.q(false)
                element
            }
            11 -> {
                val composer = composerArg as w2.n_2
                val composerImpl = composer as w2.r_2
                composerImpl.d0(-1415685722)
                val insets = capturedValue as w1_2
                val insetsChanged = composerImpl.g(insets)
                var elementSlot = composerImpl.Q()
                if (insetsChanged || elementSlot === empty) {
                    // As in case 10, a new element is made only when insets changes.
                    elementSlot = u1.s0_2(insets)
                    composerImpl.o0(elementSlot)
                }
                val element = elementSlot as u1.s0_2
                composerImpl.q(false)
                element
            }
            12 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return unit
                    }
                }
                a6.b(
                    (capturedValue as vc.e_2).c, null, 0L, rm.b_2.C0(11), null, null,
                    ph.a_2.a(600, 2, composer, false), 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 3072, 0, 130998
                )
                unit
            }
            13 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                val dayItem = capturedValue as DayItem
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return unit
                    }
                }
                // %1$s is filled with the title built from the day item's key and quantity.
                val text = ya.x_2.S(
                    "No partial completion options available (target: %1\$s)",
                    generateTaskTitle(dayItem.key, dayItem.quantity)
                )
                val fontSize = rm.b_2.C0(16)
                val textColor = qh.b_2.g
                val margin = 20f
                a6.b(
                    text, androidx.compose.foundation.layout.a_2.n(modifier, margin, margin), textColor, fontSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056
                )
                unit
            }
            14 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                val prefsManager = capturedValue as hf.l_2
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return unit
                    }
                }
                val composerImpl = composer as w2.r_2
                // Each button's lambda sits in its own group, closed before the button call. This
                // keeps the two slots in a fixed order.
                composerImpl.d0(1151887193)
                val prefsChanged = composerImpl.i(prefsManager)
                var claimsSlot = composerImpl.Q()
                if (prefsChanged || claimsSlot === empty) {
                    // The second argument selects the action: 1 here, 2 for the record reset
                    // below.
                    claimsSlot = yh.b_2(prefsManager, 1)
                    composerImpl.o0(claimsSlot)
                }
                val onResetClaims = claimsSlot as nr.a_2
                composerImpl.q(false)
                q2.u_2.d("Reset reward claims", false, onResetClaims, composerImpl, 6, 2)
                composerImpl.d0(1151891702)
                // Checked again because the second group has its own slot to validate.
                val prefsChangedAgain = composerImpl.i(prefsManager)
                var recordSlot = composerImpl.Q()
                if (prefsChangedAgain || recordSlot === empty) {
                    recordSlot = yh.b_2(prefsManager, 2)
                    composerImpl.o0(recordSlot)
                }
                val onResetRecord = recordSlot as nr.a_2
                composerImpl.q(false)
                q2.u_2.d("Reset completion record", false, onResetRecord, composerImpl, 6, 2)
                unit
            }
            15 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return unit
                    }
                }
                // The count comes from the map's size, so an empty map still shows the button
                // text, with 0.
                val text = t.s_2.c((capturedValue as Map<*, *>).size, "Clear All Overrides (", ")")
                val fontSize = rm.b_2.C0(9)
                val fontFamily = ph.a_2.a(500, 2, composer, false)
                a6.b(
                    text, null, p3.t_2.f, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 3456, 0, 130994
                )
                unit
            }
            16 -> {
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                val seasonState = capturedValue as xh.y
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return unit
                    }
                }
                val composerImpl = composer as w2.r_2
                composerImpl.d0(1160222970)
                val stateChanged = composerImpl.i(seasonState)
                var clickSlot = composerImpl.Q()
                if (stateChanged || clickSlot === empty) {
                    // The lambda is rebuilt only when seasonState changes.
                    clickSlot = xh.g_2(seasonState, 8)
                    composerImpl.o0(clickSlot)
                }
                val onClick = clickSlot as nr.a_2
                composerImpl.q(false)
                q2.u_2.d("Test Season End Dialog", false, onClick, composerImpl, 6, 2)
                unit
            }
            17 -> {
                val composer = composerArg as w2.n_2
                val archetypeName = (capturedValue as AssignedArchetype).name
                val fontFamily = ph.a_2.b(700, 2, composer, false)
                val fontSize = rm.b_2.C0(28)
                val textColor = p3.t_2.f
                a6.b(
                    archetypeName,
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.d_2.f(modifier, 1.0f),
                        0.0f, 32f, 0.0f, 0.0f, 13
                    ),
                    textColor, fontSize, null, null, fontFamily, 0L, null, d5.k_2(3), 0L, 0, false, 0, 0, null,
                    composer, 3504, 0, 130480
                )
                unit
            }
            else -> {
                val copied = receiver as Boolean
                val composer = composerArg as w2.n_2
                val changed = (changedArg as Number).toInt()
                // Same bit rule as case 3, applied to the boolean receiver: 4 if changed, 2 if
                // not.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as w2.r_2).h(copied)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as w2.r_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return unit
                    }
                }
                // The label switches between the two strings purely on the receiver flag.
                val text = if (copied) "Copied" else "CASEYC0DE"
                val fontSize = rm.b_2.C0(18)
                val fontWeight = w4.r_2.u0
                val letterSpacing = rm.b_2.E0(0.11f, 8589934592L)
                val fontFamily = ph.a_2.b(900, 2, composer, false)
                // The family chosen here at weight 900 goes into the style. The call below also
                // passes a weight-400 family directly.
                val textStyle = s4.l0_2(
                    0L, fontSize, fontWeight, null, fontFamily, letterSpacing, null, null, 3, 0L, null, null, 16744281
                )
                val textColor = (capturedValue as rh.h_2).g
                a6.b(
                    text, androidx.compose.foundation.layout.d_2.f(modifier, 1.0f), textColor, 0L, null, null,
                    ph.a_2.b(400, 2, composer, false), 0L, null, null, 0L, 0, false, 0, 0, textStyle,
                    composer, 48, 0, 65464
                )
                unit
            }
        }
    }
}
