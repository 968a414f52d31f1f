
/*
 * Draws up to three toasts from a queue as a stack pinned under the status bar, over the page's
 * content. ToastOverlay only wraps ToastStack with an 8 dp top gap and 16 dp side margins.
 * ToastStack sorts the queue's items and gives each of the first three its own visibility flag and
 * coroutine scope, kept per toast id. It also starts that toast's dismiss timer. ToastCard
 * receives the same flag and scope, so a tap and the timer both hide the card through that one
 * flag.
 */
package app.ui8

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.auth.toastDismissTimer
import app.cyvaro.ui.Palette
import app.toast.HabitComparator
import app.toast.ToastDismissal
import app.toast.ToastItem
import app.toast.ToastQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The overlay that draws [toastQueue]'s toasts over a page (the main view's page 3, and the home
 * page's XP toasts). Its restart lambda (app/ui2/DispatchFunction.kt kind 25) and the main view's
 * page 3 also hand it the page's navigation callback and the main view model; the toasts draw
 * neither.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ToastOverlay(
    toastQueue: ToastQueue,
    modifier: Modifier,
    onNavigate: (Any?) -> Unit,
    viewModel: app.close.MainViewModel?,
) {
    Box(modifier) {
        ToastStack(toastQueue, 8.dp, 16.dp)
    }
}

// ToastStack below is app/ui8/ComposeHelpers.kt's (listed for its other members), built here.
@Composable
fun ToastStack(toastManager: ToastQueue, topPadding: Dp, horizontalPadding: Dp) {
    // The status bar height is needed twice: in dp for the stack's top padding, and in whole
    // pixels for the exit slide.
    val density = LocalDensity.current
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val statusBarHeightPx = with(density) { statusBarHeight.toPx() }.roundToInt()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = horizontalPadding, top = statusBarHeight + topPadding, end = horizontalPadding)
            .zIndex(999f)
    ) {
        // The list is read again on each recomposition, so position in the stack follows the
        // comparator's order of the current items.
        val toasts = toastManager.items.sortedWith(HabitComparator())

        // At most three toasts are stacked; later ones are smaller and fainter.
        toasts.take(3).forEachIndexed { index, toast ->
            val isTop = index == 0
            // Keying by id keeps each toast's remembered flag, scope and effects with that toast
            // when the order changes, not with its slot.
            key(toast.id) {
                // Starting hidden and turning visible in the first effect makes AnimatedVisibility
                // play the enter slide instead of showing the card at once.
                val isVisible = remember { mutableStateOf(false) }
                val scope = rememberCoroutineScope()

                LaunchedEffect(Unit) {
                    isVisible.value = true
                }

                // Worked values: index 0 gives scale 1 and alpha 1, index 1 gives 0.96 and 0.8,
                // and index 2 gives 0.92 and 0.6.
                val scale = 1f - 0.04f * index
                val alpha = if (isTop) 1f else max(0.5f, 1f - index * 0.2f)

                // The z-index falls as the index rises, so the first toast draws over the ones
                // behind it. A 1 dp offset per index and scaling from the top centre let the cards
                // behind peek out below.
                AnimatedVisibility(
                    visible = isVisible.value,
                    modifier = Modifier
                        .zIndex((toasts.size - index).toFloat())
                        .offset(y = index.dp)
                        .graphicsLayer(
                            scaleX = scale,
                            scaleY = scale,
                            alpha = alpha,
                            transformOrigin = TransformOrigin(0.5f, 0f)
                        )
                        .padding(0.dp),
                    enter = slideInVertically(animationSpec = tween(300), initialOffsetY = { -it }),
                    exit = slideOutVertically(
                        animationSpec = tween(300),
                        targetOffsetY = { -(it + statusBarHeightPx) }
                    )
                ) {
                    // The card gets the same scope and visibility flag, so a tap and the timer
                    // both hide the card through one state.
                    ToastCard(isTop, toast, scope, toastManager, isVisible)
                }

                // Keyed on isTop, the timer restarts whenever this toast becomes the top one or
                // stops being it.
                LaunchedEffect(isTop) {
                    toastDismissTimer(isTop, toast, scope, isVisible, toastManager)(this)
                }
            }
        }
    }
}

/**
 * One toast of the stack: its content on a card edged in the toast's colour. Tapping the top card
 * hides it (its exit slide takes 300 ms) and then takes it off the queue.
 */
@Composable
fun ToastCard(
    isTop: Boolean,
    toast: ToastItem,
    scope: CoroutineScope,
    toastManager: ToastQueue,
    isVisible: MutableState<Boolean>,
) {
    val shape = RoundedCornerShape(16.dp)
    Box(
        Modifier
            .fillMaxWidth()
            .shadow(if (isTop) 8.dp else 2.dp, shape, spotColor = toast.color)
            .clip(shape)
            .background(Palette.surface)
            .border(1.dp, toast.color, shape)
            .clickable(enabled = isTop) {
                // Setting the flag first starts the 300 ms exit slide; the queue call is launched
                // in the toast's own remembered scope.
                isVisible.value = false
                scope.launch { ToastDismissal(0, toastManager, toast)() }
            }
            .testTag("toast-card")
    ) {
        // The toast supplies its own composable body; the card adds only the shadow, surface,
        // border and tap.
        toast.content()
    }
}
