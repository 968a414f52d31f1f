/*
 * One Function2 class that draws one of three composables, chosen by the constructor that built
 * it: a tinted spacer, a star icon or a section label. Each constructor fixes variant and fills
 * size, color and target. target holds a Modifier for the first two and the label text for the
 * third. invoke casts its arguments to a Composer and an Integer and passes the stored values on.
 */
package app.calendar.styles;

import app.lifereset.ui.LifeResetScreensKt;
import app.ui8.ComposeHelpersKt;
import app.ui8.OnboardingScreens;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabelRenderer implements Function2 {
    // Selects which composable this shared lambda class renders.
    public final int variant;
    public final Object target;
    public final float size;
    public final long color;

    /**
     * Builds variant 0, which draws TintedSpacer; the changed argument is dropped.
     */
    public LabelRenderer(long color, float size, Modifier modifier, int changed) {
        this.variant = 0;
        this.color = color;
        this.size = size;
        this.target = modifier;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        long color = this.color;
        Object target = this.target;
        float size = this.size;
        // Any value other than 0 or 1 reaches the default branch, which casts target to String.
        // Only the String constructor sets variant 2, so each cast matches what its constructor
        // stored.
        switch (variant) {
            case 0: {
                Modifier modifier = (Modifier) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LifeResetScreensKt.TintedSpacer(size, RecomposeScopeImplKt.updateChangedFlags(1), color, modifier, composer);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed flags here come from 391, while the other two branches use 1.
                OnboardingScreens.showStarIcon(size, RecomposeScopeImplKt.updateChangedFlags(391), color, modifier, composer);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeHelpersKt.SectionLabel(text, size, color, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 1, the star icon. Its parameter order (float, long) is the reverse of the
     * variant 0 constructor's (long, float), which is what lets both overloads take a Modifier.
     */
    public LabelRenderer(float size, long color, Modifier modifier, int changed) {
        this.variant = 1;
        this.size = size;
        this.color = color;
        this.target = modifier;
    }

    /**
     * Builds variant 2, storing the text in target so the default branch of invoke can cast it
     * back to String.
     */
    public LabelRenderer(String text, float size, long color, int changed) {
        this.variant = 2;
        this.target = text;
        this.size = size;
        this.color = color;
    }
}
