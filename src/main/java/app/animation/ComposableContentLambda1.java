/*
 * Wraps a boolean and a Function0 as a composable Function2 and dispatches on classId to one of
 * seven composables. Each is called as (enabled, content, composer, flags). No field feeds the
 * flags: every branch passes its own fixed constant through updateChangedFlags, so the changed
 * bits depend only on classId.
 */
package app.animation;

import app.breath.BreathUi;
import app.login.LoginScreenKt;
import app.ui8.AchievementUiKt;
import app.ui8.AppScreensKt;
import app.ui8.CompletionScreenKt;
import screens.ComposeHelpers;
import app.strings.LocalizedStrings;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda1 implements Function2 {
    // selects which composable invoke() calls
    public final int classId;

    public final boolean enabled;

    public final Function0 content;

    /**
     * classId comes from the second int. For example, (0, 2, f, true) makes invoke call
     * LoginScreenKt.HardModeDialog(true, f, composer, updateChangedFlags(433)).
     */
    public ComposableContentLambda1(int i, int i2, Function0 function0, boolean z) {
        this.classId = i2;
        this.enabled = z;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.enabled;
        Function0 content = this.content;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.classId) {
            case 0:
                BreathUi.proTipCard(z, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                BaseDecoder.ResetWarningCard(z, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            case 2:
                LoginScreenKt.HardModeDialog(z, content, composer, RecomposeScopeImplKt.updateChangedFlags(433));
                return unit;
            case 3:
                AchievementUiKt.NextButton(z, content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 4:
                AppScreensKt.SuggestionChips(z, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 5:
                ComposeHelpers.ProceedDialogEffect(z, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                CompletionScreenKt.HowRatingWorksScreen(z, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
        }
    }
}
