/*
 * Composable content that reads the settings, user and two list states and passes them to
 * AchievementUiKt.showScheduleDialog along with two remembered callbacks. Both callbacks close
 * over dismissState. The dismiss callback is built once and reused. The value-change handler is
 * rebuilt whenever the actions function changes. Because the four states are read inside this
 * lambda, it recomposes when any of them changes.
 */
package app.journey2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import build.designand.cyvaro.data.model.userState.UserState;

import app.composables.ValueChangeHandler;

import app.ui8.AchievementUiKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.pillars.ProgressState;

import app.settings.StateSetter;


public final class ReminderScreenContent implements Function2 {
    /**
     * Passed unchanged as the second argument of showScheduleDialog.
     */
    public final int kind;

    public final Function1 actions;
    public final MutableState settingsState;
    public final State userState;
    public final MutableState reminderTimes;
    public final MutableState extraState;
    public final MutableState dismissState;

    public ReminderScreenContent(int i, Function1 function1, MutableState mutableState, MutableState state, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = i;
        this.actions = function1;
        this.settingsState = mutableState;
        this.userState = state;
        this.reminderTimes = mutableState2;
        this.extraState = mutableState3;
        this.dismissState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object object;
        Composer composer = (Composer) obj;
        // When the low two bits of the incoming flags are 2 (for example 2 or 6) and the composer
        // allows skipping, the body is skipped and the previous output is kept. Any other bit
        // pattern, such as 0 or 3, always runs the body.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ProgressState progressState = (ProgressState) this.settingsState.getValue();
        UserState userState = (UserState) this.userState.getValue();
        List list = (List) this.reminderTimes.getValue();
        List list2 = (List) this.extraState.getValue();
        Composer composerImpl2 = (Composer) composer;
        composerImpl2.startReplaceGroup(1289443643);
        MutableState mutableState = this.dismissState;
        Object rememberedValue = composerImpl2.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // An empty slot means nothing has been remembered yet, so the StateSetter is created only
        // on first composition and the same instance is returned on every recomposition after
        // that.
        if (rememberedValue == empty) {
            object = new StateSetter(mutableState, 25);
            composerImpl2.updateRememberedValue(object);
        } else {
            object = rememberedValue;
        }
        Function0 function0 = (Function0) object;
        composerImpl2.endReplaceGroup();
        composerImpl2.startReplaceGroup(1289446366);
        Function1 function1 = this.actions;
        boolean changed = composerImpl2.changed(function1);
        Object rememberedValue2 = composerImpl2.rememberedValue();
        // Rebuilt when actions differs from the value recorded at the last composition or the slot
        // is still empty, so the handler always calls the current actions function.
        if (changed || rememberedValue2 == empty) {
            rememberedValue2 = new ValueChangeHandler(function1, mutableState, 1);
            composerImpl2.updateRememberedValue(rememberedValue2);
        }
        Function1 function12 = (Function1) rememberedValue2;
        composerImpl2.endReplaceGroup();
        AchievementUiKt.showScheduleDialog(progressState, this.kind, userState, list, list2, function0, function12, null, null, composer, 196608, 384);
        return Unit.INSTANCE;
    }
}
