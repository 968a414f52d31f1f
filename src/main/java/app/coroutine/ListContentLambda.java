/*
 * Composable body that shows a list together with a Function1 callback. Kind 0 passes them to
 * BookReaderKt.KeyPointsList, and any other kind passes them to AlarmScreenKt.weekDaysRow.
 */
package app.coroutine;

import java.util.List;

import app.alarm.AlarmScreenKt;

import app.learning.BookReaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListContentLambda implements Function2 {
    public final Function1 $onItemClick;
    public final List $pageList;
    public final int kind;

    public ListContentLambda(int changed, List list, Function1 function1, int i2) {
        // kind is the last constructor argument; the list and the callback are passed on
        // untouched.
        this.kind = i2;
        this.$pageList = list;
        this.$onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                BookReaderKt.KeyPointsList(this.$pageList, this.$onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // The same list and callback fields serve both branches, so the list must suit
                // whichever screen kind selects.
                AlarmScreenKt.weekDaysRow(this.$pageList, this.$onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
