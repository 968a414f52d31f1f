package app.onboarding3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Redraws profileAvatar with the captured style, enabled flag, size, radius, elevation and click
 * handler, in that order.
 */
public final class StyledLambda implements Function2 {

    public final CaseStudyUser style;
    public final boolean enabled;
    public final float width;
    public final float height;
    public final float radius;
    public final float elevation;
    public final Function0 onClick;

    public StyledLambda(CaseStudyUser style, boolean enabled, float width, float height, float radius, float elevation, Function0 onClick, int changed) {
        this.style = style;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.elevation = elevation;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The incoming changed argument is only type-checked and the constructor's changed value
        // is dropped, so the flags always derive from the same constant.
        int flags = RecomposeScopeImplKt.updateChangedFlags(224641);
        StoryScreens.INSTANCE.profileAvatar(this.style, this.enabled, this.width, this.height, this.radius, this.elevation, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
