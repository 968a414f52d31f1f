/*
 * Captures the arguments of one kj.e_2.x call and replays them with the Composer given to invoke.
 * The arguments are shape, icon id, title, width, height, start and end padding, corner radius and
 * click handler.
 */
package app.widget2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShapeButtonLambda implements Function2 {
    public final gf.b_2 shape;
    public final int iconId;
    public final String title;
    public final float width;
    public final float height;
    public final float startPadding;
    public final float endPadding;
    public final float cornerRadius;
    public final Function0 onClick;

    public ShapeButtonLambda(gf.b_2 shape, int iconId, String title, float width, float height, float startPadding, float endPadding, float cornerRadius, Function0 onClick, int changed) {
        this.shape = shape;
        this.iconId = iconId;
        this.title = title;
        this.width = width;
        this.height = height;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.cornerRadius = cornerRadius;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object value, Object var2) {
        Composer composer = (Composer) value;
        // Flags come from the constant 385 on every call, and the second invoke argument is not
        // read. Repeated calls therefore pass identical values apart from the Composer.
        int flags = RecomposeScopeImplKt.updateChangedFlags(385);
        kj.e_2.x(shape, iconId, title, width, height, startPadding, endPadding, cornerRadius, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
