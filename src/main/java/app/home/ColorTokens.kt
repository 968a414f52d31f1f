package app.home

import androidx.compose.ui.graphics.Color
import app.theme.EpicColor
import app.theme.EpicGradientStart
import app.theme.RewardGradientMid
import app.theme.RewardGradientStart

/** Reward and streak-tier colours of the quest reward dialog and the streak badge. */
object ColorTokens {
    val dailyTitle = Color(0xFFFFB07A)
    val legendaryGlow = Color(0xFFFFE9B8)
    val epic = EpicColor
    val epicAccent = EpicGradientStart
    val gradientBright = RewardGradientStart
    val gradientMid = RewardGradientMid
    val gradientWarm = Color(0xFFFF8A4C)
    val gradientGlow = Color(0xFFFFF3D6)
    val tierGradientStart = Color(0xFFFFC59B)
    val legendaryGradientStart = Color(0xFFFFE9B8)
}

/** The bold colour of the pillar that needs attention in the progress check's summary (PillarUi). */
val AttentionColor = Color(0xFFFF8A4C)
