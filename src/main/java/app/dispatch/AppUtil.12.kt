package app.dispatch

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.AppButton
import app.components.AppIconButton
import app.coroutines.tasks.TextComposable
import app.fonts.FontFamilies
import app.layout.ContentPosition
import app.media.ConfigHolder
import app.media.MediaPreview
import app.mood2.GoalDirection
import app.mood2.GoalItem
import app.mood2.GoalPickerContent
import app.text.displayText
import app.theme.AppColors
import build.designand.cyvaro.R

object AppUtil {

    @Volatile var retryCount: Int = 4

    /**
     * Goal selector. It shows a target picker above a list of goal cards, and the picker only
     * appears while the selected goal asks for a target.
     */
    @Composable
    fun showGoalSelector(
        selectedId: String,
        onSelect: (String) -> Unit,
        items: List<GoalItem>,
        target: Int,
        onTargetChange: (Int) -> Unit,
        unit: String = "kg",
        dialWidth: Int = 35,
        dialHeight: Int = 200,
        isDark: Boolean = false,
        modifier: Modifier = Modifier
    ) {
        // Light and dark palettes, chosen by isDark and passed to the picker and to every card.
        val bg         = if (isDark) Color(0xFF1A1613) else Color(0xFFEDE4D1)
        val bg2        = if (isDark) Color(0xFF26211C) else Color(0xFFF6EFDD)
        val fg         = if (isDark) Color(0xFFEDE4D1) else Color(0xFF0A0806)
        val fg1        = if (isDark) Color(0xFFB0A089) else Color(0xFF8A7660)
        val border     = if (isDark) Color(0xFFEDE4D1).copy(alpha = 0.5f) else Color(0xFF0A0806).copy(alpha = 0.14f)
        val accent     = if (isDark) Color(0xFFE5B458) else Color(0xFFD9A441)
        val accentDark = if (isDark) Color(0xFFD9A441) else Color(0xFFB07A12)

        // Falls back to the first item when no item has selectedId. With an empty list this is
        // null, so hasTarget is false and the target picker stays hidden.
        val selectedItem = items.find { it.itemId == selectedId } ?: items.firstOrNull()
        // The picker is shown only for a goal that asks for a target value.
        val hasTarget    = selectedItem != null && selectedItem.asksTarget
        // Label shown before the target value, depending on the goal's direction
        val arrowWord    = when (selectedItem?.direction) {
            GoalDirection.DOWN     -> "CUT TO"
            GoalDirection.UP -> "BULK TO"
            else              -> "STAY AT"
        }

        Column(modifier = modifier.fillMaxWidth()) {
            // Collapsing the picker does not reset target, so the caller's value is still there
            // when the picker is shown again.
            AnimatedVisibility(
                visible = hasTarget,
                enter   = expandVertically() + fadeIn(),
                exit    = shrinkVertically() + fadeOut()
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    GoalPickerContent(
                        arrowLabel = arrowWord,
                        target = target,
                        onTargetChange = onTargetChange,
                        textColor = fg, labelColor = fg1,
                        bgColor = bg, cardColor = bg2,
                        borderColor = border, accentColor = accent,
                        accentDarkColor = accentDark
                    )
                }
            }


            Text("FITNESS GOAL", fontSize = 11.sp, color = fg1,
                letterSpacing = 1.sp, fontWeight = FontWeight.W700,
                fontFamily = FontFamilies.heading(700))
            Spacer(Modifier.height(10.dp))
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // A card is highlighted only on an exact itemId match. When selectedId matches
                // nothing, no card shows as selected, even though the picker above follows the
                // first item.
                items.forEach { item ->
                    JourneyEntryCard(
                        item,
                        item.itemId == selectedId,
                        { onSelect(item.itemId) },
                        fg, fg1, bg, bg2, border, accent
                    )
                }
            }
        }
    }

    /** Completion screen with the date, a congratulation message, the media preview and a Done button. */
    @Composable
    fun showCompletionScreen(
        kind: ConfigHolder,
        photoLocalPath: Uri?,
        videoLocalPath: Uri?,
        photoRemoteUrl: Uri? = null,
        videoRemoteUrl: Uri? = null,
        userName: String = "user",
        onDone: () -> Unit
    ) {
        // A local file takes precedence over the remote URL for each media type. If both are null,
        // MediaPreview receives null.
        val photoUri = photoLocalPath ?: photoRemoteUrl
        val videoUri = videoLocalPath ?: videoRemoteUrl
        val context = LocalContext.current
        val data = remember { mutableStateOf<TextComposable?>(null) }

        val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
        val cal = java.util.Calendar.getInstance()
        // Before 6 a.m. the date still counts as the previous day
        if (cal.get(java.util.Calendar.HOUR_OF_DAY) < 6) cal.add(java.util.Calendar.DAY_OF_YEAR, -1)
        // Gives the full weekday name, the abbreviated month and an unpadded day, in the device
        // locale.
        val dateLabel = java.text.SimpleDateFormat("EEEE, MMM d", java.util.Locale.getDefault())
            .format(cal.time)
        val name      = userName
        // Any kind other than IMAGE is worded as a vlog.
        val mediaLabel = if (kind == ConfigHolder.IMAGE) "picture" else "vlog"

        Column(
            modifier = Modifier.fillMaxSize().background(AppColors.background)
        ) {
            // Top bar: close button and centered date label
            Box(
                modifier = Modifier.fillMaxWidth()
                    .statusBarsPadding()
                    .padding(horizontal = 20.dp)
                    .padding(top = 10.dp)
            ) {
                AppIconButton(
                    onClick = onDone,
                    backgroundHex = "#0D0D0D",
                    tintHex = "#FFFFFF",
                    icon = R.drawable.close_black,
                    iconSize = 14f,
                    width = 30f,
                    height = 30f,
                    position = ContentPosition.CENTER,
                    modifier = Modifier.align(Alignment.CenterStart)
                )
                Text(
                    dateLabel,
                    modifier = Modifier.align(Alignment.Center),
                    color = AppColors.mutedText,
                    fontSize = 14.sp,
                    fontFamily = FontFamilies.body(500)
                )
            }

            Spacer(Modifier.height(40.dp))

            // Congrats title
            Text(
                "Well done, $name! You've completed today's $mediaLabel.",
                modifier = Modifier.padding(horizontal = 20.dp),
                color = Color.White,
                fontSize = 26.sp,
                lineHeight = 32.sp,
                fontFamily = FontFamilies.heading(700)
            )

            // This spacer and the one below it have equal weights, so they split the leftover
            // height evenly and the preview sits midway between the title and the button.
            Spacer(Modifier.weight(1f))

            // Media preview
            Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                contentAlignment = Alignment.Center
            ) {
                // The square's side is the screen width minus the 20 dp padding on each side. A
                // 360 dp wide screen gives a 320 dp square.
                Box(
                    modifier = Modifier.size((screenWidthDp - 40).dp)
                        .clip(RoundedCornerShape(12.dp))
                        .border(2.dp, Color.Gray.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
                ) {
                    MediaFrame(kind) {
                        MediaPreview(kind, photoUri, videoUri, data)
                    }
                }
            }

            Spacer(Modifier.weight(1f))

            // Done button
            Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 30.dp),
                contentAlignment = Alignment.Center
            ) {
                AppButton(
                    text = displayText("Done"),
                    width = (screenWidthDp - 60).dp,
                    height = 44,
                    backgroundColor = Color.White,
                    textColor = Color.Black,
                    fontWeight = 700,
                    fontSize = 15f,
                    onClick = onDone
                )
            }

            // The padding is applied outside the height, so the gap is the navigation bar inset
            // plus 20 dp rather than 20 dp in total.
            Spacer(Modifier.navigationBarsPadding().height(20.dp))
        }

        // The Unit key means the effect is set up once and only disposed when the screen leaves
        // composition. Disposal drops the preview state held in data.
        DisposableEffect(Unit) {
            onDispose { data.value = null }
        }
    }
}
