package app.season.ui;

import androidx.compose.runtime.Composer;
import app.screens.AffirmationScreens;
import app.breath.BreathUi;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Renders a Container from the captured Modifier and ComposableLambdaImpl. classId 0 picks AffirmationScreens, and any
 * other value picks BreathUi.
 */
public final class ActionLambda implements Function2 {
    public final int classId;
    public final ComposableLambdaImpl val$token;
    public final Modifier val$value$delegate;

    public ActionLambda(Modifier modifier, ComposableLambdaImpl composableLambda, int i, int i2) {
        this.classId = i2;
        this.val$value$delegate = modifier;
        this.val$token = composableLambda;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // i and i2 are fixed at 1, so case 0 passes RecomposeScopeImplKt.updateChangedFlags(55) (1 | 54) and the default passes
        // RecomposeScopeImplKt.updateChangedFlags(49) (1 | 48).
        int i = 1;
        int i2 = 1;
        int flags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                flags = RecomposeScopeImplKt.updateChangedFlags(i2 | 54);
                AffirmationScreens.Container(this.val$value$delegate, this.val$token, composer, flags);
                return Unit.INSTANCE;
            default:
                flags = RecomposeScopeImplKt.updateChangedFlags(i | 48);
                BreathUi.Container(this.val$value$delegate, this.val$token, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
