/*
 * Renders the label content for the debug panel's buttons as a Compose content lambda that
 * receives a RowScope, the current Composer and a changed-flags Int. The id given to the
 * constructor picks one fixed branch, so one class serves many buttons. Every branch first tests
 * the changed flags against the composer's skipping state. It then either skips to the group end
 * or emits text through TextKtBridge.Text with a hard-coded label, color, size and optional font.
 * Id 11 is the exception: it remembers a DevAction in the composition and emits an ActionChip
 * instead of text.
 */
package app.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.actions.DevAction
import app.fonts.AppFonts as FontFamilies
import app.text.LabelFormatter
import app.theme.packed.ThemeColors
import app.ui8.ComposeHelpers
import androidx.compose.ui.text.font.FontWeight
import libbridge.ColorBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge

/**
 * The id is fixed at construction, so an instance always renders the same branch; ids 0 through 16
 * have their own branches and every other value, negative ones included, goes to the else branch.
 */
class DevPanelButtonContent(
    val `$id`: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * No branch reads the RowScope receiver; only the changed flags and the composer are used.
     */
    override fun invoke(p0: RowScope, p1: Composer, p2: Int) {
        val `$changed` = p2
        val `$composer` = p1
        // Each branch skips recomposition when its inputs are unchanged, otherwise emits the label.
        when (`$id`) {
            0 -> {
                // Only two bits of the flags matter: with changed = 0x10 the mask gives 0x10, so
                // the group is skipped when the composer is skipping; with 0x11 or 0x01 the mask
                // gives 0x11 or 0x01, and the label is always emitted.
                if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // The trailing integers go with the set of optional arguments passed: branches
                    // giving color and size use 0xD86 and 0x1FFF2, while those adding a FontWeight
                    // use 0x30C06 and 0x1FFD6, so copy them together with the arguments they came
                    // with.
                    TextKtBridge.Text("Apply", null, ThemeColors.primary, TextUnitKtBridge.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, `$composer`, 0xD86, 0, 0x1FFF2)
                }
            }
            1 -> {
                if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // Ids 1 and 2 pass 0L for the color, unlike the other text branches, and set
                    // FontWeight.r0 instead of loading a font family.
                    TextKtBridge.Text("Unlock all 7 day rewards", null, 0L, TextUnitKtBridge.getSp(12), null, FontWeight.r0, null, 0L, null, null, 0L, 0, false, 0, 0, null, `$composer`, 0x30C06, 0, 0x1FFD6)
                }
            }
            2 -> {
                if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    TextKtBridge.Text("Reset everything", null, 0L, TextUnitKtBridge.getSp(12), null, FontWeight.r0, null, 0L, null, null, 0L, 0, false, 0, 0, null, `$composer`, 0x30C06, 0, 0x1FFD6)
                }
            }
            3 -> {
                if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // Ids 3, 4 and 5 load the font during composition with the same arguments;
                    // only the label, the color and the size (10, 13 and 13 sp) differ.
                    TextKtBridge.Text("Refresh Statsig Config", null, ColorBridge.getWhite(), TextUnitKtBridge.getSp(10), null, null, FontFamilies.loadInstrumentSans(500, 2, `$composer`, false), 0L, null, null, 0L, 0, false, 0, 0, null, `$composer`, 0xD86, 0, 0x1FFB2)
                }
            }
            4 -> {
                if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    TextKtBridge.Text("Remove Override", null, ThemeColors.error, TextUnitKtBridge.getSp(13), null, null, FontFamilies.loadInstrumentSans(500, 2, `$composer`, false), 0L, null, null, 0L, 0, false, 0, 0, null, `$composer`, 0xD86, 0, 0x1FFB2)
                }
            }
            5 -> {
                if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    TextKtBridge.Text("Cancel", null, ThemeColors.secondary, TextUnitKtBridge.getSp(13), null, null, FontFamilies.loadInstrumentSans(500, 2, `$composer`, false), 0L, null, null, 0L, 0, false, 0, 0, null, `$composer`, 0xD86, 0, 0x1FFB2)
                }
            }
            6 -> {
                if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    TextKtBridge.Text("-", null, ColorBridge.getWhite(), TextUnitKtBridge.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, `$composer`, 0xD86, 0, 0x1FFF2)
                }
            }
            7 -> {
                if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    TextKtBridge.Text("+", null, ColorBridge.getWhite(), TextUnitKtBridge.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, `$composer`, 0xD86, 0, 0x1FFF2)
                }
            }
            8 -> {
                if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // Ids 8, 9 and 10 pass only a color and leave the size argument at 0L rather
                    // than a TextUnitKtBridge.getSp value.
                    TextKtBridge.Text("Refresh", null, ThemeColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, `$composer`, 0x186, 0, 0x1FFFA)
                }
            }
            9 -> {
                if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    TextKtBridge.Text("Done", null, ThemeColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, `$composer`, 0x186, 0, 0x1FFFA)
                }
            }
            10 -> {
                if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // Ids 9 and 10 produce identical output, as do ids 14 and 15; editing one
                    // branch of a pair leaves the other unchanged.
                    TextKtBridge.Text("Done", null, ThemeColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, `$composer`, 0x186, 0, 0x1FFFA)
                }
            }
            11 -> {
                if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    val composerImpl = `$composer` as Composer
                    // The replace group wraps only the remembered-value lookup, and its key has to
                    // stay the same between compositions for the stored slot to be matched; start
                    // and end are paired on every path through this block.
                    composerImpl.startReplaceGroup(-2087968142)
                    // Click handler for the test-error chip is remembered across recompositions.
                    var onTrigger = `$composer`.rememberedValue()
                    // On first composition the slot holds Composer.Empty, so a DevAction(18) is
                    // created and stored; later compositions read back that same stored instance
                    // instead of making a new handler.
                    if (onTrigger === Composer.Empty) {
                        onTrigger = DevAction(18)
                        `$composer`.updateRememberedValue(onTrigger)
                    }
                    composerImpl.endReplaceGroup()
                    // The remembered value comes back typed Any?, so it is cast to a no-argument
                    // function before being handed to ActionChip.
                    @Suppress("UNCHECKED_CAST")
                    ComposeHelpers.ActionChip("Trigger Test Error", false, onTrigger as () -> Unit, `$composer`, 0x186, 0x2)
                }
            }
            12 -> {
                if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // Ids 12 and 13 pass their label through LabelFormatter.format on every
                    // composition, and they use 0xD80 where the other color, size and font
                    // branches use 0xD86.
                    TextKtBridge.Text(LabelFormatter.format("Grid View"), null, ColorBridge.getWhite(), TextUnitKtBridge.getSp(12), null, null, FontFamilies.loadInstrumentSans(500, 2, `$composer`, false), 0L, null, null, 0L, 0, false, 0, 0, null, `$composer`, 0xD80, 0, 0x1FFB2)
                }
            }
            13 -> {
                if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    TextKtBridge.Text(LabelFormatter.format("List View"), null, ColorBridge.getWhite(), TextUnitKtBridge.getSp(12), null, null, FontFamilies.loadInstrumentSans(500, 2, `$composer`, false), 0L, null, null, 0L, 0, false, 0, 0, null, `$composer`, 0xD80, 0, 0x1FFB2)
                }
            }
            14 -> {
                if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    TextKtBridge.Text("Clear", null, ThemeColors.primary, TextUnitKtBridge.getSp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, `$composer`, 0xD86, 0, 0x1FFF2)
                }
            }
            15 -> {
                if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    TextKtBridge.Text("Clear", null, ThemeColors.primary, TextUnitKtBridge.getSp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, `$composer`, 0xD86, 0, 0x1FFF2)
                }
            }
            16 -> {
                if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // Same "-" as id 6 but in ThemeColors.primary instead of Color.White. The else
                    // branch mirrors id 7 the same way.
                    TextKtBridge.Text("-", null, ThemeColors.primary, TextUnitKtBridge.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, `$composer`, 0xD86, 0, 0x1FFF2)
                }
            }
            else -> {
                // This branch has no id check of its own, so an out-of-range or mistyped id
                // renders the "+" label rather than failing.
                if ((`$changed` and 0x11) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    TextKtBridge.Text("+", null, ThemeColors.primary, TextUnitKtBridge.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, `$composer`, 0xD86, 0, 0x1FFF2)
                }
            }
        }
    }
}
