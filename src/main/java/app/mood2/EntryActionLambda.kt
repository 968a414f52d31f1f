/*
 * Chooses by kind between three small composables: a text-field decoration with a placeholder, a
 * padded formatted label, or a shield icon beside bold text. Callers invoke it like a Compose
 * lambda with a receiver, a composer and a changed-flags value. invoke wraps the chosen branch in
 * a composable body and runs it on that composer.
 */
package app.mood2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadInstrumentSans as loadInstrumentSans
import app.fonts.FontFamilies.loadSohne as loadSohne
import app.strings.LocalizedStrings.format as formatLiteral
import app.fonts.FontFamilies.loadInstrumentSans as loadFontFamily
import build.designand.cyvaro.R
import androidx.compose.runtime.Composer

class EntryActionLambda(
  val text: String,
  val color: Color,
  val kind: Int,
) : (Any?, Any?, Any?) -> Unit {

  /**
   * Sets kind to 2, which falls to the else branch, so instances built with two arguments always
   * draw the shield row.
   */
  constructor(text: String, color: Color) : this(text, color, 2)

  /**
   * Only kind 0 reads receiver. composer must be a Composer and changed must be an Int, or the
   * casts at the end throw.
   */
  override fun invoke(receiver: Any?, composer: Any?, changed: Any?) {
    // The content runs as a composable lambda on the composer the caller hands in.
    val body: @Composable () -> Unit = {
    when (kind) {
      0 -> {
        // The receiver is cast to a composable lambda and drawn after the optional placeholder, so
        // the field is emitted whether or not the placeholder is.
        val innerTextField: (@Composable () -> Unit) = receiver as (@Composable () -> Unit)
        // Placeholder shown while the entry is empty
        if (text.length == 0) {
          Text(
            text = "Add to this entry...",
            style = TextStyle(
              color = color,
              fontSize = 20.sp,
              fontWeight = FontWeight.Medium,
              lineHeight = 30.sp,
              fontFamily = loadFontFamily(500)
            )
          )
        }
        innerTextField()
      }
      1 -> {
        // Shadows the text property, so the Text below shows the formatted string rather than the
        // raw one.
        val text: String = formatLiteral(text)
        val fontFamily: FontFamily = loadInstrumentSans(600, 2, false)
        val fontSize: TextUnit = 14.sp
        val lineHeight: TextUnit = 20.sp
        Text(
          text = text,
          modifier = Modifier.padding(top = 12.dp),
          color = color,
          fontSize = fontSize,
          fontFamily = fontFamily,
          lineHeight = lineHeight
        )
      }
      else -> {
        Row(
          horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment =
              Alignment.CenterVertically
        ) {
          Image(painter =
              painterResource(R.drawable.shield), contentDescription = null, modifier =
              Modifier.size(16.dp), colorFilter = ColorFilter.tint(color))
          // Color.Unspecified makes Text fall back to its style and the local content color, so
          // only the icon takes the color tint.
          Text(text = text, color = Color.Unspecified, fontSize = 14.sp, fontFamily =
              loadSohne(700, 2, false))
        }
      }
    }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
  }
}
