/*
 * Holds one of four composable calls until it is invoked with a Composer and an Integer. Each call
 * takes a boolean, one object and flags derived from the stored int. The first constructor takes
 * kind and an untyped argument from its caller. The caller must therefore pair kind 0 with a
 * SeasonPageViewModel, 1 with an Integer and 2 with a BreathingGlyph. The second constructor fixes
 * kind 3 for an AnnotatedString.
 */
package app.season.ui;

import androidx.compose.runtime.Composer;

import executors.TextUnits;
import app.strings.LocalizedStrings;
import app.mood2.AmbienceScreens;
import app.mood2.BreathingGlyph;
import app.rewards.SeasonPageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

/**
 * Any kind other than 0, 1 or 2 falls to the default, which casts argument to AnnotatedString and throws
 * ClassCastException for any other type.
 */
public final class DispatchRewardLambda implements Function2 {
    // Selects the composable that invoke() calls.
    public final int kind;
    /**
     * For kinds 0 to 2, value is the changed bits. For kind 3 it is passed as the first argument
     * of G.
     */
    public final int value;
    public final Object argument;
    public final boolean flag;

    public DispatchRewardLambda(boolean flag, int value, int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.flag = flag;
        this.value = value;
    }

    /**
     * The trailing int parameter is not stored.
     */
    public DispatchRewardLambda(int value, AnnotatedString item, boolean flag, int ignored) {
        this.kind = 3;
        this.value = value;
        this.argument = item;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SeasonPageViewModel seasonPageViewModel = (SeasonPageViewModel) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the low bit on value, so a value of 0 gives flags computed from 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                TextUnits.SeasonPageSection(seasonPageViewModel, this.flag, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Integer num = (Integer) this.argument;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                // The captured Integer is passed to DeltaText as an object and is not unboxed
                // here.
                BaseDecoder.DeltaText(num, this.flag, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                BreathingGlyph breathingGlyph = (BreathingGlyph) this.argument;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                AmbienceScreens.soundIcon(breathingGlyph, this.flag, composer3, flags3);
                return Unit.INSTANCE;
            default:
                AnnotatedString item = (AnnotatedString) this.argument;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 3 captures no changed bits and always uses the fixed constant 391.
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(391);
                android.support.v4.media.session.b_2.G(this.value, item, this.flag, composer4, flags4);
                return Unit.INSTANCE;
        }
    }
}
