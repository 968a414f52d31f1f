/*
 * Takes one bitmap snapshot of view at the next layout change of the view it is registered on and
 * hands it to onSnapshot.
 */
package app.uiactions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import ui.frame.m1_2

class SnapshotOnLayoutListener(val view: m1_2, val onSnapshot: (Bitmap) -> Unit) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removed first, so later layouts never fire another snapshot, even when the size check
        // below skips this one.
        v.removeOnLayoutChangeListener(this)
        val vw = view.measuredWidth; val vh = view.measuredHeight
        if (vw > 0 && vh > 0) {
            // A zero width or height produces no bitmap and no callback.
            val bmp = Bitmap.createBitmap(vw, vh, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bmp); canvas.drawColor(Color.TRANSPARENT); view.draw(canvas)
            onSnapshot(bmp)
        }
    }
}
