/*
 * Restart block for four composables that each take two floats and two other values: a tier
 * progress bar, a day status icon, a text list and a search field. Each constructor fixes
 * selectLanguageScreen to its own branch and stores the two non-float values in the two Object
 * fields. invoke casts those fields back to the types its branch needs. The floats always travel
 * in count and cast.
 */
package app.ui2;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.focus.RankTier;
import app.ui8.SearchActions;
import app.widget.JourneyWidgetKt;
import build.designand.cyvaro.data.model.dayItem.DayItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import executors.TextUnits;

public final class ComposableLambdaA implements Function2 {
    /**
     * Holds the branch's main payload: a RankTier in mode 0, a DayItem in mode 1, a List in mode 2
     * and a String in mode 3. The cast in invoke fails if this does not match the mode.
     */
    public final Object showMonthlyCalendarForTracker;
    public final int selectLanguageScreen;
    /**
     * Holds a Modifier for modes 0 and 2, a Context for mode 1 and a Function0 for mode 3.
     */
    public final Object showSimpleTextScreen;
    public final float count;
    public final float cast;

    /**
     * Search-field variant, mode 3. The String goes to showMonthlyCalendarForTracker and the
     * Function0 goes to showSimpleTextScreen.
     */
    public ComposableLambdaA(float f, float f2, String str, Function0 function0, int i) {
        this.selectLanguageScreen = 3;
        this.count = f;
        this.cast = f2;
        this.showMonthlyCalendarForTracker = str;
        this.showSimpleTextScreen = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selectLanguageScreen) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                RankTier rankTier = (RankTier) this.showMonthlyCalendarForTracker;
                Modifier modifier2 = (Modifier) this.showSimpleTextScreen;
                // Each branch runs its own fixed mask through updateChangedFlags: 55, 1, 3511 and
                // 3127. The replay therefore uses these constants and not the original call's
                // flags.
                BrutalistComponents.TierProgressBar(this.count, rankTier, modifier2, this.cast, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                DayItem dayItem = (DayItem) this.showMonthlyCalendarForTracker;
                Context context = (Context) this.showSimpleTextScreen;
                JourneyWidgetKt.renderDayStatusIcon(dayItem, context, this.count, this.cast, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier3 = (Modifier) this.showSimpleTextScreen;
                List list = (List) this.showMonthlyCalendarForTracker;
                // Argument order differs per callee. renderTextList takes the Modifier first and
                // the list after the floats, while renderSearchField takes the floats first and
                // the String and callback after.
                TextUnits.renderTextList(modifier3, this.count, this.cast, list, composer3, RecomposeScopeImplKt.updateChangedFlags(3511));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                SearchActions.renderSearchField(this.count, this.cast, (String) this.showMonthlyCalendarForTracker, (Function0) this.showSimpleTextScreen, composer4, RecomposeScopeImplKt.updateChangedFlags(3127));
                return Unit.INSTANCE;
        }
    }

    /**
     * Tier progress bar variant, mode 0. The second float is stored in cast and is passed to
     * TierProgressBar after the Modifier.
     */
    public ComposableLambdaA(float f, RankTier rankTier, Modifier modifier, float f2, int i) {
        this.selectLanguageScreen = 0;
        this.count = f;
        this.showMonthlyCalendarForTracker = rankTier;
        this.showSimpleTextScreen = modifier;
        this.cast = f2;
    }

    /**
     * Day status icon variant, mode 1. The Context is stored in the same field that the other
     * modes use for a Modifier or a Function0.
     */
    public ComposableLambdaA(DayItem dayItem, Context context, float f, float f2, int i) {
        this.selectLanguageScreen = 1;
        this.showMonthlyCalendarForTracker = dayItem;
        this.showSimpleTextScreen = context;
        this.count = f;
        this.cast = f2;
    }

    /**
     * Text list variant, mode 2. The Modifier goes to showSimpleTextScreen and the list goes to
     * showMonthlyCalendarForTracker.
     */
    public ComposableLambdaA(Modifier modifier, float f, float f2, List list, int i) {
        this.selectLanguageScreen = 2;
        this.showSimpleTextScreen = modifier;
        this.count = f;
        this.cast = f2;
        this.showMonthlyCalendarForTracker = list;
    }
}
