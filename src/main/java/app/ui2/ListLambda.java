/*
 * Fits four different composable calls into the two-argument Function2 shape that Compose uses to
 * run content again later. A constructor fixes caseIndex and stores the payload in source along
 * with a timestamp. invoke casts source to the type its case expects and passes along the Composer
 * it receives. invoke never reads its second argument, because each case supplies its own flags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.composables.ComposableContent;
import app.dialog2.AppHelpers;
import app.ui8.AchievementUiKt;
import app.welcomeback.WelcomeBackScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListLambda implements Function2 {
    public final int caseIndex;
    public final Object source;
    public final long timestamp;

    /**
     * Used for cases 0 to 2, where source must be an EodSharePillar, a ComposableContent or a
     * List, in that order. Any other caseIndex reaches the default branch, and source must then be
     * a Function0 or the cast throws.
     */
    public ListLambda(Object source, long timestamp, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
        this.timestamp = timestamp;
    }

    /**
     * Always selects case 3, the restart-button branch, and keeps the click handler in source.
     */
    public ListLambda(long timestamp, Function0 onClick, int i) {
        this.caseIndex = 3;
        this.timestamp = timestamp;
        this.source = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                EodSharePillar eodSharePillar = (EodSharePillar) this.source;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HabitPreviews.BadgeLabel(eodSharePillar, this.timestamp, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableContent composableContent = (ComposableContent) this.source;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.contentCard(composableContent, this.timestamp, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                List list = (List) this.source;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AchievementUiKt.drawSteps(list, this.timestamp, composer, flags);
                return Unit.INSTANCE;
            }
            // Unlike the other cases, restartButton takes the flags first and the callback third,
            // and it gets updateChangedFlags(7) instead of 1.
            default: {
                Function0 onClick = (Function0) this.source;
                Composer composer = (Composer) obj;
                WelcomeBackScreens.restartButton(RecomposeScopeImplKt.updateChangedFlags(7), this.timestamp, onClick, composer);
                return Unit.INSTANCE;
            }
        }
    }
}
