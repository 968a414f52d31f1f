package app.dispatch

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.fonts.appFontFamily
import app.mood2.GoalDirection
import app.mood2.GoalItem
import app.notice.NoticeColors
import app.strings.localized
import app.text.textStyleOf
import app.theme.LocalLumonColors
import app.theme.LumonBorders
import app.theme.LumonDimens
import app.theme.LumonPalette
import app.theme.LumonType
import app.cyvaro.ui.ThemeStyle

@Suppress("unused")
object AppUtil {
    const val NONE = 0

    var cachedLauncher: ImageVector? = null

    @Volatile
    var retryCount = 4

    @Composable
    fun LumonGoalPicker() {
        // This list is rebuilt on every recomposition. Selection still survives because only the
        // id string is remembered. Deficit and Surplus goals set asksTarget to true, and the two
        // Maintain goals set it to false.
        val items = listOf(
            GoalItem(
                itemId = "lose_fat_keep_muscle",
                title = "Lose Fat, Keep Muscle",
                subtitle = "Moderate deficit with high protein",
                icon = "\uD83D\uDD25",
                color = Color(0xFF658B4E),
                asksTarget = true,
                direction = GoalDirection.Deficit,
            ),
            GoalItem(
                itemId = "lose_fat_aggressive",
                title = "Aggressive Fat Loss",
                subtitle = "Larger deficit, maximum protein",
                icon = "\uD83D\uDD25",
                color = Color(0xFFA75847),
                asksTarget = true,
                direction = GoalDirection.Deficit,
            ),
            GoalItem(
                itemId = "lean_bulk",
                title = "Lean Bulk",
                subtitle = "Small surplus, minimal fat gain",
                icon = "\u2197",
                color = Color(0xFF3F7B83),
                asksTarget = true,
                direction = GoalDirection.Surplus,
            ),
            GoalItem(
                itemId = "bulk",
                title = "Bulk",
                subtitle = "Larger surplus, maximum muscle",
                icon = "\u2191",
                color = Color(0xFFB26441),
                asksTarget = true,
                direction = GoalDirection.Surplus,
            ),
            GoalItem(
                itemId = "recomp",
                title = "Body Recomposition",
                subtitle = "Maintain calories with high protein",
                icon = "\u21C4",
                color = Color(0xFFD9A441),
                asksTarget = false,
                direction = GoalDirection.Maintain,
            ),
            GoalItem(
                itemId = "maintain",
                title = "Maintain Weight",
                subtitle = "Keep current weight + body composition",
                icon = "=",
                color = Color(0xFF8A7660),
                asksTarget = false,
                direction = GoalDirection.Maintain,
            ),
        )
        // The selection is stored by itemId, so each itemId must stay unique. The default is the
        // first entry, "lose_fat_keep_muscle". items.first() would throw on an empty list, but the
        // literal above always has six entries.
        var selectedId by remember { mutableStateOf(items.first().itemId) }
        // The starting value 72 is held across recompositions by remember and changes only through
        // onTargetChange. It is not reset when the selected goal changes.
        var selectedIndex by remember { mutableStateOf(72) }
        Box(Modifier.padding(18.dp)) {
            // The selector keeps no state of its own. Both the selected id and the target value
            // live here and are updated through the two callbacks.
            showGoalSelector(
                selectedId = selectedId,
                onSelect = { selectedId = it },
                items = items,
                selectedIndex = selectedIndex,
                onTargetChange = { selectedIndex = it },
            )
        }
    }

