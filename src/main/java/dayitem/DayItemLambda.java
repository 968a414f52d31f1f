/*
 * Composable callback that redraws one DayItem with its click callback, as a
 * DevPanelComposables.DayItemRow when kind is 0 and as a DayItemCard for any other kind.
 */
package dayitem;

import build.designand.cyvaro.data.model.dayItem.DayItem;

import app.ui8.DevPanelComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DayItemLambda implements Function2 {
    public final DayItem item;
    public final Function0 callback;
    public final int kind;

    public DayItemLambda(DayItem item, Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        switch (kind) {
            case 0: {
                // Both branches build the same changed mask from updateChangedFlags(1).
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DevPanelComposables.DayItemRow(item, callback, composer, changed);
                break;
            }
            // Any kind other than 0, not only 1, lands here.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DevPanelComposables.DayItemCard(item, callback, composer, changed);
            }
        }
        return Unit.INSTANCE;
    }
}
