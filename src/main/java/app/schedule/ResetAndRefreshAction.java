/*
 * Runs a refresh with feedback: it clears the loading flag held in the given state, requests a
 * light vibration, then calls the refresh callback.
 */
package app.schedule;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import app.sync3.HapticStrength;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.haptics.SensoryFeedback;

public final class ResetAndRefreshAction implements Function0 {

    public final int kind;

    public final Context context;

    public final Function0 onRefresh;

    public final MutableState habitListLoading;

    public ResetAndRefreshAction(Context context, Function0 onRefresh, MutableState habitListLoading, int kind) {
        this.kind = kind;
        this.context = context;
        this.onRefresh = onRefresh;
        this.habitListLoading = habitListLoading;
    }

    @Override
    public final Object invoke() {
        TimelineUi.setLoading(this.habitListLoading, false);
        SensoryFeedback.vibrate(this.context, HapticStrength.LIGHT);
        // This runs last, so the flag is already cleared and the vibration already requested when
        // the callback starts; if the callback throws, both of those effects stay in place.
        this.onRefresh.invoke();
        return Unit.INSTANCE;
    }
}
