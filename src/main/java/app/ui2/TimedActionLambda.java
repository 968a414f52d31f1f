/*
 * Replays one of three composables built from a string, two longs and a flag, chosen by mode, when
 * invoke receives a Composer. Each constructor fixes its mode and maps its arguments onto
 * startTime, endTime, flag, text and action. invoke sends mode 0 to showRemoveRow, mode 1 to
 * TierBadge and mode 2 to SeasonPageRewardCard, casting action to whatever that mode stored.
 */
package app.ui2;

import app.dayitem.AppHelpers;
import app.ui8.CyvaRoUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Three layouts share these fields. In mode 2 action holds a String key, and in the other modes it
 * holds an Function0 callback.
 */
public final class TimedActionLambda implements Function2 {
    public final int mode;
    public final long endTime;
    public final Object action;
    public final int changedBits;
    public final boolean flag;
    public final String text;
    public final long startTime;

    /**
     * Mode 0 stores the min and max durations in startTime and endTime and the condition in flag.
     */
    public TimedActionLambda(boolean condition, long minDuration, long maxDuration, Function0 onClick, String text, int changedBits) {
        this.mode = 0;
        this.flag = condition;
        this.startTime = minDuration;
        this.endTime = maxDuration;
        this.action = onClick;
        this.text = text;
        this.changedBits = changedBits;
    }

    public TimedActionLambda(String text, long startTime, long endTime, boolean useTap, Function0 onHold, int changedBits) {
        this.mode = 1;
        this.text = text;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flag = useTap;
        this.action = onHold;
        this.changedBits = changedBits;
    }

    /**
     * Mode 2 stores id and total in the time fields, so startTime and endTime do not hold times in
     * this mode.
     */
    public TimedActionLambda(String text, String key, long id, long total, boolean done, int changedBits) {
        this.mode = 2;
        this.text = text;
        this.action = key;
        this.startTime = id;
        this.endTime = total;
        this.flag = done;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        ((Integer) o1).intValue();
        switch (this.mode) {
            case 2:
                // SeasonPageRewardCard takes the flags last, after the five values.
                AppHelpers.SeasonPageRewardCard(this.text, (String) this.action, this.startTime, this.endTime, this.flag, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            default:
                Function0 function0 = (Function0) this.action;
                // showRemoveRow takes the forced flags first and the boolean last. Example:
                // changedBits 16 becomes 17.
                SyncActions.showRemoveRow(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.startTime, this.endTime, this.text, function0, $composer, this.flag);
                break;
            case 1:
                // TierBadge uses the same argument order as showRemoveRow, with the hold callback
                // cast back from action.
                CyvaRoUiKt.TierBadge(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.startTime, this.endTime, this.text, (Function0) this.action, $composer, this.flag);
                break;
        }
        return Unit.INSTANCE;
    }
}
