/*
 * Holds one string and one int and, on invoke, passes the string with the Composer to one of six
 * composables picked by kind. For kinds 0 to 4 the int is a flags word that gets its lowest bit
 * set. In the last branch it is a value passed to showIconText, whose flags are a fixed constant.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelCountBlockLambda implements Function2{
    public final int kind;
    public final int first;
    public final String second;

    /**
     * Always kind 5, so invoke reaches the default branch and showIconText.
     */
    public LabelCountBlockLambda(int i, String str, int i2) {
        this.kind = 5;
        this.first = i;
        this.second = str;
    }

    /**
     * Always kind 1, which calls confirmationCard; the string comes first here but second in the
     * int-first constructor.
     */
    public LabelCountBlockLambda(String str, int i) {
        this.kind = 1;
        this.second = str;
        this.first = i;
    }

    /**
     * Kind is chosen by the caller: 0 to 4 select a specific composable, and any other value,
     * negatives included, falls to showIconText.
     */
    public LabelCountBlockLambda(String str, int i, int i2) {
        this.kind = i2;
        this.second = str;
        this.first = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = this.second;
        Composer composer = (Composer) obj;
        Number number = (Number) obj2;
        switch (this.kind) {
            case 0:
                number.intValue();
                int i = this.first;
                int iH = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                app.ui2.HabitPreviews.DateItem(str, composer, iH);
                break;
            case 1:
                number.intValue();
                int i2 = this.first;
                int iH2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                app.ui2.SeasonScreensKt.confirmationCard(str, composer, iH2);
                break;
            case 2:
                number.intValue();
                int i3 = this.first;
                int iH3 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                app.ui2.SyncActions.showMuscleHeader(str, composer, iH3);
                break;
            case 3:
                number.intValue();
                int i4 = this.first;
                int iH4 = RecomposeScopeImplKt.updateChangedFlags(i4 | 1);
                app.ui8.CompletionScreenKt.showFeatureGrid(str, composer, iH4);
                break;
            case 4:
                number.intValue();
                int i5 = this.first;
                int iH5 = RecomposeScopeImplKt.updateChangedFlags(i5 | 1);
                app.streak.QuestScreens.textBadge(str, composer, iH5);
                break;
            default:
                number.intValue();
                int i6 = this.first;
                // The int is an argument here, not flags, so updateChangedFlags receives a fixed
                // value instead.
                int iH6 = RecomposeScopeImplKt.updateChangedFlags(49);
                app.onboarding3.OnboardingScreensKt.showIconText(i6, str, composer, iH6);
                break;
        }
        return Unit.INSTANCE;
    }
}
