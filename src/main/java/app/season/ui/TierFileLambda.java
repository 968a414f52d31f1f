/*
 * Captures two objects and a float, and on invoke() with a Composer and an Integer calls one of
 * four composables chosen by kind: MasteryBadge, B, MotivationalCard or l. Neither constructor
 * stores changed bits, so each branch passes a fixed constant to updateChangedFlags. The two
 * constructors differ only in whether the float comes before or after the second object. The
 * caller supplies kind, which must match the types placed in first and second.
 */
package app.season.ui;

import androidx.compose.runtime.Composer;

import app.analytics7.DayItemBottomBar;
import app.featureflags.DarkModeViewModel;
import app.motivation.MotivationalCardViewModel;
import app.ui.shared.UiHelpersKt;

import build.designand.cyvaro.data.playerprogress.MasterySubLevel;
import build.designand.cyvaro.data.playerprogress.MasteryTier;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class TierFileLambda implements Function2 {
    // Selects the composable that invoke() calls.
    public final int kind;
    public final float fraction;
    public final Object first;
    public final Object second;

    /**
     * The int parameter before kind is discarded.
     */
    public TierFileLambda(Object obj, float fraction, Object obj2, int ignored, int kind) {
        this.kind = kind;
        this.first = obj;
        this.fraction = fraction;
        this.second = obj2;
    }

    /**
     * Stores the same fields as the other constructor; only the parameter order differs.
     */
    public TierFileLambda(Object obj, Object obj2, float fraction, int ignored, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.fraction = fraction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 3, or any value outside 0 to 2, takes the default branch, which expects a String
        // and a Modifier.
        switch (this.kind) {
            case 0:
                // first must be a MasteryTier and second a MasterySubLevel, or these casts throw
                // ClassCastException.
                MasteryTier masteryTier = (MasteryTier) this.first;
                MasterySubLevel masterySubLevel = (MasterySubLevel) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Uses 385 rather than 1 as the input to updateChangedFlags, unlike the other
                // three branches.
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                UiHelpersKt.MasteryBadge(masteryTier, masterySubLevel, this.fraction, composer, flags);
                return Unit.INSTANCE;
            case 1:
                File file = (File) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                android.support.v4.media.session.b_2.B(file, this.fraction, function0, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                MotivationalCardViewModel motivationalCardViewModel = (MotivationalCardViewModel) this.first;
                DarkModeViewModel darkModeViewModel = (DarkModeViewModel) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                DayItemBottomBar.MotivationalCard(motivationalCardViewModel, darkModeViewModel, this.fraction, composer3, flags3);
                return Unit.INSTANCE;
            default:
                String str = (String) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                q2.c_2.l(str, this.fraction, modifier, composer4, flags4);
                return Unit.INSTANCE;
        }
    }
}
