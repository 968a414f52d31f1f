/*
 * Redraws one of fifteen composable branches, chosen by kind, whenever invoke is called with a
 * Composer and a boxed Integer. It uses only the stored changed int and the active flag. The
 * Integer is cast and then dropped, so a null or non-Integer second argument throws before
 * anything is drawn. Kinds 0–3 and 8–13 treat changed as a change mask and call a composable
 * shaped (active, composer, flags). Kinds 4–7, and every kind outside 0–13, pass changed as an
 * ordinary first argument and build the flags from the constant 1.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.journey.DayScreenKt;
import app.analytics7.DayItemBottomBar;
import app.invite.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.lifereset.ui.LifeResetScreensKt;
import app.mood2.AppPickerContent;
import app.mood2.SoundPicker;
import app.dayitem.AppHelpers;
import app.strings.LocalizedStrings;
import executors.TextUnits;
import app.welcomeback.WelcomeBackScreens;

public final class ActionInvoker implements Function2 {

    /* Selects which composable invoke() calls. */
    public final int kind;

    /**
     * For kinds 0–3 and 8–13 this is the caller's change mask, which is ORed with 1 before use.
     * For the other kinds it is a plain int value handed to the composable as its first parameter.
     */
    public final int changed;

    /**
     * Passed to every branch. It comes first in the mask-style calls and last in the calls of
     * kinds 4–7 and default.
     */
    public final boolean active;

    /**
     * The third argument, not the first, becomes kind. Swapping the arguments would send the call
     * to a different branch.
     */
    public ActionInvoker(int changed, int defaults, int kind, boolean active) {
        this.kind = kind;
        this.changed = changed;
        this.active = active;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Holds the flags produced by updateChangedFlags for whichever branch runs.
        int i;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // ORing 1 into the mask sets its lowest bit before the mask is rewritten. For
                // example, changed = 4 gives updateChangedFlags(5).
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EnrollmentCardKt.EnrollmentStatus(this.active, composer, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HabitPreviews.OptionalDivider(this.active, composer2, i);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SeasonScreensKt.MvtDot(this.active, composer3, i);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OathComposables.tapHint(this.active, composer4, i);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Here changed is a value, not a mask. ChallengeCompleteBanner therefore receives
                // changed as its first argument and flags built from 1 alone. For example, changed
                // = 3 gives challengeCompleteBanner(3, updateChangedFlags(1), composer, active).
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeHelpers.challengeCompleteBanner(this.changed, i, composer5, this.active);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                TextUnits.ContentRow(this.changed, i, composer6, this.active);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                TextUnits.ContentColumn(this.changed, i, composer7, this.active);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.showRewards(this.changed, i, composer8, this.active);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BaseDecoder.skeletonRow(this.active, composer9, i);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppPickerContent.SelectionCheck(this.active, composer10, i);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SoundPicker.RadioDot(this.active, composer11, i);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LifeResetScreensKt.SelectionIndicator(this.active, composer12, i);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DayItemBottomBar.BottomBar(this.active, composer13, i);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DayScreenKt.ToggleRow(this.active, composer14, i);
                return Unit.INSTANCE;
            // Catches kind 14 and also any negative kind or kind above 14. Such kinds draw
            // trialBanner using the value-style argument order.
            default:
                Composer composer15 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                WelcomeBackScreens.trialBanner(this.changed, i, composer15, this.active);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes arguments in the order (changed, kind, active), unlike the four-argument form. Both
     * forms fill the same three fields.
     */
    public ActionInvoker(int changed, int kind, boolean active) {
        this.kind = kind;
        this.active = active;
        this.changed = changed;
    }
}
