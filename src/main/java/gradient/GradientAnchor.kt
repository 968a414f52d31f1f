package gradient

/** Where a text's colour gradient starts and where it ends (GradientTexts.gradientText). */
enum class GradientAnchor {
    Top,
    Bottom,
    BottomLeading,
    TopTrailing,
}
