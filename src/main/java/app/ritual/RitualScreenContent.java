/*
 * Composable body that replays its stored arguments into AffirmationScreens.PlanCard on each call.
 * Those arguments are the enabled flag, the texts, a Modifier, the dismissable flag and the action
 * callback. The caller's changed value is read but not used. Instead, the stored columnCount
 * supplies the changed flags and rowCount fills the final argument.
 */
package app.ritual;

import app.screens.AffirmationScreens;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Updater;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RitualScreenContent implements Function2 {
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    /**
     * Holds the Modifier received as barRect and is passed to PlanCard in the fourth position.
     */
    public final Modifier ritualState;
    public final String message;
    public final String actionLabel;
    public final boolean dismissable;
    public final String footer;
    public final Function0 onAction;
    /**
     * Supplies the changed flags passed to PlanCard, after bit 0 is set and the value goes through
     * updateChangedFlags.
     */
    public final int columnCount;
    public final int rowCount;

    public RitualScreenContent(boolean enabled, String title, String subtitle, Modifier barRect, String message, String actionLabel, boolean dismissable, String footer, Function0 onAction, int columnCount, int rowCount) {
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.ritualState = barRect;
        this.message = message;
        this.actionLabel = actionLabel;
        this.dismissable = dismissable;
        this.footer = footer;
        this.onAction = onAction;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is always set before conversion, so for example a stored 0 is passed in as 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.columnCount | 1);
        // rowCount goes in the final position, after the composer and the derived flags.
        AffirmationScreens.PlanCard(this.enabled, this.title, this.subtitle, this.ritualState, this.message, this.actionLabel, this.dismissable, this.footer, this.onAction, composer, changedFlags, this.rowCount);
        return Unit.INSTANCE;
    }
}
