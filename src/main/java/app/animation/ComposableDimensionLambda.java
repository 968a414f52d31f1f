/*
 * Holds a float and a Modifier and, on invoke, renders one of four composables that take that
 * float first and the Modifier second, chosen by classId. The three-argument constructor always
 * selects classId 1. The four-argument constructor takes classId from its last parameter. Each
 * branch uses its own constant flags rather than a captured value.
 */
package app.animation;

import app.login.LoginScreenKt;
import app.onboarding3.NotificationDemoLambdas;
import app.ui8.AppUtils;
import app.ui8.GoalComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDimensionLambda implements Function2 {
    // selects which composable invoke() calls
    public final int classId;

    public final float value;

    public final Modifier modifier;

    /**
     * Always builds a classId 1 instance, so invoke calls LoginScreenKt.CircleBackground(value,
     * modifier, composer, updateChangedFlags(439)).
     */
    public ComposableDimensionLambda(float f, Modifier modifier2, int i) {
        this.classId = 1;
        ComposableLambdaImpl composableLambda = NotificationDemoLambdas.notificationDemoLambda;
        this.value = f;
        this.modifier = modifier2;
    }

    /**
     * Uses i2 as classId: 0 for TaskProgressBar, 1 for CircleBackground, 2 for GoalProgress, and
     * any other value for showTierLegend.
     */
    public ComposableDimensionLambda(float f, Modifier modifier2, int i, int i2) {
        this.classId = i2;
        this.value = f;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f = this.value;
        Modifier modifier = this.modifier;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                HomeTaskCardKt.TaskProgressBar(f, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            case 1:
                ComposableLambdaImpl composableLambda = NotificationDemoLambdas.notificationDemoLambda;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                LoginScreenKt.CircleBackground(f, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(439));
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                GoalComponents.GoalProgress(f, modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            // Reached by classId 3 and every unmatched value. Like classIds 0 and 2 it uses flags
            // 49; only classId 1 uses 439.
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                AppUtils.showTierLegend(f, modifier, composer4, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
        }
    }
}
