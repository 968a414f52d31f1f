package app.tabs

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.settings.TabIconContent
import app.theme.AppColors
import app.pillars.StateSetterAction
import app.pledge.ActionHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.home3.HomeTab
import app.theme.ThemeColors
import build.designand.cyvaro.R

/**
 * Returns the bar body for an AnimatedVisibility. Tab buttons select their HomeTab through
 * StateSetterAction kinds 9..13: home, progress, journey, season, tools. The empty tap detector swallows taps on
 * the bar so they don't reach content beneath. The weighted spacers at both ends centre the
 * buttons, which are 12 dp apart.
 */
fun AnimatedTabBar(
    modifier: Modifier,
    selected: Boolean,
    selectedTab: MutableState<Any?>,
    showIdentityTab: Boolean,
    identityViewModel: IdentityViewModel,
    showDivider: Boolean,
    progressEnabled: Boolean,
    hideTools: Boolean,
): @Composable AnimatedVisibilityScope.() -> Unit = {

  Row(modifier = modifier
      .fillMaxWidth()
      .shadow(10.dp, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
      .background(
          if (selected) AppColors.selectedBarBackground else AppColors.barBackground,
          RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
      .padding(top = 8.dp)
      .navigationBarsPadding()
      .pointerInput(Unit) { detectTapGestures { } },
      horizontalArrangement = Arrangement.SpaceEvenly,
      verticalAlignment = Alignment.CenterVertically, content = {
    Spacer(Modifier.weight(1f))
    TabName(R.string.today_24345a14, selectedTab.value == HomeTab.HOME, selected, StateSetterAction(selectedTab, 9)) {
      IconButton(onClick =
          StateSetterAction(selectedTab, 9), modifier = Modifier.testTag("nav-tab-home"), content =
          TabIconContent(selectedTab, selected, 2) as @Composable () -> Unit)
    }
    if (showIdentityTab) {
      // The identity button and its gap appear only when showIdentityTab is true, adding one
      // more button.
      Spacer(Modifier.width(12.dp))
      // Unlike the others, this tab goes through ActionHandler kind 22 with identityViewModel instead
      // of StateSetterAction: it starts the view model's story session, then selects IDENTITY_STORY.
      val identity = ActionHandler(identityViewModel, 22, selectedTab) as () -> Unit
      TabName(R.string.you, selectedTab.value == HomeTab.IDENTITY_STORY, selected, identity) {
        IconButton(
            onClick = identity,
            modifier = Modifier.testTag("nav-tab-identity"),
            content = TabIconContent(selectedTab, selected, 3) as @Composable () -> Unit)
      }
    }
    Spacer(Modifier.width(12.dp))
    TabName(R.string.progress, selectedTab.value == HomeTab.PROGRESS, selected, StateSetterAction(selectedTab, 10)) {
      Box {
        // The Box lets the dot overlay this button's top end corner.
        IconButton(onClick =
            StateSetterAction(selectedTab, 10), modifier = Modifier.testTag("nav-tab-progress"), content =
            BarChartIconContent(progressEnabled, selectedTab, selected) as @Composable () -> Unit)
        // The offset of -6 dp, 6 dp pulls the 8 dp dot inward from the corner.
        if (showDivider) {
          // Small dot at the top end of the progress tab.
          Box(Modifier
              .size(8.dp)
              .align(Alignment.TopEnd)
              .offset((-6).dp, 6.dp)
              .background(AppColors.badgeDot, CircleShape))
        }
      }
    }
    Spacer(Modifier.width(12.dp))
    TabName(R.string.journey, selectedTab.value == HomeTab.JOURNEY, selected, StateSetterAction(selectedTab, 11)) {
      IconButton(onClick =
          StateSetterAction(selectedTab, 11), modifier = Modifier.testTag("nav-tab-journey"), content =
          TabIconContent(selectedTab, selected, 4) as @Composable () -> Unit)
    }
    Spacer(Modifier.width(12.dp))
    TabName(R.string.season, selectedTab.value == HomeTab.SEASON, selected, StateSetterAction(selectedTab, 12)) {
      IconButton(onClick =
          StateSetterAction(selectedTab, 12), modifier = Modifier.testTag("nav-tab-season"), content =
          TabIconContent(selected, selectedTab, 5) as @Composable () -> Unit)
    }
    if (!hideTools) {
      Spacer(Modifier.width(12.dp))
      TabName(R.string.tools, selectedTab.value == HomeTab.TOOL, selected, StateSetterAction(selectedTab, 13)) {
        Box {
          // Sits in a Box like the progress tab, but nothing overlays it.
          IconButton(onClick =
              StateSetterAction(selectedTab, 13), modifier = Modifier.testTag("nav-tab-tools"), content =
              TabIconContent(selectedTab, selected, 1) as @Composable () -> Unit)
        }
      }
    }
    Spacer(Modifier.weight(1f))
  })
}

/**
 * A tab's button with the tab's name from the string table under it (the tabs' art is placeholder
 * shapes); a tap on the name selects the tab too. The selected tab's name is in the accent colour
 * on the light bar and in the icons' cream on the dark one, the others' in gray and ink.
 */
@Composable
private fun TabName(name: Int, active: Boolean, selected: Boolean, onClick: () -> Unit, button: @Composable () -> Unit) {
  Column(horizontalAlignment = Alignment.CenterHorizontally) {
    button()
    Text(stringResource(name), Modifier.clickable(onClick = onClick), fontSize = 10.sp, color = when {
      active && selected -> ThemeColors.ActiveIconOnSelected
      active -> ThemeColors.accent
      selected -> ThemeColors.ActiveIcon
      else -> ThemeColors.InactiveIcon
    })
  }
}
