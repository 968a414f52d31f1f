package app.animation

import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.compose.ComposeRecompose
import app.effects.ScrollToSelectedEffect
import app.habit.CategoryRowContent
import app.schedule.PageTransitionSpec
import app.screens.AffirmationScreens
import build.designand.cyvaro.R

/**
 * Mode 0 is the reset-page card built by the first secondary constructor, and mode 1 is the
 * category row built by the second. state, callback and extra are typed Any and cast back inside
 * invoke, so mixing values between constructors fails only when invoke runs.
 */
class HomeBodyContent private constructor(
    val mode: Int,
    val index: Int,
    val count: Int,
    val state: Any,
    val callback: Any,
    val extra: Any
) : Function3<Any, Any, Any, Any> {
    constructor(
        index: Int,
        count: Int,
        callback: Function0<Unit>,
        extra: w2.x0_2<String>,
        state: w2.c1_2
    ) : this(0, index, count, state, callback, extra)

    constructor(
        index: Int,
        list: List<*>,
        s: w1.s_2,
        k01: Function1<*, *>,
        count: Int
    ) : this(1, index, count, list, s, k01)

    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (mode) {
            0 -> {
                val columnScope = p1 as u1.w_2
                val composer = p2 as w2.n_2
                val flags = (p3 as Number).toInt()
                // When flags masked with 0x11 equal 16 and F() allows skipping, W() skips the
                // whole card. Any other flag value redraws it.
                if ((flags and 0x11) == 16 && (composer as w2.r_2).F()) {
                    composer.W()
                } else {
                    val modifier = i3.p_2.a
                    // Also used as the header column's fourth padding value and as the spacer
                    // height under the progress header, so changing it moves all three.
                    val cornerRadius = 24f
                    val containerModifier = AffirmationScreens.clip(
                        androidx.compose.foundation.layout.d_2.f(modifier, 1f),
                        c2.f_2.d(cornerRadius, cornerRadius, 0f, 0f, 12)
                    )
                    val pageState = state as w2.c1_2
                    val onClick = callback as Function0<Unit>
                    val titleState = extra as w2.x0_2<String>
                    val boxMeasurePolicy = u1.q_2.d(i3.c_2.I, false)
                    val currentComposer = composer as w2.r_2
                    val currentKey = java.lang.Long.hashCode(currentComposer.T)
                    val currentGroup = currentComposer.m()
                    val currentModifier = i3.a_2.c(containerModifier, composer)
                    val nodeFactory = h4.j.b

                    // box holding the background image and the page column
                    currentComposer.h0()
                    if (currentComposer.S) {
                        currentComposer.l(nodeFactory)
                    } else {
                        currentComposer.r0()
                    }
                    val setMeasurePolicy = h4.j.g
                    w2.b_2.E(boxMeasurePolicy, setMeasurePolicy, composer)
                    val setLocals = h4.j.f
                    w2.b_2.E(currentGroup, setLocals, composer)
                    val setKeyHash = h4.j.j
                    // The key hash is written only on insertion or when the stored value differs,
                    // so unchanged recompositions skip the write.
                    if (currentComposer.S || currentComposer.Q() != currentKey) {
                        ComposeRecompose.updateCompositeKeyHash(
                            currentKey,
                            currentComposer,
                            currentKey,
                            setKeyHash
                        )
                    }
                    val setModifier = h4.j.d
                    w2.b_2.E(currentModifier, setModifier, composer)

                    val img = rm.b_2.F0(R.drawable.morning_ritual_bg, composer, 0)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    jj.d_2.n(
                        img,
                        null,
                        boxScope.b(modifier),
                        null,
                        f4.i_2.a,
                        0.0f,
                        null,
                        composer,
                        24624, 104
                    )
                    // Drawn after the image, so this 0.45-alpha fill sits over it.
                    u1.q_2.a(
                        androidx.compose.foundation.a_2.b(
                            boxScope.b(modifier),
                            p3.t_2.c(0.45f, p3.t_2.b),
                            p3.l0_2.a
                        ), composer, 0
                    )

                    val headerColumnModifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.d_2.f(modifier, 1f),
                        0f,
                        20f,
                        0f,
                        cornerRadius,
                        5
                    )
                    val headerColumnMeasurePolicy = u1.u_2.a(u1.m_2.c, i3.c_2.r0, composer, 0)
                    val headerColumnKey = java.lang.Long.hashCode(currentComposer.T)
                    val headerColumnGroup = currentComposer.m()
                    val headerColumnModifierMaterialized = i3.a_2.c(headerColumnModifier, composer)
                    currentComposer.h0()
                    if (currentComposer.S) {
                        currentComposer.l(nodeFactory)
                    } else {
                        currentComposer.r0()
                    }
                    w2.b_2.E(headerColumnMeasurePolicy, setMeasurePolicy, composer)
                    w2.b_2.E(headerColumnGroup, setLocals, composer)
                    if (currentComposer.S || currentComposer.Q() != headerColumnKey) {
                        ComposeRecompose.updateCompositeKeyHash(
                            headerColumnKey,
                            currentComposer,
                            headerColumnKey,
                            setKeyHash
                        )
                    }
                    w2.b_2.E(headerColumnModifierMaterialized, setModifier, composer)

                    AffirmationScreens.resetProgressHeader(pageState.k(), composer, 48)
                    u1.g_2.d(androidx.compose.foundation.layout.d_2.h(modifier, cornerRadius), composer)
                    val page = pageState.k()
                    val categoryListModifier = androidx.compose.foundation.layout.d_2.f(modifier, 1f)
                    val pageKey: Int = page
                    currentComposer.d0(1240266851)
                    var keyExtractor = currentComposer.Q()
                    if (keyExtractor == w2.m_2.a) {
                        // Remembered with no inputs, so the same key function is kept for the life
                        // of this group.
                        keyExtractor = PageTransitionSpec(28)
                        currentComposer.o0(keyExtractor)
                    }
                    val keyFunction = keyExtractor as Function1<Any, Any>
                    currentComposer.q(false)
                    // The page index is the target state, so each change of pageState.k() runs a
                    // transition between AnimatedPageContent pages.
                    androidx.compose.animation.a_2.a(
                        pageKey,
                        categoryListModifier,
                        keyFunction,
                        null,
                        "homeV2ResetPage",
                        null,
                        e3.d_2.f(
                            -906621418,
                            AnimatedPageContent(index, count, onClick, titleState, pageState),
                            composer
                        ),
                        composer, 1597872, 40
                    )
                    // The first q(true) closes the header column node and the second closes the
                    // box. The order must mirror the two h0 calls.
                    currentComposer.q(true)
                    currentComposer.q(true)
                }
            }
            else -> {
                val visibilityScope = p1 as k1.w_2
                val composer = p2 as w2.n_2
                (p3 as Number).toInt()
                val configurationLocal = AndroidCompositionLocals_androidKt.a
                val composerImpl = composer as w2.r_2
                // each item takes a fixed share of the screen width
                val fraction = (composerImpl.k(configurationLocal) as Configuration).screenWidthDp / 3.5f
                val selected = index
                val selectedKey: Int = selected
                val items = state as List<*>
                composerImpl.d0(-1292149997)
                val listState = callback as w1.s_2
                // The scroll effect is rebuilt whenever the list, selected index or list state
                // changes, so it never scrolls to a stale selection.
                val effectChanged =
                    composerImpl.i(items) or composerImpl.e(selected) or composerImpl.g(listState)
                var effectSrc = composerImpl.Q()
                val empty = w2.m_2.a
                if (effectChanged || effectSrc == empty) {
                    effectSrc = ScrollToSelectedEffect(items, listState, selected, null)
                    composerImpl.o0(effectSrc)
                }
                val scrollEffect = effectSrc as Function2<Any?, Any?, Any?>
                composerImpl.q(false)
                w2.b_2.g(selectedKey, items, scrollEffect, composerImpl)

                val spacing = 12f
                val arrangement = u1.m_2.i(spacing)
                val columnModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.d_2.f(i3.p_2.a, 1f),
                        0f, 0f, 0f, 2f, 7
                    ),
                    spacing, 0f, 2
                )
                // This is the same object as listState, so the scroll effect and the row act on
                // one shared state.
                val rowState = callback as w1.s_2
                composerImpl.d0(-1292131671)
                val onSelect = extra as Function1<*, *>
                val contentChanged =
                    composerImpl.i(items) or composerImpl.d(fraction) or composerImpl.g(onSelect)
                // CategoryRowContent captures index and count too, so a change to either also
                // forces a new row content.
                val rowChanged =
                    composerImpl.e(selected) or contentChanged or composerImpl.e(count) or composerImpl.i(null)
                var keyExtractorSrc = composerImpl.Q()
                if (rowChanged || keyExtractorSrc == empty) {
                    keyExtractorSrc = CategoryRowContent(items, fraction, onSelect, index, count)
                    composerImpl.o0(keyExtractorSrc)
                }
                val rowContent = keyExtractorSrc as Function1<Any, Unit>
                composerImpl.q(false)
                q2.a_2.f(
                    columnModifier, rowState, null, arrangement, null, null, false, null, rowContent,
                    composerImpl, 24582, 492
                )
            }
        }
        return Unit
    }
}
