/*
 * Reports to the platform autofill service that a view region was entered: the four numeric
 * arguments become a Rect, and notifyViewEntered gets the held view, `access` as the virtual id,
 * and that Rect.
 */
package app.android.bridge

import android.graphics.Rect
import android.view.autofill.AutofillManager

import androidx.compose.ui.platform.AndroidComposeView

import io.sentry.r_2

import kotlin.jvm.internal.Lambda



class AutofillViewEnteredCallback(val android: BlockCategory, val access: Int) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // Each argument must be a Number or the cast throws ClassCastException; fractional values
        // are truncated by toInt.
        val left = (p1 as Number).toInt()
        val top = (p2 as Number).toInt()
        val right = (p3 as Number).toInt()
        val bottom = (p4 as Number).toInt()
        val oi = android
        val autofill: r_2 = oi.autofill
        val view: AndroidComposeView = oi.view
        val bounds = Rect(left, top, right, bottom)
        (autofill.V as AutofillManager).notifyViewEntered(view, access, bounds)
        return Unit
    }
}
