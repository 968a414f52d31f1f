/*
 * Wraps one EntrySuggestionComposables.renderTaskItem call: the constructor stores thirty-one
 * values, and invoke replays the call with a supplied Composer, passing them back in the same
 * order.
 */
package app.goal;

import app.calendar.CalendarStateHolder;
import app.featureflags.UnitFormatter;
import app.mood.EntrySuggestionComposables;
import build.designand.cyvaro.data.model.dayItem.DayItem;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition lambda that re-invokes the task item content with the captured arguments.
 */
public final class ScreenContentLambda implements Function2 {

    public final List items;

    public final DayItem dayItems;

    public final Map extras;

    /**
     * The ten Function0 callbacks are stored and forwarded in constructor order; only their
     * position, not their names, decides which renderTaskItem parameter receives each one.
     */
    public final Function0 onPrevious;

    public final Function0 onNext;

    public final Function0 onSkip;

    public final Function0 onClose;

    public final Function0 onRetry;

    public final Function0 onDismiss;

    public final Function0 onConfirm;

    public final Function0 onCancel;

    public final Function0 onOpen;

    public final Function0 onSave;

    /**
     * selected is a nullable Boolean and progress a nullable Float, both forwarded as is, so a
     * null reaches renderTaskItem unchanged.
     */
    public final Boolean selected;

    public final boolean layout;

    /**
     * zoomPref is passed as the state holder itself, not as an int read here.
     */
    public final MutableIntState zoomPref;

    /**
     * accentColor is a raw long, while color is held as a Color object.
     */
    public final long accentColor;

    public final UnitFormatter unitFormatter;

    public final String title;

    public final CalendarStateHolder style;

    public final boolean shown;

    public final boolean loading;

    public final Color color;

    public final Float progress;

    public final boolean expanded;

    public final String label;

    public final boolean highlighted;

    public final int count;

    public final boolean showBadge;

    public final boolean showDivider;

    public final boolean showIcon;

    /**
     * Parameters are copied to fields strictly by position, from list through z8.
     */
    public ScreenContentLambda(List list, DayItem dayItem, Map map, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Boolean bool, boolean z, MutableIntState intState, long j, UnitFormatter unitFormatter, String str, CalendarStateHolder calendarStateHolder, boolean z2, boolean z3, Color color2, Float f, boolean z4, String str2, boolean z5, int i, boolean z6, boolean z7, boolean z8, int i2) {
        this.items = list;
        this.dayItems = dayItem;
        this.extras = map;
        this.onPrevious = function0;
        this.onNext = function02;
        this.onSkip = function03;
        this.onClose = function04;
        this.onRetry = function05;
        this.onDismiss = function06;
        this.onConfirm = function07;
        this.onCancel = function08;
        this.onOpen = function09;
        this.onSave = function010;
        this.selected = bool;
        this.layout = z;
        this.zoomPref = intState;
        this.accentColor = j;
        this.unitFormatter = unitFormatter;
        this.title = str;
        this.style = calendarStateHolder;
        this.shown = z2;
        this.loading = z3;
        this.color = color2;
        this.progress = f;
        this.expanded = z4;
        this.label = str2;
        this.highlighted = z5;
        this.count = i;
        this.showBadge = z6;
        this.showDivider = z7;
        this.showIcon = z8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The change mask is built from the constant 1 alone, not from any stored value, so it is
        // the same on every invoke.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // composer and the mask follow the thirty-one stored values; any change to
        // renderTaskItem's parameters must be mirrored in the constructor, the fields and this
        // call.
        EntrySuggestionComposables.renderTaskItem(this.items, this.dayItems, this.extras, this.onPrevious, this.onNext, this.onSkip, this.onClose, this.onRetry, this.onDismiss, this.onConfirm, this.onCancel, this.onOpen, this.onSave, this.selected, this.layout, this.zoomPref, this.accentColor, this.unitFormatter, this.title, this.style, this.shown, this.loading, this.color, this.progress, this.expanded, this.label, this.highlighted, this.count, this.showBadge, this.showDivider, this.showIcon, composer, flags);
        return Unit.INSTANCE;
    }
}
