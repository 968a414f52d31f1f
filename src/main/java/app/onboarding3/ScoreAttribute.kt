package app.onboarding3

import androidx.annotation.DrawableRes
import build.designand.cyvaro.R

/**
 * An attribute whose score a case-study day reports (StoryScreens' score blocks): the icon and the
 * label shown beside the score.
 */
enum class ScoreAttribute(@DrawableRes val iconRes: Int, val title: String) {
    OVERALL(R.drawable.star_white, "Overall"),
    STRENGTH(R.drawable.icon_gym, "Strength"),
    FOCUS(R.drawable.icon_meditate, "Focus"),
}
