/*
 * Shows a bottom-aligned popup over a dimmed full-screen backdrop. On first composition visible is
 * false, and a LaunchedEffect keyed on Unit then sets it true, so AnimatedVisibility plays the 500
 * ms enter transition instead of appearing already shown. Tapping the backdrop calls
 * launchDismissTimer. It hides the card, waits 400 ms to match the exit tween, pops the popup from
 * the navigation view model and calls onClose. The card body, PopupSheetCard, receives the same
 * scope, visibility state and callbacks, and a title for the next day that is computed once.
 */
package app.home

import android.content.res.Configuration
import common.RestartLambdas
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import app.journal.NavigationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nodes.ComposeRecompose
import app.theme.AccentColors
import app.theme.ThemeColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import libbridge.AnimationSpecKtBridge
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ComposableLambdaKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.EffectsKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.interaction.MutableInteractionSource
import libbridge.AnimatedVisibilityKtBridge
import androidx.compose.animation.slideOut
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

const val initialIndex = 0

val cardColor = ThemeColors.background

val surfaceColor = AccentColors.surface

val borderColor = ThemeColors.border

val dividerColor = borderColor

fun PopupSheet(
    popupManager: NavigationViewModel,
    onNavigateToSettings: () -> Unit,
    onClose: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val r = composer as Composer
    r.startRestartGroup(958892044)
    // Builds the dirty mask three bits per argument: popupManager uses bits 1 to 3 (4 when
    // changed, 2 when equal), onNavigateToSettings bits 4 to 6 (32 or 16) and onClose bits 7 to 9
    // (256 or 128); a group the caller already set in changed is kept as given.
    var dirty = if ((changed and 6) == 0) {
        (if (r.changedInstance(popupManager)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (r.changedInstance(onNavigateToSettings)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (r.changedInstance(onClose)) 256 else 128
    }
    // 0x93 keeps bit 0 plus the low state bit of each argument; 146 is 2 + 16 + 128, so the body
    // is skipped only when all three arguments are unchanged, bit 0 is clear and the composer
    // allows skipping.
    if ((dirty and 0x93) == 146 && r.skipping) {
        r.skipToGroupEnd()
    } else {
        r.startReplaceGroup(421105219)
        var visibleSlot = r.rememberedValue()
        val empty = Composer.Empty
        // Remembered with no key, so visibility survives recomposition and starts false, which
        // lets the enter animation run once the effect sets it.
        if (visibleSlot === empty) {
            visibleSlot = mutableStateOf(false)
            r.updateRememberedValue(visibleSlot)
        }
        val visible = visibleSlot as MutableState<Boolean>
        r.endReplaceGroup()
        var scopeSlot = r.rememberedValue()
        if (scopeSlot === empty) {
            // Kept in a remembered slot, so dismiss timers launch on one scope for the life of
            // this call site rather than a new one per recomposition.
            scopeSlot = EffectsKtBridge.createCompositionCoroutineScope(r)
            r.updateRememberedValue(scopeSlot)
        }
        val scope = scopeSlot as CoroutineScope
        val screenWidthDp = (r.consume(LocalConfiguration) as Configuration).screenWidthDp.toFloat()
        r.startReplaceGroup(421112833)
        var titleSlot = r.rememberedValue()
        if (titleSlot === empty) {
            // Remembered without keys, so the text is fixed when the popup first composes: the
            // next calendar day in the default locale, as month name, day number and weekday in
            // parentheses; it does not change if the popup stays open past midnight.
            titleSlot = LocalDate.now().plusDays(1L).format(
                DateTimeFormatter.ofPattern(
                    "MMMM d (EEEE)",
                    Locale.getDefault()
                )
            )
            r.updateRememberedValue(titleSlot)
        }
        val tomorrowTitle = titleSlot as String
        r.endReplaceGroup()
        r.startReplaceGroup(421120417)
        var effectSlot = r.rememberedValue()
        if (effectSlot === empty) {
            val showPopup: suspend CoroutineScope.() -> Unit = {
                visible.value = true
            }
            effectSlot = showPopup
            r.updateRememberedValue(effectSlot)
        }
        val effect = effectSlot as suspend CoroutineScope.() -> Unit
        r.endReplaceGroup()
        // Keyed on Unit, so the effect runs once when the popup enters composition and
        // recomposition does not restart it.
        EffectsKtBridge.LaunchedEffect(Unit, effect, r, 0)
        val fill: Modifier = Modifier.fillMaxSize()
        val measurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.BottomCenter, false)
        val hash = r.compoundKeyHash.hashCode()
        val localMap = r.currentCompositionLocalMap
        val materialized = ComposedModifierKtBridge.materializeModifier(r, fill)
        val factory: Function0<Any?> = ComposeUiNodeBridge.getConstructor()
        r.startReusableNode()
        if (r.inserting) {
            r.createNode(factory)
        } else {
            r.useNode()
        }
        UpdaterBridge.set(r, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
        UpdaterBridge.set(r, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
        val setKeyHash: Function2<Any?, Any?, Any?> = ComposeUiNodeBridge.getSetCompositeKeyHash()
        if (r.inserting || r.rememberedValue() != hash) {
            ComposeRecompose.applyKeyHash(hash, r, hash, setKeyHash)
        }
        UpdaterBridge.set(r, materialized, ComposeUiNodeBridge.getSetModifier())
        // Dimmed backdrop behind the popup card.
        val scrim = BackgroundKtBridge.background(fill, ColorBridge.copy(ColorBridge.getBlack(), 0.4F), RectangleShape)
        r.startReplaceGroup(-2062869265)
        val interactionSlot = r.rememberedValue()
        val interactionSource = (if (interactionSlot === empty) {
            ComposeRecompose.rememberInteractionSource(r)
        } else {
            interactionSlot
        }) as MutableInteractionSource
        r.endReplaceGroup()
        r.startReplaceGroup(-2062866164)
        // Rebuilds the click lambda when onNavigateToSettings changed (dirty bits 0x70 equal 32),
        // when onClose changed (bits 0x380 equal 256), or when scope or popupManager is a
        // different instance.
        val clickChanged = ((dirty and 0x70) == 32) or
            (r.changedInstance(scope) or r.changedInstance(popupManager) or ((dirty and 0x380) == 256))
        var clickSlot = r.rememberedValue()
        if (clickChanged || clickSlot === empty) {
            // hideOnComplete is false here, so a backdrop tap only closes the popup and never
            // calls onNavigateToSettings.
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
            r.updateRememberedValue(clickSlot)
        }
        val onScrimClick = clickSlot as () -> Unit
        r.endReplaceGroup()
        BoxKtBridge.Box(
            ClickableKtBridge.clickable(scrim, interactionSource, null, false, null, onScrimClick, 28),
            r,
            0
        )
        val isVisible = visible.value
        val enterSpec = AnimationSpecKtBridge.tween(500, 0, null, 6)
        r.startReplaceGroup(-2062860154)
        var enterOffsetSlot = r.rememberedValue()
        if (enterOffsetSlot === empty) {
            // Both offset lambdas return the height they receive and are remembered once, so the
            // same instances are passed on every recomposition.
            enterOffsetSlot = { height: Int -> height }
            r.updateRememberedValue(enterOffsetSlot)
        }
        val enterOffset = enterOffsetSlot as (Int) -> Int
        r.endReplaceGroup()
        val enter = k1.k0_2.j(enterSpec, enterOffset)
        // 400 ms is the same time dismissAfterDelay waits before popping, so the card has left the
        // screen before it is removed.
        val exitSpec = AnimationSpecKtBridge.tween(400, 0, null, 6)
        r.startReplaceGroup(-2062855226)
        var exitOffsetSlot = r.rememberedValue()
        if (exitOffsetSlot === empty) {
            exitOffsetSlot = { height: Int -> height }
            r.updateRememberedValue(exitOffsetSlot)
        }
        val exitOffset = exitOffsetSlot as (Int) -> Int
        r.endReplaceGroup()
        val exitSlide = k1.j0_2(exitOffset, 3)
        val exit = slideOut(exitSpec as FiniteAnimationSpec<IntOffset>, exitSlide as (IntSize) -> IntOffset)
        val contentModifier = u1.g_2.o(Modifier.fillMaxWidth(1.0F))
        val padding = 20f
        AnimatedVisibilityKtBridge.AnimatedVisibility(
            isVisible,
            contentModifier.padding(Dp(padding), Dp(padding)),
            enter,
            exit,
            null,
            ComposableLambdaKtBridge.rememberComposableLambda(1152937070, true, PopupSheetCard(
                    screenWidthDp,
                    scope,
                    popupManager,
                    onClose,
                    onNavigateToSettings,
                    visible,
                    tomorrowTitle
                ), r, 54),
            r,
            196608,
            16
        )
        r.endNode()
    }
    // A non-null scope means this call can be restarted on its own; it is given a RestartLambdas
    // holding the original changed mask and all three arguments.
    val restartScope = r.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = RestartLambdas(changed, 27, popupManager, onNavigateToSettings, onClose)
    }
}

/**
 * Starts the dismissal on scope and returns at once; the hide, wait, pop and callbacks run in the
 * launched coroutine in dismissAfterDelay's order.
 */
fun launchDismissTimer(
    scope: CoroutineScope,
    state: NavigationViewModel,
    onDismiss: () -> Unit,
    onComplete: () -> Unit,
    bgVisible: MutableState<Boolean>,
    hideOnComplete: Boolean,
) {
    scope.launch { dismissAfterDelay(state, onDismiss, hideOnComplete, onComplete, bgVisible) }
}
