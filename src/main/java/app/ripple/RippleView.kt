/*
 * Hosts a RippleEffectDrawable as the background of a zero-size View and drives its pressed and
 * empty states. addRipple builds or reuses the drawable, applies size, radius and color through
 * setRippleProperties, places the hotspot and presses it. releaseRipple clears the state, deferred
 * when it follows the previous change too closely. disposeRipple clears and hides it. Drawable
 * invalidations go to the caller's callback instead of redrawing this view.
 */
package app.ripple

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.animation.AnimationUtils
import app.geometry.GeometryUtils
import app.geometry.PackedOffset
import app.interaction.IncrementEvent
import app.math.Rounding
import androidx.compose.ui.graphics.Color
import graphics.ColorConversions

class RippleView(context: Context) : View(context) {
    var drawable: RippleEffectDrawable? = null
    /**
     * Holds the bounded flag the current drawable was built with. A different flag in addRipple
     * rebuilds the drawable.
     */
    var lastEnabled: Boolean? = null
    /**
     * Animation-clock time of the last state change. Null before the first change, which is then
     * treated as time 0.
     */
    var lastEventTime: Long? = null
    var pendingReset: Runnable? = null
    var invalidateCallback: (() -> Unit)? = null

    /**
     * Left empty, so the drawable's state changes only through setRippleState.
     */
    override fun refreshDrawableState() {}

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}

    /**
     * Always measures 0x0. The real bounds are set directly in setRippleProperties.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    override fun invalidateDrawable(drawable: Drawable) {
        invalidateCallback?.invoke()
    }

    override fun draw(canvas: Canvas) {
        // A draw while detached disposes the ripple instead of drawing.
        if (isAttachedToWindow.not()) {
            disposeRipple()
        } else {
            super.draw(canvas)
        }
    }

    private fun setRippleState(enabled: Boolean) {
        val now = AnimationUtils.currentAnimationTimeMillis()
        // A pending deferred reset is cancelled and run at once, so the earlier release lands
        // before the new state.
        pendingReset?.let {
            removeCallbacks(it)
            it.run()
        }
        val delay = now - (lastEventTime ?: 0L)
        // A release within 5 ms of the previous change is applied after 50 ms.
        if (!enabled && delay < 5) {
            // Example: a press at 1000 and a release at 1003 give a delay of 3, so the empty state
            // is set about 50 ms later.
            val r = Runnable {
                drawable?.setState(EMPTY_STATE)
                pendingReset = null
            }
            pendingReset = r
            postDelayed(r, 50)
        } else {
            val state = if (enabled) PRESSED_ENABLED_STATE else EMPTY_STATE
            drawable?.setState(state)
        }
        // Updated on both branches, so the next delay counts from this change.
        lastEventTime = now
    }

    fun addRipple(
        press: IncrementEvent,
        bounded: Boolean,
        size: Long,
        radius: Int,
        color: Long,
        alpha: Float,
        onInvalidate: () -> Unit,
    ) {
        if (drawable == null || bounded != lastEnabled) {
            val d = RippleEffectDrawable(bounded)
            drawable = d
            background = d
            lastEnabled = bounded
        }
        val d = drawable!!
        invalidateCallback = onInvalidate
        setRippleProperties(size, radius, color, alpha)
        // setRippleProperties runs first, so the centered hotspot uses the bounds just set.
        if (!bounded) {
            d.setHotspot(d.getBounds().centerX().toFloat(), d.getBounds().centerY().toFloat())
        } else {
            d.setHotspot(PackedOffset.x(press.position), PackedOffset.y(press.position))
        }
        setRippleState(true)
    }

    fun disposeRipple() {
        invalidateCallback = null
        pendingReset?.let { removeCallbacks(it) }
        // run() yields Unit, so the direct clear happens only when no reset is pending. A pending
        // reset clears the state itself.
        pendingReset?.run() ?: drawable?.setState(EMPTY_STATE)
        drawable?.let {
            it.setVisible(false, false)
            unscheduleDrawable(it)
        }
    }

    fun releaseRipple() {
        setRippleState(false)
    }

    fun setRippleProperties(size: Long, radius: Int, color: Long, alpha: Float) {
        val d = drawable ?: return
        // setRadius is called only when the radius differs from the cached one, or on first use.
        if (d.rippleSize == null || radius != d.rippleSize) {
            d.rippleSize = radius
            d.setRadius(radius)
        }
        var effectiveAlpha = alpha
        if (Build.VERSION.SDK_INT < 28) {
            // Below API 28 the alpha is doubled, then clamped to 1. For example 0.3 becomes 0.6,
            // and 0.6 becomes 1.0.
            effectiveAlpha *= 2f
        }
        val c = Color.copyWithAlpha(if (effectiveAlpha > 1.0f) 1.0f else effectiveAlpha, color)
        // The color state list is replaced only when the packed color actually changes.
        if (d.rippleColor == null || !Color.sameValue(d.rippleColor!!.packed, c)) {
            d.rippleColor = Color(c)
            d.setColor(ColorStateList.valueOf(ColorConversions.toArgb(c)))
        }
        // Width and height come from the packed size and are rounded. The view is placed at the
        // origin with exactly those bounds, since onLayout and onMeasure set nothing.
        val bounds = Rect(0, 0, Rounding.round(GeometryUtils.width(size)), Rounding.round(GeometryUtils.height(size)))
        setLeft(bounds.left)
        setTop(bounds.top)
        setRight(bounds.right)
        setBottom(bounds.bottom)
        d.setBounds(bounds)
    }

    companion object {
        val PRESSED_ENABLED_STATE = intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)
        val EMPTY_STATE = intArrayOf()
    }
}
