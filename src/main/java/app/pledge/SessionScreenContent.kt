/*
 * Holds reusable composable lambdas for a session-picking screen: a saved-templates summary,
 * section cards for picking a session and for choosing a task, three template chips, plus small
 * labels, colored squares and an icon button. Each value is created once, when the object is first
 * accessed, and the same lambda is reused after that. The chips and cards take their icons, labels
 * and card bodies from PickerLambdas rather than building them here, so changing what they show
 * means editing PickerLambdas.
 */
package app.pledge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screens.SectionCard
import app.cyvaro.ui.ColorTokens as Category
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.AppTheme.lightColors as LocalSemanticColors
import app.cyvaro.ui.TypeStyles
import app.ui.chips.TemplateChip
import app.ui.shared.PreviewNullIconButton

object SessionScreenContent {

    /**
     * A muted caption sits above a single unselected chip, and the two are separated by
     * Dimens.spacing.
     */
    val savedTemplates: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
            horizontalAlignment = Alignment.Start
        ) {
            // The color comes from LocalSemanticColors.current, which is the alias under which
            // AppTheme.lightColors is imported here.
            Text(
                "3 saved templates",
                color = LocalSemanticColors.current.fgMuted,
                style = TypeStyles.bodySmallStyle.toTextStyle()
            )
            // This chip is given a trailing icon, while the chips in templateChips use leading
            // icons instead.
            TemplateChip(
                selected = false,
                trailingIcon = PickerLambdas.savedTemplatesTrailing,
                content = PickerLambdas.savedTemplatesLabel
            )
        }
    }

    /**
     * SectionCard receives null, the title, false and null positionally, and the PickerLambdas
     * value is passed last as its body.
     */
    val pickSessionCard: @Composable () -> Unit = {
        SectionCard(null, "Pick a session", false, null, PickerLambdas.pickSession)
    }

    val wakeLabel: @Composable () -> Unit = {
        Text("Wake at 6am", style = TypeStyles.bodyStyle.toTextStyle())
    }

    /**
     * The icon is a flat 24dp square filled with the Focus category color, not an image.
     */
    val focusIcon: @Composable () -> Unit = {
        Box(Modifier.size(24.dp).background(Category.Focus.color))
    }

    val meditateLabel: @Composable () -> Unit = {
        Text("Meditate 10m", style = TypeStyles.bodyStyle.toTextStyle())
    }

    val wisdomIcon: @Composable () -> Unit = {
        Box(Modifier.size(24.dp).background(Category.Wisdom.color))
    }

    val readLabel: @Composable () -> Unit = {
        Text("Read 30m", style = TypeStyles.bodyStyle.toTextStyle())
    }

    /**
     * The three chips are stacked with Dimens.sectionSpacing between them. None is marked
     * selected, so they all render the same way apart from their icons and labels.
     */
    val templateChips: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            TemplateChip(
                selected = false,
                leadingIcon = PickerLambdas.firstTemplateIcon,
                content = PickerLambdas.firstTemplateLabel
            )
            TemplateChip(
                selected = false,
                leadingIcon = PickerLambdas.secondTemplateIcon,
                content = PickerLambdas.secondTemplateLabel
            )
            TemplateChip(
                selected = false,
                leadingIcon = PickerLambdas.thirdTemplateIcon,
                content = PickerLambdas.thirdTemplateLabel
            )
        }
    }

    /**
     * Built the same way as pickSessionCard, with only the title and the body lambda differing.
     */
    val chooseTaskCard: @Composable () -> Unit = {
        SectionCard(null, "Choose a task", false, null, PickerLambdas.chooseTask)
    }

    /**
     * Unlike the body-style labels above, this label uses the overline style.
     */
    val fiveMinutesLabel: @Composable () -> Unit = {
        Text("5m", style = TypeStyles.overlineStyle.toTextStyle())
    }

    /**
     * Forwards to PreviewNullIconButton without any arguments.
     */
    val iconButtonPreview: @Composable () -> Unit = {
        PreviewNullIconButton()
    }
}
