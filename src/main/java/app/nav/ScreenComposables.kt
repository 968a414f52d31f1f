/*
 * Draws one of several fixed layouts, chosen by index, from a single composable invoke, with the
 * companion constants naming indices 0 to 5. Indices 0 to 2 fill the screen with a vertically
 * centred column of BottomNavBar calls, and index 3 onward fill only the width with a padded
 * column of TabBar calls. Every callback passed down is an empty lambda, so a selection made in
 * these layouts changes nothing.
 */
package app.nav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.theme.AppColors
import app.cyvaro.ui.Dimens

public class ScreenComposables(public val index: Int) {
  @Composable
  public operator fun invoke() {
    // Any index outside 0 to 4 takes the else branch: 5, negative values and values above 5.
    when (index) {
      0 -> {
        // Uses the surface colour, as index 1 does; index 2 uses the background colour instead.
        Column(
          modifier = Modifier.fillMaxSize().background(AppColors.surface, RectangleShape),
          verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium, Alignment.CenterVertically),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          // The two bars differ only in their second argument, home and tools, and are stacked
          // with spacingMedium between them.
          BottomNavBar(null, "home", null, {}, null)
          BottomNavBar(null, "tools", null, {}, null)
        }
      }
      1 -> {
        Column(
          modifier = Modifier.fillMaxSize().background(AppColors.surface, RectangleShape),
          verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium, Alignment.CenterVertically),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          BottomNavBar(null, "progress", null, {}, null)
        }
      }
      2 -> {
        Column(
          modifier = Modifier.fillMaxSize().background(AppColors.background, RectangleShape),
          verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium, Alignment.CenterVertically),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          BottomNavBar(null, "journal", null, {}, null)
        }
      }
      3 -> {
        Column(
          modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.spacingSmall),
          verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          // The first two bars share tabsWithCounts and differ only in selectedKey; the third
          // switches to tabsWithoutCounts and passes badge = null explicitly.
          TabBar(tabs = tabsWithCounts, selectedKey = "todos", onSelect = {})
          TabBar(tabs = tabsWithCounts, selectedKey = "done", onSelect = {})
          TabBar(tabs = tabsWithoutCounts, selectedKey = "skipped", onSelect = {}, badge = null)
        }
      }
      4 -> {
        Column(
          modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.spacingSmall),
          verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          TabBar(tabs = tabsWithCounts, selectedKey = "todos", onSelect = {})
          TabBar(tabs = tabsWithoutCounts, selectedKey = "done", onSelect = {}, badge = null)
        }
      }
      else -> {
        Column(
          modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.spacingSmall),
          verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          TabBar(tabs = tabsWithCounts, selectedKey = "todos", onSelect = {})
          TabBar(tabs = tabsWithoutCounts, selectedKey = "done", onSelect = {}, badge = null)
        }
      }
    }
  }

  public companion object {
    @JvmField
    public val HOME: ScreenComposables = ScreenComposables(0)

    @JvmField
    public val PROGRESS: ScreenComposables = ScreenComposables(1)

    @JvmField
    public val JOURNAL: ScreenComposables = ScreenComposables(2)

    @JvmField
    public val TODO_LISTS: ScreenComposables = ScreenComposables(3)

    @JvmField
    public val TODO_SUMMARY: ScreenComposables = ScreenComposables(4)

    @JvmField
    public val TODO_PREVIEW: ScreenComposables = ScreenComposables(5)
  }
}
