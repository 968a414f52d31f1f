/*
 * Draws a tab icon of size 24 whose image, opacity and tint depend on $showGoalStreak, $isSelected
 * and whether $selectedTab$delegate holds HomeTab.PROGRESS. The state is read during composition
 * each time the icon is drawn.
 */
package app.tabs;

import build.designand.cyvaro.R;

import app.home3.HomeTab;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function2;

import app.theme.packed.ThemeColors;


import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import androidx.compose.ui.res.PainterResources_androidKt;
import libbridge.BlendModeColorFilterBridge;
import androidx.compose.foundation.ImageKt;
import libbridge.SizeKtBridge;

public final class BarChartIconContent implements Function2 {
    public final boolean $isSelected;
    public final MutableState $selectedTab$delegate;
    public final boolean $showGoalStreak;

    /**
     * The state sits between the two booleans, so the first boolean is $showGoalStreak and the
     * last is $isSelected.
     */
    public BarChartIconContent(boolean showGoalStreak, MutableState state, boolean isSelected) {
        this.$showGoalStreak = showGoalStreak;
        this.$isSelected = isSelected;
        this.$selectedTab$delegate = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Painter painterResource;
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed value equal 2 and the composer is skipping, the
        // body is skipped and the icon is not redrawn.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        State state = this.$selectedTab$delegate;
        // Image choice: star_white whenever the streak is shown. Otherwise, on PROGRESS it is
        // white when selected and black when not, and on any other tab it is gray.
        if (this.$showGoalStreak) {
            painterResource = PainterResources_androidKt.painterResource(R.drawable.star_white, composer, 0);
        } else if (state.getValue() == HomeTab.PROGRESS) {
            painterResource = this.$isSelected ? PainterResources_androidKt.painterResource(R.drawable.bar_chart_white, composer, 0) : PainterResources_androidKt.painterResource(R.drawable.bar_chart_black, composer, 0);
        } else {
            painterResource = PainterResources_androidKt.painterResource(R.drawable.bar_chart_gray, composer, 0);
        }
        Modifier sizedModifier = SizeKtBridge.size(Modifier.Companion, 24);
        // The icon is dimmed to 0.3 only when it is selected while a tab other than PROGRESS is
        // active. For example, isSelected true on another tab draws the gray icon at 0.3.
        float alpha = (this.$isSelected && state.getValue() != HomeTab.PROGRESS) ? 0.3f : 1.0f;
        ColorFilter tint = null;
        // Only the star gets a color filter, applied with srcIn. On PROGRESS it uses selectedTint
        // or unselectedTint according to $isSelected, and on other tabs it uses inactiveTint.
        // Bar-chart images keep their own colors.
        if (this.$showGoalStreak) {
            long color = state.getValue() == HomeTab.PROGRESS ? (this.$isSelected ? ThemeColors.selectedTint : ThemeColors.unselectedTint) : ThemeColors.inactiveTint;
            tint = BlendModeColorFilterBridge.srcIn(color);
        }
        ImageKt.Image(painterResource, null, AlphaKt.alpha(sizedModifier, alpha), null, ContentScale.Companion.getFit(), 0.0f, tint, composer, 24624, 40);
        return Unit.INSTANCE;
    }
}
