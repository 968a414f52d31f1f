package app.season.ui;

import androidx.compose.runtime.Composer;
import app.compare.CompareScreens;
import app.compare.CompareUtil;
import app.empathy.ui.WheelScreenKt;
import app.login.LoginScreenKt;
import app.onboarding3.OnboardingScreensKt;
import app.ui8.ComposeHelpersKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes a text composable that takes a string and an Modifier. classId picks one of seven targets.
 */
public final class ModifierLambda implements Function2 {
    public final int classId;
    public final String this$0;
    public final Modifier $modifier;

    public ModifierLambda(String str, Modifier modifier, int i, int i2) {
        this.classId = i2;
        this.this$0 = str;
        this.$modifier = modifier;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // i and i2 are fixed at 1, so case 0 passes RecomposeScopeImplKt.updateChangedFlags(1) and case 1 passes RecomposeScopeImplKt.updateChangedFlags(49).
        int i = 1;
        int i2 = 1;
        int flags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags fall into two groups: classId 0 and 3 pass RecomposeScopeImplKt.updateChangedFlags(1), while 1, 2, 4, 5 and the
        // default pass RecomposeScopeImplKt.updateChangedFlags(49). Moving a branch between groups changes what its target receives.
        switch (this.classId) {
            case 0:
                flags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                CompareUtil.Header(this.this$0, this.$modifier, composer, flags);
                return Unit.INSTANCE;
            case 1:
                flags = RecomposeScopeImplKt.updateChangedFlags(i2 | 49);
                CompareScreens.Caption(this.this$0, this.$modifier, composer, flags);
                return Unit.INSTANCE;
            case 2:
                flags = RecomposeScopeImplKt.updateChangedFlags(1 | 49);
                LoginScreenKt.Caption(this.this$0, this.$modifier, composer, flags);
                return Unit.INSTANCE;
            case 3:
                flags = RecomposeScopeImplKt.updateChangedFlags(1 | 1);
                ComposeHelpersKt.Caption(this.this$0, this.$modifier, composer, flags);
                return Unit.INSTANCE;
            case 4:
                flags = RecomposeScopeImplKt.updateChangedFlags(1 | 49);
                OnboardingScreensKt.Title(this.this$0, this.$modifier, composer, flags);
                return Unit.INSTANCE;
            case 5:
                flags = RecomposeScopeImplKt.updateChangedFlags(1 | 49);
                OnboardingScreensKt.Subtitle(this.this$0, this.$modifier, composer, flags);
                return Unit.INSTANCE;
            // Any classId above 5 falls through to WheelScreenKt.Caption.
            default:
                flags = RecomposeScopeImplKt.updateChangedFlags(1 | 49);
                WheelScreenKt.Caption(this.this$0, this.$modifier, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
