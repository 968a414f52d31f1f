/*
 * Holds composable lambdas that draw sample components for previews: labels, small tinted icons,
 * rows of icon action buttons, grids of nudge chips and app buttons. The icon lambdas are plain
 * values that the button-row lambdas pass into the icon slot of IconActionButton, so one icon
 * drawing can appear both alone and inside a button. Colors come from LocalAppColors, an import
 * alias for AppTheme.lightColors. The caption font comes from fontFamilyFor, an alias for
 * FontFamilies.loadSohne.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ActionLabel
import components.AppButton
import components.IconActionButton
import components.NudgeButton
import components.SettingsIcon
import app.fonts.FontFamilies.loadSohne as fontFamilyFor
import icons.BackIcon
import app.cyvaro.ui.AppTheme.lightColors as LocalAppColors
import app.cyvaro.ui.ThemeStyle
import app.cyvaro.ui.TypeStyles
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

/**
 * Preview bodies, one composable lambda per row. The icon rows are reused as the
 * icon slots of the navigation button rows.
 */
object PreviewContent2 {
  /**
   * Each preview is a stored lambda rather than a function, so callers can hand it to any slot
   * that expects a composable and invoke it later; the 16 dp padding matches the button previews
   * at the end.
   */
  val composePreview: @Composable () -> Unit = {
    ActionLabel("Compose", modifier = Modifier.padding(16.dp))
  }

  val addTaskPreview: @Composable () -> Unit = {
    ActionLabel("Add task", modifier = Modifier.padding(16.dp))
  }

  /**
   * Draws BackIcon, whatever the property name says, at 15 dp with the iconTint color; a null
   * content description marks the icon as decorative for accessibility.
   */
  val circularProgressPreview: @Composable () -> Unit = {
    Icon(
      imageVector = BackIcon,
      contentDescription = null,
      modifier = Modifier.size(15.dp),
      tint = LocalAppColors.current.iconTint,
    )
  }

