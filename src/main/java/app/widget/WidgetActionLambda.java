/*
 * Re-invokes one of two WidgetContent composables with the captured context. type 0 calls
 * BrandingBar and any other type calls HeroLabelPill. Both pass the stored index, with bit 0 set,
 * as the changed flags. The Integer given to invoke is unboxed and ignored.
 */
package app.widget;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class WidgetActionLambda implements Function2 {
    public final Context context;
    public final int index;
    public final int type;

    /**
     * Arguments are index, then type, then context, while the fields are assigned in a different
     * order.
     */
    public WidgetActionLambda(int index, int type, Context context) {
        this.type = type;
        this.context = context;
        this.index = index;
    }

    public Object invoke(Object obj, Object obj2) {
        int type = this.type;
        // index serves as the changed flags for the nested call, not as a position.
        int changed = this.index;
        Context context = this.context;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (type) {
            case 0:
                // index, with bit 0 forced on, is what goes through RecomposeScopeImplKt.updateChangedFlags.
                changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Composer composer2 = composer;
                WidgetContent.BrandingBar(context, composer2, changed);
                break;
            default:
                changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Composer composer3 = composer;
                WidgetContent.HeroLabelPill(context, composer3, changed);
                break;
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
