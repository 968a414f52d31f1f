/*
 * Replays one AppUtils.ScheduleEditDialog call, with every argument captured at construction,
 * whenever Compose invokes it with a Composer. The nine stored values are forwarded in constructor
 * order, and the flags come from a fixed constant rather than from any argument.
 */
package app.habit;

import androidx.compose.runtime.Composer;
import app.util.AppUtils;
import build.designand.cyvaro.data.model.userState.UserState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.time.LocalDate;
import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class HabitScreenContent implements Function2 {
    public final int userId;
    public final String title;
    /**
     * Only the list reference is stored, so later changes to that list show up on the next run.
     */
    public final List habits;
    public final UserState userState;
    public final LocalDate startDate;
    public final Function1 onEditClick;
    public final Function0 onBackClick;
    public final boolean isLoading;
    public final boolean isEmpty;

    /**
     * The trailing int is accepted but not stored, so any value given for it has no effect.
     */
    public HabitScreenContent(int i, String str, List list, UserState userState, LocalDate localDate, Function1 function1, Function0 function0, boolean z, boolean z2, int i2) {
        this.userId = i;
        this.title = str;
        this.habits = list;
        this.userState = userState;
        this.startDate = localDate;
        this.onEditClick = function1;
        this.onBackClick = function0;
        this.isLoading = z;
        this.isEmpty = z2;
    }

    /**
     * The first argument must be a Composer; any other type fails the cast.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The Number argument is only type-checked. A fixed constant passed through RecomposeScopeImplKt.updateChangedFlags goes in
        // its place.
        AppUtils.ScheduleEditDialog(this.userId, this.title, this.habits, this.userState, this.startDate, this.onEditClick, this.onBackClick, this.isLoading, this.isEmpty, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(114819073));
        return Unit.INSTANCE;
    }
}