  val linearProgressPreview: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Filled.Close,
      contentDescription = null,
      modifier = Modifier.size(15.dp),
      tint = LocalAppColors.current.iconTint,
    )
  }

  val spinnerPreview: @Composable () -> Unit = {
    Icon(
      imageVector = SettingsIcon,
      contentDescription = null,
      modifier = Modifier.size(15.dp),
      tint = LocalAppColors.current.iconTint,
    )
  }

  /**
   * Three Brutalist buttons spaced 12 dp apart, each taking one of the three icon lambdas above as
   * its icon slot; child order puts Back, Close, Settings from left to right.
   */
  val navigationBarPreview: @Composable () -> Unit = {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
      IconActionButton(style = ThemeStyle.Brutalist, title = "Back", icon = circularProgressPreview)
      IconActionButton(style = ThemeStyle.Brutalist, title = "Close", icon = linearProgressPreview)
      IconActionButton(style = ThemeStyle.Brutalist, title = "Settings", icon = spinnerPreview)
    }
  }

  /**
   * Same drawing as circularProgressPreview, kept as a separate value that the Semi row below
   * uses.
   */
  val linearLoadingPreview: @Composable () -> Unit = {
    Icon(
      imageVector = BackIcon,
      contentDescription = null,
      modifier = Modifier.size(15.dp),
      tint = LocalAppColors.current.iconTint,
    )
  }

  val navigationSemiPreview: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Filled.Close,
      contentDescription = null,
      modifier = Modifier.size(15.dp),
      tint = LocalAppColors.current.iconTint,
    )
  }

  /**
   * Semi counterpart of navigationBarPreview with two buttons, Back and Close, and no Settings
   * button.
   */
  val iconRowPreview: @Composable () -> Unit = {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
      IconActionButton(style = ThemeStyle.Semi, title = "Back", icon = linearLoadingPreview)
      IconActionButton(style = ThemeStyle.Semi, title = "Close", icon = navigationSemiPreview)
    }
  }

  val backButtonPreview: @Composable () -> Unit = {
    Icon(
      imageVector = BackIcon,
      contentDescription = null,
      modifier = Modifier.size(15.dp),
      tint = LocalAppColors.current.iconTint,
    )
  }

  /**
   * A row holding one Brutalist button, built with the same Row and spacing as the other
   * icon-button rows.
   */
  val progressBarPreview: @Composable () -> Unit = {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
      IconActionButton(style = ThemeStyle.Brutalist, title = "Back", icon = backButtonPreview)
    }
  }

  /**
   * A column with 20 dp padding and 16 dp between children: a caption, a row with the Full and
   * Square chips enabled, a second caption, then the same two chips with enabled set to false.
   */
  val statusCardPreview: @Composable () -> Unit = {
    Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
      // The caption style and color come from TypeStyles and LocalAppColors, and fontFamilyFor is
      // called with 400, 2 and false as they stand.
      Text(
        "Full \u2014 \ud83d\udcaa + NUDGE label",
        style = TypeStyles.caption.toTextStyle(),
        color = LocalAppColors.current.caption,
        fontFamily = fontFamilyFor(400, 2, false),
      )
      Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        NudgeButton(shape = ChipShape.Full, label = "Alex")
        NudgeButton(shape = ChipShape.Square, label = "Alex")
      }
      Text(
        "Disabled \u2014 50% fade",
        style = TypeStyles.caption.toTextStyle(),
        color = LocalAppColors.current.caption,
        fontFamily = fontFamilyFor(400, 2, false),
      )
      Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        NudgeButton(shape = ChipShape.Full, label = "Alex", enabled = false)
        NudgeButton(shape = ChipShape.Square, label = "Alex", enabled = false)
      }
    }
  }

  /**
   * Only the Full shape gets a disabled chip here, so this preview shows three chips where
   * statusCardPreview shows four.
   */
  val semiStatusCardPreview: @Composable () -> Unit = {
    Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
      Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        NudgeButton(style = ThemeStyle.Semi, shape = ChipShape.Full, label = "Alex")
        NudgeButton(style = ThemeStyle.Semi, shape = ChipShape.Square, label = "Alex")
      }
      NudgeButton(style = ThemeStyle.Semi, shape = ChipShape.Full, label = "Alex", enabled = false)
    }
  }

  /**
   * The same four-chip grid as statusCardPreview, without the caption texts.
   */
  val squareBadgePreview: @Composable () -> Unit = {
    Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
      Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        NudgeButton(shape = ChipShape.Full, label = "Alex")
        NudgeButton(shape = ChipShape.Square, label = "Alex")
      }
      Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        NudgeButton(shape = ChipShape.Full, label = "Alex", enabled = false)
        NudgeButton(shape = ChipShape.Square, label = "Alex", enabled = false)
      }
    }
  }

  /**
   * Body identical to semiStatusCardPreview.
   */
  val semiBadgePreview: @Composable () -> Unit = {
    Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
      Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        NudgeButton(style = ThemeStyle.Semi, shape = ChipShape.Full, label = "Alex")
        NudgeButton(style = ThemeStyle.Semi, shape = ChipShape.Square, label = "Alex")
      }
      NudgeButton(style = ThemeStyle.Semi, shape = ChipShape.Full, label = "Alex", enabled = false)
    }
  }

  val confirmDialogPreview: @Composable () -> Unit = {
    AppButton(label = "Confirm", modifier = Modifier.padding(16.dp))
  }

  /**
   * The only button here that sets variant and loading explicitly; the other buttons leave both to
   * the defaults of AppButton.
   */
  val joinSeasonPreview: @Composable () -> Unit = {
    AppButton(
      label = "Join Season now",
      modifier = Modifier.padding(16.dp),
      variant = ButtonVariant.Hero,
      loading = false,
    )
  }

  val claimRewardPreview: @Composable () -> Unit = {
    AppButton(label = "Claim reward", modifier = Modifier.padding(16.dp))
  }

  /**
   * Same call as confirmDialogPreview.
   */
  val defaultConfirmPreview: @Composable () -> Unit = {
    AppButton(label = "Confirm", modifier = Modifier.padding(16.dp))
  }
}
