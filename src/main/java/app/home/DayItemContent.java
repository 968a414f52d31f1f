/*
 * Wraps one day-item row render as a Compose content lambda that takes a Composer and change
 * flags. The constructor captures the day item, the item list and keyed map around it, a nested
 * content lambda, the shared day counter and two no-argument callbacks. It also captures the
 * formatting and visibility helpers and the row's text, color, progress and boolean display flags.
 * Each invoke passes all of them, in field order, to DayItemActions.render along with the
 * Composer, so the row is drawn from exactly what was captured.
 */
package app.home;

import build.designand.cyvaro.data.model.dayItem.DayItem;

import app.calendar.CalendarStateHolder;

import app.settings2.HabitProofViewModel;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.tabs.VisibilityState;

import app.featureflags.UnitFormatter;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;

public final class DayItemContent implements Function2 {
    public final DayItem item;
    public final List dayItems;
    public final Map byKey;
    public final Function2 content;
    public final MutableIntState dayState;
    public final Function0 onSnooze;
    public final Function0 onDone;
    public final HabitProofViewModel scope;
    public final UnitFormatter settings;
    public final VisibilityState navigator;
    public final String title;
    public final int count;
    public final List tags;
    public final Color reminder;
    public final String label;
    public final CalendarStateHolder colorRef;
    public final Float progress;
    public final boolean completed;
    public final String note;
    public final boolean pinned;
    public final boolean archived;
    public final boolean selected;
    public final boolean expanded;

    public DayItemContent(DayItem dayItem, List list, Map map, Function2 function2, MutableIntState intState, Function0 function0, Function0 function02, HabitProofViewModel habitProofViewModel, UnitFormatter unitFormatter, VisibilityState visibilityState, String str, int i, List list2, Color reminder, String str2, CalendarStateHolder calendarStateHolder, Float f, boolean z, String str3, boolean z2, boolean z3, boolean z4, boolean z5, int i2) {
        this.item = dayItem;
        this.dayItems = list;
        this.byKey = map;
        this.content = function2;
        this.dayState = intState;
        this.onSnooze = function0;
        this.onDone = function02;
        this.scope = habitProofViewModel;
        this.settings = unitFormatter;
        this.navigator = visibilityState;
        this.title = str;
        this.count = i;
        this.tags = list2;
        this.reminder = reminder;
        this.label = str2;
        this.colorRef = calendarStateHolder;
        this.progress = f;
        this.completed = z;
        this.note = str3;
        this.pinned = z2;
        this.archived = z3;
        this.selected = z4;
        this.expanded = z5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the active Composer. The second argument, the caller's change
        // flags, is never read.
        Composer composer = (Composer) obj;
        // A fixed constant goes through updateChangedFlags in place of the incoming flags, so
        // every call hands render the same flags value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
        // The argument order must match render's parameter list. Several neighbouring arguments
        // share a type (String for title, label and note; booleans for the five flags), so a
        // swapped pair would still compile.
        DayItemActions.render(this.item, this.dayItems, this.byKey, this.content, this.dayState, this.onSnooze, this.onDone, this.scope, this.settings, this.navigator, this.title, this.count, this.tags, this.reminder, this.label, this.colorRef, this.progress, this.completed, this.note, this.pinned, this.archived, this.selected, this.expanded, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
