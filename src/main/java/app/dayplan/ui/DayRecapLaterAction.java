/*
 * Zero-argument callback with two behaviours picked by $switch_field. A value of 0 logs a
 * day_recap_show_later analytics event with the captured day and then runs onDone; any other value
 * builds a PagerState instead.
 */
package app.dayplan.ui;

import app.analytics5.AnalyticsEvents;

import build.designand.cyvaro.analytics.EventParams;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import androidx.compose.foundation.pager.PagerStateKt;

public final class DayRecapLaterAction implements Function0 {
    public final int $switch_field;
    public final int $day;
    public final Function0 $onDone;

    public DayRecapLaterAction(int day, int switchField, Function0 onDone) {
        this.$switch_field = switchField;
        this.$day = day;
        this.$onDone = onDone;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                // The day goes in the ninth EventParams slot, the other slots are null and the
                // last one is an empty list.
                AnalyticsEvents.sendEvent("day_recap_show_later", new EventParams(null, null, null, null, null, null, null, null, Integer.valueOf(this.$day), kotlin.collections.CollectionsKt.emptyList()));
                // onDone runs only after sendEvent returns.
                this.$onDone.invoke();
                return Unit.INSTANCE;
            default:
                // This branch logs nothing. It returns a new PagerState built from 0.0F, the day and
                // onDone.
                return PagerStateKt.PagerState(this.$day, 0.0F, this.$onDone);
        }
    }
}
