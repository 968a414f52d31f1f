package app.ui5

import app.featureflags.ImageStylePreferences

// Selects the first or the second style of the list, depending on kind.
class StyleSelectAction(
    val holder: ImageStylePreferences,
    val styles: List<String>,
    val kind: Int
): Function0<Unit> {
    @Override
    override fun invoke() {
        // Every kind other than 0 reads styles[1], so the list needs at least two entries.
        when (kind) {
            0 -> holder._currentStyle.value = styles[0] as String
            else -> holder._currentStyle.value = styles[1] as String
        }
    }
}
