package app.ui.streak

/** End colours of the streak badge's gradients: the golden/diamond tier and the legendary one. */
object StreakGradientColors {
    val tierGradientEnd = StreakColors.Golden
    val legendaryGradientEnd = StreakColors.legendary
}

/** Colour of the confirming text button in the streak dialogs. */
val secondaryColor = StreakColors.primary
