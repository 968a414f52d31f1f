package app.home

import android.content.res.Configuration
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import common.RestartLambdas
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import app.journal.NavigationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nodes.ComposeRecompose
import theme.AccentColors
import theme.ThemeColors

const val initialIndex = 0

val cardColor = ThemeColors.background

val surfaceColor = AccentColors.surface

val borderColor = ThemeColors.border

val dividerColor = borderColor

/**
 * visible starts false and only effect sets it true, so isVisible flips after the first pass.
 * dismissAfterDelay sets it false again.
 */
fun PopupSheet(
    popupManager: NavigationViewModel,
    onNavigateToSettings: () -> Unit,
    onClose: () -> Unit,
    composer: w2.n_2,
    changed: Int,
) {
    val r = composer as w2.r_2
    r.f0(958892044)
    // Each parameter owns a bit pair: 4/2 for popupManager, 32/16 for onNavigateToSettings,
    // 256/128 for onClose. Pairs the caller already filled in are kept as given.
    var dirty = if ((changed and 6) == 0) {
        (if (r.i(popupManager)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (r.i(onNavigateToSettings)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (r.i(onClose)) 256 else 128
    }
    // All three unchanged gives 2|16|128 = 146. The 0x93 mask also requires bit 0 to be clear.
    if ((dirty and 0x93) == 146 && r.F()) {
        r.W()
    } else {
        r.d0(421105219)
        // Each slot is built only when the read value is the empty marker, then stored. Later
        // passes reuse it.
        var visibleSlot = r.Q()
        val empty = w2.m_2.a
        if (visibleSlot === empty) {
            visibleSlot = w2.b_2.z(false)
            r.o0(visibleSlot)
        }
        val visible = visibleSlot as w2.x0_2<Boolean>
        r.q(false)
        var scopeSlot = r.Q()
        if (scopeSlot === empty) {
            scopeSlot = w2.b_2.o(r)
            r.o0(scopeSlot)
        }
        val scope = scopeSlot as CoroutineScope
        val screenWidthDp = (r.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat()
        r.d0(421112833)
        var titleSlot = r.Q()
        if (titleSlot === empty) {
            // Formatted once with the default locale as full month name, day number and full
            // weekday in parentheses. It does not advance if the popup stays composed past
            // midnight.
            titleSlot = LocalDate.now().plusDays(1L).format(
                DateTimeFormatter.ofPattern(
                    "MMMM d (EEEE)",
                    Locale.getDefault()
                )
            )
            r.o0(titleSlot)
        }
        val tomorrowTitle = titleSlot as String
        r.q(false)
        r.d0(421120417)
        var effectSlot = r.Q()
        if (effectSlot === empty) {
            val showPopup: suspend CoroutineScope.() -> Unit = {
                visible.value = true
            }
            effectSlot = showPopup
            r.o0(effectSlot)
        }
        val effect = effectSlot as suspend CoroutineScope.() -> Unit
        r.q(false)
        w2.b_2.h(Unit, effect, r)
        val fill: FillElement = androidx.compose.foundation.layout.d_2.c
        val measurePolicy = u1.q_2.d(i3.c_2.m0, false)
        val hash = r.T.hashCode()
        val localMap = r.m()
        val materialized = i3.a_2.c(fill, r)
        val factory: h4.i_2 = h4.j.b
        r.h0()
        if (r.S) {
            r.l(factory)
        } else {
            r.r0()
        }
        w2.b_2.E(measurePolicy, h4.j.g, r)
        w2.b_2.E(localMap, h4.j.f, r)
        val setKeyHash: h4.h_2 = h4.j.j
        if (r.S || r.Q() != hash) {
            ComposeRecompose.applyKeyHash(hash, r, hash, setKeyHash)
        }
        w2.b_2.E(materialized, h4.j.d, r)
        // Dimmed backdrop behind the popup card.
        val scrim = androidx.compose.foundation.a_2.b(fill, p3.t_2.c(0.4F, p3.t_2.b), p3.l0_2.a)
        r.d0(-2062869265)
        val interactionSlot = r.Q()
        val interactionSource = (if (interactionSlot === empty) {
            ComposeRecompose.rememberInteractionSource(r)
        } else {
            interactionSlot
        }) as s1.j
        r.q(false)
        r.d0(-2062866164)
        // Rebuilt when the onNavigateToSettings bits read 32 or the onClose bits read 256. It is
        // also rebuilt when scope or popupManager report a change.
        val clickChanged = ((dirty and 0x70) == 32) or
            (r.i(scope) or r.i(popupManager) or ((dirty and 0x380) == 256))
        var clickSlot = r.Q()
        if (clickChanged || clickSlot === empty) {
            // hideOnComplete is false here, so tapping the backdrop never calls
            // onNavigateToSettings.
            clickSlot = {
                launchDismissTimer(
                    scope = scope,
                    state = popupManager,
                    onDismiss = onClose,
                    onComplete = onNavigateToSettings,
                    bgVisible = visible,
                    hideOnComplete = false
                )
            }
            r.o0(clickSlot)
        }
        val onScrimClick = clickSlot as () -> Unit
        r.q(false)
        u1.q_2.a(
            androidx.compose.foundation.a_2.e(scrim, interactionSource, null, false, null, onScrimClick, 28),
            r,
            0
        )
        val isVisible = visible.value
        val enterSpec = l1.d_2.s(500, 0, null, 6)
        r.d0(-2062860154)
        var enterOffsetSlot = r.Q()
        if (enterOffsetSlot === empty) {
            // The offset is the full measured height.
            enterOffsetSlot = { height: Int -> height }
            r.o0(enterOffsetSlot)
        }
        val enterOffset = enterOffsetSlot as (Int) -> Int
        r.q(false)
        val enter = k1.k0_2.j(enterSpec, enterOffset)
        // 400 ms matches the delay in dismissAfterDelay, so the pop lands as the exit ends.
        val exitSpec = l1.d_2.s(400, 0, null, 6)
        r.d0(-2062855226)
        var exitOffsetSlot = r.Q()
        if (exitOffsetSlot === empty) {
            exitOffsetSlot = { height: Int -> height }
            r.o0(exitOffsetSlot)
        }
        val exitOffset = exitOffsetSlot as (Int) -> Int
        r.q(false)
        val exitSlide = k1.j0_2(exitOffset, 3)
        val exit = k1.q0_2(k1.f1_2(null, k1.d1_2(exitSpec, exitSlide), null, null, null, 61))
        val contentModifier = u1.g_2.o(androidx.compose.foundation.layout.d_2.f(i3.p_2.a, 1.0F))
        val padding = 20f
        androidx.compose.animation.b_2.c(
            isVisible,
            androidx.compose.foundation.layout.a_2.n(contentModifier, padding, padding),
            enter,
            exit,
            null,
            e3.d_2.f(
                1152937070,
                PopupSheetCard(
                    screenWidthDp,
                    scope,
                    popupManager,
                    onClose,
                    onNavigateToSettings,
                    visible,
                    tomorrowTitle
                ),
                r
            ),
            r,
            196608,
            16
        )
        r.q(true)
    }
    val restartScope = r.v()
    if (restartScope != null) {
        // Receives the original changed, not dirty.
        restartScope.d = RestartLambdas(changed, 27, popupManager, onNavigateToSettings, onClose)
    }
}

fun launchDismissTimer(
    scope: CoroutineScope,
    state: NavigationViewModel,
    onDismiss: () -> Unit,
    onComplete: () -> Unit,
    bgVisible: w2.x0_2<Boolean>,
    hideOnComplete: Boolean,
) {
    scope.launch { dismissAfterDelay(state, onDismiss, hideOnComplete, onComplete, bgVisible) }
}
