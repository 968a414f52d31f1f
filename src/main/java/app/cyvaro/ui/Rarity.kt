package app.cyvaro.ui

import androidx.compose.ui.graphics.Color

/**
 * Achievement rarity, from the most common to the rarest. Switches map on the ordinal, so the
 * order must stay.
 */
enum class Rarity(val color: Color) {
    Common(Palette.TierCommon),
    Rare(Palette.TierRare),
    Xrare(Palette.TierXrare),
    Master(Palette.TierMaster),
}
