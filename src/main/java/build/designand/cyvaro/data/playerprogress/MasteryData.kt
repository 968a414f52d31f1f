/*
 * Defines the ordered table of mastery levels, eight tiers of five sub-levels each, giving every
 * level the XP it starts at and a task count, and logs the table as it is built. Each row pairs a
 * MasteryTier, whose color comes from hexToColor below, with a MasterySubLevel. hexToColor turns a
 * hex string, with or without a leading #, into a Compose Color and makes six-digit values fully
 * opaque.
 */
package build.designand.cyvaro.data.playerprogress

import android.util.Log
import androidx.compose.ui.graphics.Color

// Level Definitions (V is the entry level of each tier)
val masteryLevelDefinitions: List<MasteryLevelDefinition> = run {
    // The run block executes once, when this top-level value is initialized, and its last
    // expression, the list, becomes the value.
    Log.d("Rise [MasteryData]", "Creating masteryLevelDefinitions...")
    Log.d("Rise [MasteryData]", "  MasteryTier.BRONZE = ${MasteryTier.BRONZE}")
    Log.d("Rise [MasteryData]", "  MasteryTier.BRONZE.name = ${MasteryTier.BRONZE.name}")
    Log.d("Rise [MasteryData]", "  MasteryTier.BRONZE.displayName = ${MasteryTier.BRONZE.displayName}")
    // Rows are in strictly ascending requiredXP, and each tier's V row is its lowest threshold.
    // Steps within a tier widen with rank: 100 in Bronze, 200 in Silver, 280 in Gold, and on up to
    // 800 in Master, while Legend's steps grow from 1200 to 2300. Every tasksNeeded equals
    // requiredXP divided by 25, rounded up; for example, 1780 / 25 = 71.2 gives 72.
    listOf(
        // Tier 1: BRONZE (0x733000)
        MasteryLevelDefinition(MasteryTier.BRONZE, MasterySubLevel.V, 0, 0),
        MasteryLevelDefinition(MasteryTier.BRONZE, MasterySubLevel.IV, 100, 4),
        MasteryLevelDefinition(MasteryTier.BRONZE, MasterySubLevel.III, 200, 8),
        MasteryLevelDefinition(MasteryTier.BRONZE, MasterySubLevel.II, 300, 12),
        MasteryLevelDefinition(MasteryTier.BRONZE, MasterySubLevel.I, 400, 16),

        // Tier 2: SILVER (0x4D4D4D)
        MasteryLevelDefinition(MasteryTier.SILVER, MasterySubLevel.V, 500, 20),
        MasteryLevelDefinition(MasteryTier.SILVER, MasterySubLevel.IV, 700, 28),
        MasteryLevelDefinition(MasteryTier.SILVER, MasterySubLevel.III, 900, 36),
        MasteryLevelDefinition(MasteryTier.SILVER, MasterySubLevel.II, 1100, 44),
        MasteryLevelDefinition(MasteryTier.SILVER, MasterySubLevel.I, 1300, 52),

        // Tier 3: GOLD (0xB98200)
        MasteryLevelDefinition(MasteryTier.GOLD, MasterySubLevel.V, 1500, 60),
        MasteryLevelDefinition(MasteryTier.GOLD, MasterySubLevel.IV, 1780, 72),
        MasteryLevelDefinition(MasteryTier.GOLD, MasterySubLevel.III, 2060, 83),
        MasteryLevelDefinition(MasteryTier.GOLD, MasterySubLevel.II, 2340, 94),
        MasteryLevelDefinition(MasteryTier.GOLD, MasterySubLevel.I, 2620, 105),

        // Tier 4: PLATINUM (0x004E49)
        MasteryLevelDefinition(MasteryTier.PLATINUM, MasterySubLevel.V, 2900, 116),
        MasteryLevelDefinition(MasteryTier.PLATINUM, MasterySubLevel.IV, 3300, 132),
        MasteryLevelDefinition(MasteryTier.PLATINUM, MasterySubLevel.III, 3700, 148),
        MasteryLevelDefinition(MasteryTier.PLATINUM, MasterySubLevel.II, 4100, 164),
        MasteryLevelDefinition(MasteryTier.PLATINUM, MasterySubLevel.I, 4500, 180),

        // Tier 5: EMERALD (0x00482F)
        MasteryLevelDefinition(MasteryTier.EMERALD, MasterySubLevel.V, 4900, 196),
        MasteryLevelDefinition(MasteryTier.EMERALD, MasterySubLevel.IV, 5500, 220),
        MasteryLevelDefinition(MasteryTier.EMERALD, MasterySubLevel.III, 6100, 244),
        MasteryLevelDefinition(MasteryTier.EMERALD, MasterySubLevel.II, 6700, 268),
        MasteryLevelDefinition(MasteryTier.EMERALD, MasterySubLevel.I, 7300, 292),

        // Tier 6: DIAMOND (0x004867)
        MasteryLevelDefinition(MasteryTier.DIAMOND, MasterySubLevel.V, 7900, 316),
        MasteryLevelDefinition(MasteryTier.DIAMOND, MasterySubLevel.IV, 8620, 345),
        MasteryLevelDefinition(MasteryTier.DIAMOND, MasterySubLevel.III, 9340, 374),
        MasteryLevelDefinition(MasteryTier.DIAMOND, MasterySubLevel.II, 10060, 403),
        MasteryLevelDefinition(MasteryTier.DIAMOND, MasterySubLevel.I, 10780, 432),

        // Tier 7: MASTER (0x7D00A3)
        MasteryLevelDefinition(MasteryTier.MASTER, MasterySubLevel.V, 11500, 460),
        MasteryLevelDefinition(MasteryTier.MASTER, MasterySubLevel.IV, 12300, 492),
        MasteryLevelDefinition(MasteryTier.MASTER, MasterySubLevel.III, 13100, 524),
        MasteryLevelDefinition(MasteryTier.MASTER, MasterySubLevel.II, 13900, 556),
        MasteryLevelDefinition(MasteryTier.MASTER, MasterySubLevel.I, 14700, 588),

        // Tier 8: LEGEND (0x9B0000)
        MasteryLevelDefinition(MasteryTier.LEGEND, MasterySubLevel.V, 15500, 620),
        MasteryLevelDefinition(MasteryTier.LEGEND, MasterySubLevel.IV, 16700, 668),
        MasteryLevelDefinition(MasteryTier.LEGEND, MasterySubLevel.III, 18100, 724),
        MasteryLevelDefinition(MasteryTier.LEGEND, MasterySubLevel.II, 19800, 792),
        MasteryLevelDefinition(MasteryTier.LEGEND, MasterySubLevel.I, 22100, 884)
    )
}.also {
    // Add debug logging
    Log.d("Rise [MasteryData]", "masteryLevelDefinitions initialized with ${it.size} levels")
    // Only the first three rows are logged. tier is nullable, so a row with no tier would print
    // null.
    it.take(3).forEachIndexed { index, level ->
        Log.d("Rise [MasteryData]", "  [$index] tier=${level.tier?.name}, subLevel=${level.subLevel.name}, requiredXP=${level.requiredXP}")
    }
}

// Helper function to convert hex to color
internal fun hexToColor(hex: String): Color {
    // First strip any # prefix
    val cleanHex = hex.removePrefix("#")
    // Parse as a long to handle larger alpha values
    val colorValue = cleanHex.toLong(16)
    // Add alpha channel (FF = fully opaque)
    return Color(
        (if (cleanHex.length <= 6) {
            (colorValue or 0xFF000000L)
        } else {
            // Eight-digit input is kept as given, with its first byte as alpha. The value is
            // parsed as a Long because 0xFF000000 does not fit in an Int; toInt then keeps the low
            // 32 bits, so "#123456" becomes 0xFF123456. Three-digit shorthand is not expanded, and
            // an empty or non-hex string makes toLong throw NumberFormatException.
            colorValue
        }).toInt()
    )
}
