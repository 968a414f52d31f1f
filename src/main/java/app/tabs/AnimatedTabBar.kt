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
    IconButton(onClick =
        StateSetterAction(selectedTab, 9), modifier = Modifier.testTag("nav-tab-home"), content =
        TabIconContent(selectedTab, selected, 2) as @Composable () -> Unit)
    if (showIdentityTab) {
      // The identity button and its gap appear only when showIdentityTab is true, giving four or
      // five buttons.
      Spacer(Modifier.width(12.dp))
      // Unlike the others, this tab goes through ActionHandler kind 22 with identityViewModel instead
      // of StateSetterAction: it starts the view model's story session, then selects IDENTITY_STORY.
      IconButton(
          onClick = ActionHandler(identityViewModel, 22, selectedTab) as () -> Unit,
          modifier = Modifier.testTag("nav-tab-identity"),
          content = TabIconContent(selectedTab, selected, 3) as @Composable () -> Unit)
    }
    Spacer(Modifier.width(12.dp))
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
    Spacer(Modifier.width(12.dp))
    IconButton(onClick =
        StateSetterAction(selectedTab, 11), modifier = Modifier.testTag("nav-tab-journey"), content =
        TabIconContent(selectedTab, selected, 4) as @Composable () -> Unit)
    Spacer(Modifier.width(12.dp))
    IconButton(onClick =
        StateSetterAction(selectedTab, 12), modifier = Modifier.testTag("nav-tab-season"), content =
        TabIconContent(selected, selectedTab, 5) as @Composable () -> Unit)
    Spacer(Modifier.width(12.dp))
    Box {
      // Sits in a Box like the progress tab, but nothing overlays it.
      IconButton(onClick =
          StateSetterAction(selectedTab, 13), modifier = Modifier.testTag("nav-tab-tools"), content =
          TabIconContent(selectedTab, selected, 1) as @Composable () -> Unit)
    }
    Spacer(Modifier.weight(1f))
  })
}
