/*
 * Adapts a DayItem into a composable lambda that takes a Composer and a changed mask. Variant 0
 * renders the item with DayItemViews.itemContent, and any other variant uses AppUtils.itemDetails.
 * The incoming changed argument is not read, because each call passes updateChangedFlags(1)
 * instead. The constructor's changed parameter is not stored.
 */
package app.home;

import app.ui8.AppUtils;
import kotlin.Unit;
import build.designand.cyvaro.data.model.dayItem.DayItem;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DayItemAction implements Function2 {
    public final int variant;
    public final DayItem $item;

    public DayItemAction(DayItem dayItem, int changed, int variant) {
        this.variant = variant;
        this.$item = dayItem;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        switch (this.variant) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DayItemViews.itemContent(this.$item, currentComposer, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils.itemDetails(this.$item, currentComposer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
