/*
 * Turns the statement on the current page into a phone-sized image card and opens the system share
 * sheet for it. The bitmap gets the card colour, word-wrapped text near the centre and a watermark
 * line, and is then written as a PNG to the app cache and shared through a FileProvider URI. If
 * the file write or the share throws, the statement is shared as plain text instead. loadingState
 * is raised first and lowered after either share starts.
 */
package app.identity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.FileProvider
import androidx.compose.runtime.MutableIntState
import java.io.File
import java.io.FileOutputStream

class ShareStoryAction(
    private val view: View,
    private val loadingState: MutableState<Boolean>,
    private val cardColors: List<Color>,
    private val context: Context,
    private val statements: MutableState<out List<Pair<*, String>>>,
    private val pageIndex: MutableIntState,
    private val textColor: Color,
    private val watermarkColor: Color
) : () -> Unit {

    override fun invoke() {
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        loadingState.value = true
        if (statements.value.isNotEmpty()) {
            val statement = statements.value[pageIndex.intValue].second
            // Colours cycle with the page: with five colours, page 7 uses colour 2.
            val bgColor = cardColors[pageIndex.intValue % cardColors.size]

            val density = context.resources.displayMetrics.density
            // The card is 390 by 844 dp converted to pixels, so at density 3 it is 1170 by 2532.
            val width = (390 * density).toInt()
            val height = (844 * density).toInt()
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            canvas.drawColor(bgColor.toArgb())

            val paint = Paint()
            paint.color = textColor.toArgb()
            paint.textSize = 28 * density
            paint.textAlign = Paint.Align.CENTER
            paint.isAntiAlias = true
            paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

            // Leaves 36 dp of margin on each side.
            val maxWidth = width - (72 * density)
            val words = statement.split(" ")
            val lines = ArrayList<String>()
            var currentLine = ""
            // Greedy wrap: each word joins the line while the line still fits; otherwise the line
            // is closed and the word starts a new one, so a single word wider than maxWidth still
            // gets a line of its own.
            for (word in words) {
                val testLine = if (currentLine.isEmpty()) word else "$currentLine $word"
                if (paint.measureText(testLine) <= maxWidth) {
                    currentLine = testLine
                } else {
                    if (currentLine.isNotEmpty()) lines.add(currentLine)
                    currentLine = word
                }
            }
            if (currentLine.isNotEmpty()) lines.add(currentLine)

            val lineHeight = paint.textSize * 1.4f
            // Roughly centres the block of lines, adding textSize because drawText places text on
            // its baseline. Example at density 2 with three lines: (1688 - 3 × 78.4) / 2 + 56 =
            // 782.4.
            val startY = (height - (lines.size * lineHeight)) / 2f + paint.textSize

            var i = 0
            for (line in lines) {
                canvas.drawText(line, width / 2f, startY + i * lineHeight, paint)
                i++
            }

            // Draw app watermark
            val watermarkPaint = Paint()
            watermarkPaint.color = watermarkColor.toArgb()
            watermarkPaint.textSize = 14 * density
            watermarkPaint.textAlign = Paint.Align.CENTER
            watermarkPaint.isAntiAlias = true
            // The watermark sits 20 dp below the slot after the last line.
            val watermarkY = startY + lines.size * lineHeight + 20 * density
            canvas.drawText("\u2014 Life Reset", width / 2f, watermarkY, watermarkPaint)

            try {
                val cacheDir = File(context.cacheDir, "images")
                if (!cacheDir.exists()) cacheDir.mkdirs()
                // The name is fixed, so each share overwrites the previous image.
                val file = File(cacheDir, "identity_story_share.png")
                FileOutputStream(file).use { fos -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos) }
                // The authority must match a FileProvider declared for this package, and the
                // read-grant flag lets the receiving app open the URI.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                context.startActivity(Intent.createChooser(intent, "Share"))
            } catch (_: Exception) {
                // The fallback puts the statement in quotes and appends the watermark text.
                val shareValue = "\"$statement\"\n\n\u2014 Life Reset"
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, shareValue)
                }
                context.startActivity(Intent.createChooser(intent, "Share"))
            }
            loadingState.value = false
        }
    }
}