    @Composable
    fun MediaPrivacyNotice(modifier: Modifier) {
        val shape = RoundedCornerShape(10.dp)
        val gradient = Brush.verticalGradient(listOf(NoticeColors.gradientStart, NoticeColors.gradientEnd))
        // An alpha of 0.502f is about 128/255, so the outline is drawn at roughly half opacity.
        val borderColor = NoticeColors.outline.copy(alpha = 0.502f)
        val text = localized("⚠️  Media are stored locally on your phone for privacy. Life Reset will never access or store them. Deleting media in Album might remove media here.")
        // The shadow comes before the background so it appears behind the card. The padding is
        // applied last, so the text sits 12dp inside the 1dp border.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .shadow(4.dp, shape)
                .background(gradient, shape)
                .border(1.dp, borderColor, shape)
                .padding(12.dp),
        ) {
            Text(
                text = text,
                color = Color.White,
                fontSize = 12.sp,
                fontFamily = appFontFamily(500),
                lineHeight = 18.sp,
            )
        }
    }

    // The card is always drawn in the Brutalist style; the style argument is not read.
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun StatCard(
        style: ThemeStyle = ThemeStyle.Brutalist,
        value: String,
        unit: String,
        label: String,
        hint: String,
        modifier: Modifier = Modifier,
        prefix: String = "",
        suffix: String? = null,
        tint: Color? = null,
    ) {
        val lt = LocalLumonColors.current
        // An explicit tint replaces the default, which is onSurface at 65% alpha. It affects only
        // the top value line.
        val heroColor = tint ?: lt.onSurface.copy(alpha = 0.65f)

        // The shadow uses clip = false and the clip comes right after, so the shadow spreads
        // outside the rounded shape while the background and content stay inside it. The border
        // follows the background so it draws over the fill, and the padding comes last so it
        // insets the content inside the border.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .shadow(
                    elevation = 2.dp,
                    shape = RoundedCornerShape(LumonDimens.cornerRadius),
                    clip = false,
                    ambientColor = LumonPalette.shadow,
                    spotColor = LumonPalette.shadow,
                )
                .clip(RoundedCornerShape(LumonDimens.cornerRadius))
                .background(lt.surface)
                .border(
                    LumonBorders.hairline,
                    lt.onSurface.copy(alpha = 0.08f),
                    RoundedCornerShape(LumonDimens.cornerRadius),
                )
                .padding(horizontal = 11.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Despite its name, value is drawn as the small uppercase caption on top (9sp, up to
            // two lines, in heroColor), while label below is the most prominent text at full
            // onSurface colour.
            Text(
                text = value.uppercase(),
                color = heroColor,
                fontFamily = appFontFamily(400),
                maxLines = 2,
                style = textStyleOf(LumonType.eyebrow).copy(
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.14.em,
                ),
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = unit,
                    color = lt.onSurface.copy(alpha = 0.45f),
                    fontFamily = appFontFamily(400),
                    style = textStyleOf(LumonType.body).copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = (-0.02).em,
                    ),
                )
                Text(
                    text = "→",
                    color = lt.onSurface.copy(alpha = 0.55f),
                    fontFamily = appFontFamily(400),
                    style = textStyleOf(LumonType.body).copy(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(1.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = label,
                        color = lt.onSurface,
                        fontFamily = appFontFamily(400),
                        style = textStyleOf(LumonType.body).copy(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = (-0.02).em,
                        ),
                    )
                    // The prefix is drawn after the label, not before it, with only 1dp of
                    // spacing. An empty prefix adds no Text and no gap.
                    if (prefix.isNotEmpty()) {
                        Text(
                            text = prefix,
                            color = lt.onSurface.copy(alpha = 0.55f),
                            fontFamily = appFontFamily(400),
                            style = textStyleOf(LumonType.caption).copy(
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                            ),
                        )
                    }
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = hint,
                    color = LumonPalette.accent,
                    fontFamily = appFontFamily(400),
                    style = textStyleOf(LumonType.caption).copy(
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                )
                // A null or empty suffix adds nothing, so the hint stands alone. The check above
                // means suffix!! cannot throw here.
                if (suffix.isNullOrEmpty().not()) {
                    Text(
                        text = suffix!!,
                        color = lt.onSurface.copy(alpha = 0.5f),
                        fontFamily = appFontFamily(400),
                        style = textStyleOf(LumonType.caption).copy(
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                        ),
                    )
                }
            }
        }
    }
}
