package app.alarm;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * variant comes from the last constructor argument. 0 shows PauseOptions; any other value shows
 * the relate question with the same label and three callbacks.
 */
public final class ButtonActionLambda implements Function2 {
    public final int variant;
    public final String label;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;

    public ButtonActionLambda(String str, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.variant = i2;
        this.label = str;
        this.first = function0;
        this.second = function02;
        this.third = function03;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                DetoxScreensKt.PauseOptions(this.label, this.first, this.second, this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            default:
                ((Integer) obj2).getClass();
                app.screens.OnboardingScreens.showRelateQuestion(this.label, this.first, this.second, this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }
}
