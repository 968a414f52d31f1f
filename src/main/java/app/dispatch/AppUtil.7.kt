package app.dispatch

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.mood2.GoalOptions
import app.icons.getCheckIcon
import app.media.ImageThumb
import app.media.MediaColors
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.LocalAppColors
import app.cyvaro.ui.Palette
import app.cyvaro.ui.ThemeStyle
import build.designand.cyvaro.R
import com.google.android.gms.internal.play_billing.a0_2

object AppUtil {
    const val NONE2: Int = 0
    @Volatile
    var retryCount: Int = 4
    const val DEFAULT_INDEX: Int = 0
    const val ZERO_COUNT: Int = 0

    @Composable
    fun ShowSpinner() {
        AppTheme(true, ThemeStyle.Semi) {
            Spinner()
        }
    }

    @Composable
    fun MediaItemCard(
        header: String,
        title: String,
        dateLabel: String,
        dateDesc: String,
        selected: Boolean = false,
        isNested: Boolean = true,
        onClick: () -> Unit = {},
        modifier: Modifier = Modifier,
    ) {
        val colors = LocalAppColors.current
        // Only selected rows get a 14% accent tint; unselected rows stay transparent so the parent
        // background shows through.
        val cardBg = if (selected) {
            Palette.Accent.copy(alpha = 0.14f)
        } else {
            Color.Transparent
        }
        Column(modifier.fillMaxWidth()) {
            // clickable comes before background and padding, so the whole padded row, tint
            // included, is the touch target.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick() }
                    .background(cardBg)
                    .padding(horizontal = 14.dp, vertical = 11.dp)
                    .semantics { this.selected = selected },
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column all leftover width, which keeps dateLabel and
                // the check icon at the end while long text is cut to one line.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    Text(
                        text = header,
                        color = colors.text,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                    )
                    // Optional description prefix, followed by the title in its own font family
                    val s1 = buildAnnotatedString {
                        // Both branches show the title in monospace; only a non-empty dateDesc
                        // adds a prefix, so "Morning" and "Run" render as "Morning · Run".
                        if (dateDesc.isNotEmpty()) {
                            append("$dateDesc · ")
                            withStyle(SpanStyle(fontFamily = FontFamily.Monospace)) {
                                append(title)
                            }
                        } else {
                            withStyle(SpanStyle(fontFamily = FontFamily.Monospace)) {
                                append(title)
                            }
                        }
                    }
                    Text(
                        text = s1,
                        color = colors.text.copy(alpha = 0.55f),
                        fontSize = 10.5.sp,
                        fontWeight = FontWeight.Normal,
                        maxLines = 1,
                    )
                }
                Text(
                    text = dateLabel,
                    color = colors.text.copy(alpha = 0.6f),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.04.em,
                )
                if (selected) {
                    Icon(
                        getCheckIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = Palette.Accent,
                    )
                }
            }
            // isNested defaults to true, so the divider is drawn unless a caller turns it off.
            if (isNested) {
                // Divider below the row
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(Dimens.DividerThickness)
                        .background(colors.text.copy(alpha = 0.1f))
                )
            }
        }
    }

    @Composable
    fun LoseSection() {
        // This state lives only while the section stays in composition and returns to "lose" and
        // 72 when it re-enters.
        var goalData by remember { mutableStateOf("lose") }
        var currentGoalIndex by remember { mutableStateOf(72) }

        Box(Modifier.padding(18.dp)) {
            showGoalSelector(
                selectedId = goalData,
                onSelect = { goalData = it },
                items = GoalOptions,
                selectedIndex = currentGoalIndex,
                onTargetChange = { currentGoalIndex = it },
                baseline = true,
            )
        }
    }

    @Composable
    fun GainSection() {
        // Same pattern as LoseSection, but without baseline, so showGoalSelector falls back to its
        // default for that argument.
        var goalData by remember { mutableStateOf("gain") }
        var currentGoalIndex by remember { mutableStateOf(82) }

        Box(Modifier.padding(18.dp)) {
            showGoalSelector(
                selectedId = goalData,
                onSelect = { goalData = it },
                items = GoalOptions,
                selectedIndex = currentGoalIndex,
                onTargetChange = { currentGoalIndex = it },
            )
        }
    }

    @Composable
    fun MediaThumbnail(
        size: Dp,
        photoUri: String?,
        videoUri: Uri? = null,
        borderColor: Color = MediaColors.Border,
        borderWidth: Int = 1,
    ) {
        Box {
            // A video URI wins over the photo URI when both are given; with neither, the
            // placeholder branch is shown instead.
            val model = videoUri?.toString() ?: photoUri
            if (model != null) {
                // This border uses the caller's borderWidth and borderColor; the placeholder below
                // always uses width 1 and MediaColors.Border.
                Box(
                    a0_2.d0(
                        Modifier.size(size).clip(RoundedCornerShape(10.dp)),
                        borderWidth,
                        borderColor,
                        RoundedCornerShape(10.dp),
                    )
                ) {
                    ImageThumb(
                        model = model,
                        width = size,
                        height = size,
                    )
                }
            } else {
                // Placeholder when there is no media yet
                Box(
                    a0_2.d0(
                        Modifier
                            .size(size)
                            .clip(RoundedCornerShape(10.dp))
                            .background(MediaColors.PlaceholderBackground),
                        1,
                        MediaColors.Border,
                        RoundedCornerShape(10.dp),
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The icon is 55% of the thumbnail size, so a 40.dp thumbnail shows a 22.dp
                    // icon.
                    Image(
                        painter = painterResource(R.drawable.add_media_vlog),
                        contentDescription = null,
                        modifier = Modifier.size(size * 0.55f),
                    )
                }
            }
        }
    }
}
