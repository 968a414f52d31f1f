/*
 * Holds a fixed set of stateless Compose UI fragments behind one function type and picks which one
 * to draw from an integer index set at construction. Each instance is built once in the companion
 * object. It can be passed wherever a composable taking only a Composer and change flags is
 * expected. Invoking it emits the fragment for its index. The changed flags are never read, and
 * instances share no state.
 */
package app.habit2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.activity.formatLiteral
import app.fonts.AppFonts as FontFamilies
/** Small composable blocks selected by index: drag handles, input placeholders and a divider. */
internal class ComposeLambdaHost private constructor(
  private val index: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * Each index picks one piece of UI. Indices 0 and 1 each give a centered 36×4 dp pill between
   * two 8 dp spacers below the status bar inset. Index 2 gives a 50% white task-name hint, and 3
   * through 7 give 30% white 14 sp hints. Every other index, 8 included, gives a 1 dp gray
   * divider.
   */
  @Composable
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    // Only the two pill branches use this colour; at 40% white the pill sits between the 30% hints
    // and the 50% task-name hint.
    val previewCounterColor = Color.White.copy(alpha = 0.4f)
    when (index) {
      0 ->
        androidx.compose.foundation.layout.Column(
          modifier = Modifier.fillMaxWidth().statusBarsPadding(),
          horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
          Spacer(Modifier.height(8.dp))
          // The 2 dp corner radius is half the 4 dp height, so the short ends come out fully
          // round.
          Box(
            modifier =
              Modifier
                .width(36.dp)
                .height(4.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(previewCounterColor),
          )
          Spacer(Modifier.height(8.dp))
        }
      1 ->
        androidx.compose.foundation.layout.Column(
          modifier = Modifier.fillMaxWidth().statusBarsPadding(),
          horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
          Spacer(Modifier.height(8.dp))
          Box(
            modifier =
              Modifier
                .width(36.dp)
                .height(4.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(previewCounterColor),
          )
          Spacer(Modifier.height(8.dp))
        }
      2 ->
        Text(
          text = formatLiteral("Enter task name"),
          color = Color.White.copy(alpha = 0.5f),
          fontSize = 14.sp,
          fontFamily = FontFamilies.instrumentSans(500),
        )
      // The digit hints are shown as given, without going through formatLiteral like the word
      // hints.
      3 -> Text("2", color = Color.White.copy(alpha = 0.3f), fontSize = 14.sp)
      4 -> Text("5", color = Color.White.copy(alpha = 0.3f), fontSize = 14.sp)
      5 -> Text(formatLiteral("Optional"), color = Color.White.copy(alpha = 0.3f), fontSize = 14.sp)
      6 -> Text(formatLiteral("Optional"), color = Color.White.copy(alpha = 0.3f), fontSize = 14.sp)
      7 -> Text(formatLiteral("e.g. km, mins, reps"), color = Color.White.copy(alpha = 0.3f), fontSize = 14.sp)
      else -> HorizontalDivider(thickness = 1.dp, color = Color.Gray.copy(alpha = 0.5f))
    }
  }

  /**
   * The constructor is private, so these nine values, indices 0 through 8, are the only instances.
   */
  companion object {
    val CounterPreview = ComposeLambdaHost(0)
    val CounterPreviewAlt = ComposeLambdaHost(1)
    val TaskNameField = ComposeLambdaHost(2)
    val NumberLabelTwo = ComposeLambdaHost(3)
    val NumberLabelFive = ComposeLambdaHost(4)
    val OptionalLabel = ComposeLambdaHost(5)
    val OptionalLabelAlt = ComposeLambdaHost(6)
    val UnitHintField = ComposeLambdaHost(7)
    /**
     * Index 8 has no branch of its own and falls to else, so this instance draws the divider.
     */
    val DefaultButtonContent = ComposeLambdaHost(8)
  }
}
