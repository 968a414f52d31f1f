/*
 * Captures the arguments of one StoryScreens.profileAvatar call so Compose can rerun that call as
 * a Function2 taking a composer and a changed value.
 */
package app.onboarding3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Redraws profileAvatar with the captured user, selection flag, two sizes, two strokes and click
 * handler, in that order.
 */
public final class StyledLambda implements Function2 {

    public final CaseStudyUser user;
    public final boolean isSelected;
    public final float selectedSize;
    public final float unselectedSize;
    public final float selectedStroke;
    public final float unselectedStroke;
    public final Function0 onClick;

    /**
     * The trailing changed argument is not kept; invoke builds its own mask instead.
     */
    public StyledLambda(CaseStudyUser user, boolean isSelected, float selectedSize, float unselectedSize, float selectedStroke, float unselectedStroke, Function0 onClick, int changed) {
        this.user = user;
        this.isSelected = isSelected;
        this.selectedSize = selectedSize;
        this.unselectedSize = unselectedSize;
        this.selectedStroke = selectedStroke;
        this.unselectedStroke = unselectedStroke;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The mask passed to profileAvatar is always updateChangedFlags of the same constant,
        // whatever the caller passed in.
        int flags = RecomposeScopeImplKt.updateChangedFlags(224641);
        // Arguments go out in the order they were captured, followed by the composer and the mask.
        StoryScreens.INSTANCE.profileAvatar(this.user, this.isSelected, this.selectedSize, this.unselectedSize, this.selectedStroke, this.unselectedStroke, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
