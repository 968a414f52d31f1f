/*
 * When called with a Composer, renders one composable chosen by variant, passing it the captured
 * subject, extra and float together with a flags value. Most branches send the stored changed
 * value through RecomposeScopeImplKt.updateChangedFlags. Case 2 instead passes a fixed 385 as
 * flags and hands amount and changed to Q as plain arguments. The second invoke argument is never
 * read. Subject and extra are stored untyped and cast in each branch, so their runtime types must
 * match what that variant expects.
 */
package app.schedule;

import app.onboarding.ProgramStyle;
import app.ui8.OnboardingScreensKt;
import app.ui8.SearchActions;
import app.ui8.UserDialogsExtra;
import build.designand.cyvaro.data.model.dayItem.DayItem;
import build.designand.cyvaro.data.playerprogress.MasteryTier;
import build.designand.cyvaro.data.userProfile.UserProfile;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableThunk implements Function2 {
    /**
     * The Function0 pair constructor sets 2, the String and List constructor sets 4, and the
     * general constructor accepts any value.
     */
    public final int variant;
    public final float amount;
    /**
     * For most variants this holds the caller's changed flags. In variant 2 it holds the
     * constructor's int i, which is passed to Q as its second argument.
     */
    public final int changed;
    public final Object subject;
    public final Object extra;

    /**
     * Builds variant 2. The parameter named changed is not stored; the second parameter, i,
     * becomes the changed field.
     */
    public ComposableThunk(float f, int i, Function0 first, Function0 second, int changed) {
        this.variant = 2;
        this.amount = f;
        this.changed = i;
        this.subject = first;
        this.extra = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        int changed = this.changed;
        float f = this.amount;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object subject = this.subject;
        switch (variant) {
            case 0: {
                DayItem dayItem = (DayItem) subject;
                Modifier modifier = (Modifier) extra;
                Composer composer = (Composer) obj;
                // Cases 0, 1, 3, 4 and the default set the lowest bit of changed before RecomposeScopeImplKt.updateChangedFlags,
                // so 6 becomes 7.
                TimelineUi.ProgressBar(dayItem, f, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 1: {
                MasteryTier masteryTier = (MasteryTier) subject;
                Modifier modifier = (Modifier) extra;
                Composer composer = (Composer) obj;
                io.sentry.config.a_2.N(masteryTier, f, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 2: {
                Function0 first = (Function0) subject;
                Function0 second = (Function0) extra;
                Composer composer = (Composer) obj;
                // The captured changed field is not used as flags in this branch; the fixed 385
                // is.
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                com.google.android.gms.internal.play_billing.a0_2.Q(this.amount, this.changed, first, second, composer, flags);
                return unit;
            }
            case 3: {
                UserProfile profile = (UserProfile) subject;
                Modifier modifier = (Modifier) extra;
                Composer composer = (Composer) obj;
                OnboardingScreensKt.profileIcon(profile, f, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 4: {
                String text = (String) subject;
                List list = (List) extra;
                ProgramStyle programStyle = ProgramStyle.ORIGINAL;
                Composer composer = (Composer) obj;
                SearchActions.SearchResults(text, list, f, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            // Any variant other than 0 to 4 renders DayItemRow, so extra must be a Function0 there
            // or the cast throws ClassCastException.
            default: {
                DayItem dayItem = (DayItem) subject;
                Function0 onClick = (Function0) extra;
                Composer composer = (Composer) obj;
                UserDialogsExtra.DayItemRow(dayItem, f, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
        }
    }

    /**
     * The caller chooses the variant, so subject and extra must have the types that branch casts
     * them to, or invoke throws ClassCastException.
     */
    public ComposableThunk(Object subject, float f, Object extra, int i, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.amount = f;
        this.extra = extra;
        this.changed = i;
    }

    /**
     * Builds variant 4, with the search text as subject and the result list as extra.
     */
    public ComposableThunk(String str, List list, float f, int i) {
        this.variant = 4;
        ProgramStyle programStyle = ProgramStyle.ORIGINAL;
        this.subject = str;
        this.extra = list;
        this.amount = f;
        this.changed = i;
    }
}
