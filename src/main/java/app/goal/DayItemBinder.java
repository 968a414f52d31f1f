/*
 * Function2 that Compose calls to draw one day item card. The constructor captures every input the
 * card needs: the item list, the DayItem, a value map, six callbacks, flags, an IntState, a date,
 * a formatter, a color, a progress value and text. invoke passes them unchanged, in the same
 * order, to AppHelpers.DayItemCard together with the Composer. The constructor's changed argument
 * is not stored, and the Integer given to invoke is read but unused.
 */
package app.goal;

import app.calendar.CalendarStateHolder;
import app.featureflags.UnitFormatter;
import app.ui.AppHelpers;
import build.designand.cyvaro.data.model.dayItem.DayItem;
import androidx.compose.ui.graphics.Color;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.Updater;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DayItemBinder implements Function2 {
    public final List items;
    public final DayItem dayItem;
    public final Map values;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onComplete;
    public final Function0 onSkip;
    public final Function0 onEdit;
    public final Function0 onDelete;
    /**
     * A boxed Boolean, so it may be null; it is passed to the card as is.
     */
    public final Boolean completed;
    public final boolean enabled;
    public final IntState state;
    public final long date;
    public final UnitFormatter unitFormatter;
    public final String title;
    public final CalendarStateHolder calendarState;
    /**
     * A boxed Color, so it may be null rather than holding a color value.
     */
    public final Color color;
    /**
     * A boxed Float, so it may be null; showProgress is a separate flag.
     */
    public final Float progress;
    public final boolean showProgress;
    public final String subtitle;
    public final boolean isToday;
    public final boolean isSelected;
    public final int index;
    public final boolean showDivider;
    public final boolean expanded;
    public final boolean animate;

    /**
     * The parameter order must match the fields and the DayItemCard call. Swapping two parameters
     * of the same type, such as the six Function0 callbacks or the boolean flags, would still
     * compile but wire the wrong handler or flag.
     */
    public DayItemBinder(List items, DayItem dayItem, Map values, Function0 onClick, Function0 onLongClick, Function0 onComplete, Function0 onSkip, Function0 onEdit, Function0 onDelete, Boolean completed, boolean enabled, IntState state, long date, UnitFormatter unitFormatter, String title, CalendarStateHolder calendarState, Color color, Float progress, boolean showProgress, String subtitle, boolean isToday, boolean isSelected, int index, boolean showDivider, boolean expanded, boolean animate, int changed) {
        this.items = items;
        this.dayItem = dayItem;
        this.values = values;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onComplete = onComplete;
        this.onSkip = onSkip;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.completed = completed;
        this.enabled = enabled;
        this.state = state;
        this.date = date;
        this.unitFormatter = unitFormatter;
        this.title = title;
        this.calendarState = calendarState;
        this.color = color;
        this.progress = progress;
        this.showProgress = showProgress;
        this.subtitle = subtitle;
        this.isToday = isToday;
        this.isSelected = isSelected;
        this.index = index;
        this.showDivider = showDivider;
        this.expanded = expanded;
        this.animate = animate;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed bits come from updateChangedFlags(1), not from obj2.
        AppHelpers.DayItemCard(this.items, this.dayItem, this.values, this.onClick, this.onLongClick, this.onComplete, this.onSkip, this.onEdit, this.onDelete, this.completed, this.enabled, this.state, this.date, this.unitFormatter, this.title, this.calendarState, this.color, this.progress, this.showProgress, this.subtitle, this.isToday, this.isSelected, this.index, this.showDivider, this.expanded, this.animate, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
