/*
 * Builds a fixed catalogue of UI samples, each pairing an integer index with a composable lambda
 * that draws one sample when invoked inside a composition. Every entry is created once as a
 * companion-object field, with constant arguments and empty click or tap lambdas. The smaller
 * entries draw one bold-weight label or one arrow icon. The larger ones stack several TapButton,
 * ChapterCardItem, copyCodeButton, tappableLabel or IconActionButton calls in a padded Column or
 * Row with fixed spacing. The index is stored as given and is not read anywhere in this code.
 */
package app.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fonts.AppFonts as FontFamilies
import app.ui.AppHelpers
import app.ui.components.*
import app.ui.theme.*
import app.cyvaro.ui.ThemeStyle
import app.cyvaro.ui.AppTheme.lightColors as LocalAppColors
import app.cyvaro.ui.TypeStyles
import app.cyvaro.ui.textStyleOf

/**
 * Being a data class, equality and hashCode cover both properties; the lambda compares by
 * reference, so two entries that draw the same UI but were built separately are never equal.
 */
data class PreviewContent(
    val index: Int,
    val content: @Composable () -> Unit
) {
    /**
     * Indices run from 0 to 29 with each used once, but not in declaration order: 23 is declared
     * after 24 and 25. A new entry needs an unused number, and the number must not be inferred
     * from its position.
     */
    companion object {
        /**
         * The plain-text entries draw only the label, with no button around it, and pass weight
         * 700 to FontFamilies.forWeight, the same value every button label in this object uses.
         */
        val PrimaryButton = PreviewContent(0) { Text("Primary", fontFamily = FontFamilies.forWeight(700)) }
        val PrimaryButtonAlt = PreviewContent(1) { Text("Primary", fontFamily = FontFamilies.forWeight(700)) }
        val GhostButton = PreviewContent(2) { Text("Ghost", fontFamily = FontFamilies.forWeight(700)) }
        val LightButton = PreviewContent(3) { Text("Light", fontFamily = FontFamilies.forWeight(700)) }

        /**
         * Draws the three variants in Primary, Ghost, Light order inside one centred column;
         * ButtonVariantRowAlt at index 18 declares the same arguments.
         */
        val ButtonVariantRow = PreviewContent(4) {
            // The 20 dp padding surrounds the whole stack, and spacedBy(20.dp) adds 20 dp only
            // between children, not before the first or after the last.
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The onClick lambdas are empty, so tapping a sample does nothing beyond whatever
                // TapButton itself does on press.
                TapButton(variant = ButtonVariant.Primary, onClick = {}) {
                    Text("Primary", fontFamily = FontFamilies.forWeight(700))
                }
                TapButton(variant = ButtonVariant.Ghost, onClick = {}) {
                    Text("Ghost", fontFamily = FontFamilies.forWeight(700))
                }
                TapButton(variant = ButtonVariant.Light, onClick = {}) {
                    Text("Light", fontFamily = FontFamilies.forWeight(700))
                }
            }
        }

        /**
         * Despite the Row in its name, this entry draws a single 12 dp arrow icon with no row or
         * button around it.
         */
        val IconButtonRow = PreviewContent(5) {
            // Passing null for contentDescription gives the icon no spoken description for
            // accessibility services.
            Icon(AppHelpers.getArrowForwardIcon(), contentDescription = null, modifier = Modifier.size(12.dp))
        }

        /**
         * Text-only counterpart of the first button in ButtonVariantRowSized, which wraps the same
         * label in a Light TapButton.
         */
        val ManageSubscriptionButton = PreviewContent(6) {
            Text("Manage subscription", fontFamily = FontFamilies.forWeight(700))
        }
        /**
         * Draws the same 12 dp arrow as IconButtonRow, as a separate entry with its own index.
         */
        val ManageSubscriptionIconButton = PreviewContent(7) {
            Icon(AppHelpers.getArrowForwardIcon(), contentDescription = null, modifier = Modifier.size(12.dp))
        }

        val ManageOnStripeButton = PreviewContent(8) {
            Text("Manage on Stripe", fontFamily = FontFamilies.forWeight(700))
        }

        val NoIconButton = PreviewContent(9) {
            Text("No icon", fontFamily = FontFamilies.forWeight(700))
        }

        /**
         * Unlike the other variant stacks, the first two buttons here pass an icon slot, and the
         * third passes none so the two layouts can be compared side by side.
         */
        val ButtonVariantRowSized = PreviewContent(10) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon argument is a composable lambda, so TapButton decides where and whether
                // the arrow is placed; this code only supplies a 12 dp arrow with no description.
                TapButton(
                    variant = ButtonVariant.Light,
                    onClick = {},
                    icon = { Icon(AppHelpers.getArrowForwardIcon(), contentDescription = null, modifier = Modifier.size(12.dp)) }
                ) {
                    Text("Manage subscription", fontFamily = FontFamilies.forWeight(700))
                }
                TapButton(
                    variant = ButtonVariant.Ghost,
                    onClick = {},
                    icon = { Icon(AppHelpers.getArrowForwardIcon(), contentDescription = null, modifier = Modifier.size(12.dp)) }
                ) {
                    Text("Manage on Stripe", fontFamily = FontFamilies.forWeight(700))
                }
                TapButton(variant = ButtonVariant.Primary, onClick = {}) {
                    Text("No icon", fontFamily = FontFamilies.forWeight(700))
                }
            }
        }

        val GhostButtonAlt = PreviewContent(11) {
            Text("Ghost", fontFamily = FontFamilies.forWeight(700))
        }

        val LightButtonAlt = PreviewContent(12) {
            Text("Light", fontFamily = FontFamilies.forWeight(700))
        }

        /**
         * Shows only the label text; the disabled look itself comes from enabled = false, passed
         * to the fourth button in ButtonVariantRowWide.
         */
        val DisabledButton = PreviewContent(13) {
            Text("Disabled", fontFamily = FontFamilies.forWeight(700))
        }

        /**
         * Same three-variant stack as ButtonVariantRow plus a fourth, disabled Primary button,
         * four children in all.
         */
        val ButtonVariantRowWide = PreviewContent(14) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TapButton(variant = ButtonVariant.Primary, onClick = {}) {
                    Text("Primary", fontFamily = FontFamilies.forWeight(700))
                }
                TapButton(variant = ButtonVariant.Ghost, onClick = {}) {
                    Text("Ghost", fontFamily = FontFamilies.forWeight(700))
                }
                TapButton(variant = ButtonVariant.Light, onClick = {}) {
                    Text("Light", fontFamily = FontFamilies.forWeight(700))
                }
                // enabled is the only argument that differs from the first button in this column,
                // so any visual difference between them comes from TapButton's handling of that
                // flag.
                TapButton(variant = ButtonVariant.Primary, onClick = {}, enabled = false) {
                    Text("Disabled", fontFamily = FontFamilies.forWeight(700))
                }
            }
        }

        val PrimaryButtonWide = PreviewContent(15) {
            Text("Primary", fontFamily = FontFamilies.forWeight(700))
        }

        val GhostButtonWide = PreviewContent(16) {
            Text("Ghost", fontFamily = FontFamilies.forWeight(700))
        }

        val LightButtonWide = PreviewContent(17) {
            Text("Light", fontFamily = FontFamilies.forWeight(700))
        }

        /**
         * Declares the same column as ButtonVariantRow at index 4; the two differ only in index
         * and lambda instance.
         */
        val ButtonVariantRowAlt = PreviewContent(18) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TapButton(variant = ButtonVariant.Primary, onClick = {}) {
                    Text("Primary", fontFamily = FontFamilies.forWeight(700))
                }
                TapButton(variant = ButtonVariant.Ghost, onClick = {}) {
                    Text("Ghost", fontFamily = FontFamilies.forWeight(700))
                }
                TapButton(variant = ButtonVariant.Light, onClick = {}) {
                    Text("Light", fontFamily = FontFamilies.forWeight(700))
                }
            }
        }

        // ---- Chapter card: start-from-scratch vs resume-in-progress ----

        val ResumeStartButtons = PreviewContent(19) {
            // Contrasts a card in progress with one not yet begun; the second card passes header =
            // false and progress 0f.
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // progress is an argument separate from progressCurrent and progressTotal, so
                // changing one leaves the others as they are; here 3 of 5 travels alongside 0.29f
                // unchanged.
                ChapterCardItem(actionText = "Resume", progressCurrent = 3, progressTotal = 5, label = "How To Fix Your Entire Life", progress = 0.29f, header = true, actionColor = Palette.ResumeAccent)
                ChapterCardItem(actionText = "Start", progressCurrent = 1, progressTotal = 6, label = "The Long Game", progress = 0f, header = false, actionColor = Palette.StartAccent)
            }
        }

        /**
         * Pairs the in-progress card with a finished one, where progressCurrent equals
         * progressTotal (4 of 4) and progress is 1f.
         */
        val ResumeReviewButtons = PreviewContent(20) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ChapterCardItem(actionText = "Resume", progressCurrent = 3, progressTotal = 5, label = "How To Fix Your Entire Life", progress = 0.29f, header = true, actionColor = Palette.ResumeAccent)
                // Only actionText, the progress numbers and actionColor differ from the card
                // above; the label and header flag repeat.
                ChapterCardItem(actionText = "Review", progressCurrent = 4, progressTotal = 4, label = "How To Fix Your Entire Life", progress = 1f, header = true, actionColor = Palette.ReviewAccent)
            }
        }

        /**
         * Declares the same two cards with the same arguments as ResumeStartButtons at index 19.
         */
        val ResumeStartButtonsAlt = PreviewContent(21) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ChapterCardItem(actionText = "Resume", progressCurrent = 3, progressTotal = 5, label = "How To Fix Your Entire Life", progress = 0.29f, header = true, actionColor = Palette.ResumeAccent)
                ChapterCardItem(actionText = "Start", progressCurrent = 1, progressTotal = 6, label = "The Long Game", progress = 0f, header = false, actionColor = Palette.StartAccent)
            }
        }

        // ---- Copy-code button ----

        val CodeVisibleButtons = PreviewContent(22) {
            // Uses 16 dp spacing instead of the 20 dp used by the button stacks above, while
            // keeping the 20 dp outer padding.
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each caption uses weight 400, lighter than the 700 used by button labels, and
                // the muted text colour read through current from the aliased light colour set.
                Text(
                    "Default — code visible",
                    color = LocalAppColors.current.textMuted,
                    fontFamily = FontFamilies.forWeight(400),
                    style = textStyleOf(TypeStyles.bodySmall)
                )
                // Called with no arguments, so the enabled flag and style both come from
                // copyCodeButton's defaults.
                copyCodeButton()
                Text(
                    "Disabled — 50% fade",
                    color = LocalAppColors.current.textMuted,
                    fontFamily = FontFamilies.forWeight(400),
                    style = textStyleOf(TypeStyles.bodySmall)
                )
                // Only enabled is overridden, so the disabled button keeps the same default style
                // as the one above.
                copyCodeButton(enabled = false)
            }
        }

        /**
         * Same pair of copy buttons as CodeVisibleButtons, without the caption rows.
         */
        val UnlabeledButtons = PreviewContent(24) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                copyCodeButton()
                copyCodeButton(enabled = false)
            }
        }

        /**
         * Same as UnlabeledButtons but with ThemeStyle.Semi passed to both buttons.
         */
        val SemiButtons = PreviewContent(25) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                copyCodeButton(style = ThemeStyle.Semi)
                copyCodeButton(enabled = false, style = ThemeStyle.Semi)
            }
        }

        /**
         * Declares the same body as SemiButtons at index 25 and holds index 23, the one number
         * skipped in the run of declarations above.
         */
        val SemiButtonsAlt = PreviewContent(23) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                copyCodeButton(style = ThemeStyle.Semi)
                copyCodeButton(enabled = false, style = ThemeStyle.Semi)
            }
        }

        // ---- Tappable utility labels ----

        val BrutalistInkPill = PreviewContent(26) {
            // Captioned demo of tappableLabel. Unlike the copy-code captions, these Text calls
            // pass no fontFamily, so the face comes from the bodySmall style and any surrounding
            // defaults.
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "Default — brutalist ink pill",
                    color = LocalAppColors.current.textMuted,
                    style = textStyleOf(TypeStyles.bodySmall)
                )
                // The Row places two labels side by side 12 dp apart, vertically centred against
                // each other, as a single child of the outer column.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    tappableLabel(onTap = {})
                    // The first call relies on tappableLabel's default label, and this one
                    // overrides it with "Dap", so the pair shows both paths.
                    tappableLabel(label = "Dap", onTap = {})
                }

                Text(
                    "Disabled — 50% fade",
                    color = LocalAppColors.current.textMuted,
                    style = textStyleOf(TypeStyles.bodySmall)
                )
                // Only enabled differs from the first call in the row, and it is placed outside
                // the Row, so it stands alone in the column.
                tappableLabel(onTap = {}, enabled = false)
            }
        }

        /**
         * Same layout as BrutalistInkPill without the caption rows.
         */
        val DapButtons = PreviewContent(27) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    tappableLabel(onTap = {})
                    tappableLabel(label = "Dap", onTap = {})
                }
                tappableLabel(onTap = {}, enabled = false)
            }
        }

        /**
         * Keeps only the two-label Row from DapButtons, dropping the disabled label, so the column
         * has one child.
         */
        val NestedDapButtons = PreviewContent(28) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    tappableLabel(onTap = {})
                    tappableLabel(label = "Dap", onTap = {})
                }
            }
        }

        /**
         * The only entry whose outer container is a Row with 16 dp padding rather than a Column
         * with 20 dp padding.
         */
        val AddTaskButtons = PreviewContent(29) {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Supplies a label and no click handler, so any tap behaviour comes from
                // IconActionButton's own defaults.
                IconActionButton(label = "Add task")
                // With no arguments at all, this button takes every parameter, label included,
                // from its defaults, giving the labelled and default forms side by side.
                IconActionButton()
            }
        }
    }
}
