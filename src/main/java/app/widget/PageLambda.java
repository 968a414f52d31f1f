/*
 * Renders one page as a padded, full-size container whose inner content is a DayProgressContent2
 * built from the page number, colour state and index range fixed at construction. When the
 * composer reports that it can skip, invoke jumps to the group end and draws nothing new.
 */
package app.widget;

import app.dayitem.AppHelpers;
import app.analytics7.DayItemBottomBar;
import app.screens.AffirmationScreens;
import app.widget4.WidgetDefaults;
import app.widget4.WidgetModifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;

public final class PageLambda implements Function2 {
    public final int page;
    public final ColorTone state;
    public final int startIndex;
    public final int endIndex;

    public PageLambda(int page, ColorTone state, int startIndex, int endIndex) {
        this.page = page;
        this.state = state;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // itself reports skipping. Otherwise the whole body recomposes.
        if ((((Number) changed).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The first padding value is 0. The values 32 and 20 go through scaledForEmptyCard before use.
        WidgetModifier modifier = DayItemBottomBar.withPadding(
                AppHelpers.withFillMaxSize(WidgetDefaults.DEFAULT), 0.0f,
                JourneyWidgetKt.scaledForEmptyCard(32.0f), JourneyWidgetKt.scaledForEmptyCard(20.0f), 5);
        int i = this.startIndex;
        int i2 = this.endIndex;
        AffirmationScreens.contentContainer(modifier, 0, 1,
                ComposableLambdaFactory.composableLambda(-316663210, new DayProgressContent2(this.page, this.state, i, i2), composer),
                composer, 3072, 0);
        return Unit.INSTANCE;
    }
}
