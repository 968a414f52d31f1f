/*
 * Replays one of three composables with values captured by the matching constructor:
 * DayScreenKt.DayNavigation, JournalComposablesKt.DurationRow or ScreensKt.dayProgressCalendar.
 * The constructors spread their arguments over the same Object-typed slots in different ways.
 * invoke() casts each slot back according to classId and appends the Composer, the changed mask
 * with bit 1 set, and the defaults mask. The slot mapping is not uniform; for example, third holds
 * a Function0 for ids 0 and 1 but a List for id 2. Any change to one constructor therefore needs
 * the matching change in invoke().
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.books.JournalComposablesKt;
import app.books.MoodOption;
import app.journey.DayScreenKt;
import app.cyvaro.ui.ThemeStyle;
import app.ui8.ScreensKt;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScheduleCallback implements Function2 {
    // Selects which composable invoke() restarts.
    public final int classId;
    public final String label;
    public final int value;
    public final String text;
    /**
     * Holds a Modifier for classIds 0 and 1 and a Map for classId 2.
     */
    public final Object extra;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int defaults;

    /**
     * Selector 2 stores list in third and list2 in second. Because invoke() passes third before
     * second, the two lists reach dayProgressCalendar in constructor order.
     */
    public ScheduleCallback(LocalDate localDate, List list, List list2, String str, String str2, Map map, int i, int i2, int i3) {
        this.classId = 2;
        this.first = localDate;
        this.third = list;
        this.second = list2;
        this.label = str;
        this.text = str2;
        this.extra = map;
        this.value = i;
        this.changed = i2;
        this.defaults = i3;
    }

    /**
     * Selector 1 puts the MoodOption in first, the second string in second and the callback in
     * third, which is exactly the order DurationRow receives them.
     */
    public ScheduleCallback(String str, int i, String str2, Modifier modifier, MoodOption moodOption, String str3, Function0 function0, int i2, int i3) {
        this.classId = 1;
        this.label = str;
        this.value = i;
        this.text = str2;
        this.extra = modifier;
        this.first = moodOption;
        this.second = str3;
        this.third = function0;
        this.changed = i2;
        this.defaults = i3;
    }

    /**
     * Selector 0 stores function0 in third and function02 in second. Because invoke() passes third
     * first, the callbacks keep their constructor order.
     */
    public ScheduleCallback(ThemeStyle themeStyle, int i, String str, String str2, Function0 function0, Function0 function02, Modifier modifier, int i2, int i3) {
        this.classId = 0;
        this.first = themeStyle;
        this.value = i;
        this.label = str;
        this.text = str2;
        this.third = function0;
        this.second = function02;
        this.extra = modifier;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The second invoke() argument's value is ignored in every branch; this branch and
                // the default do not even unbox it.
                DayScreenKt.DayNavigation((ThemeStyle) this.first, this.value, this.label, this.text, (Function0) this.third, (Function0) this.second, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 1:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                JournalComposablesKt.DurationRow(this.label, this.value, this.text, (Modifier) this.extra, (MoodOption) this.first, (String) this.second, (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            // Any classId other than 0 or 1 reaches this branch, and its casts assume the slots
            // were filled by the LocalDate constructor.
            default:
                ScreensKt.dayProgressCalendar((LocalDate) this.first, (List) this.third, (List) this.second, this.label, this.text, (Map) this.extra, this.value, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
