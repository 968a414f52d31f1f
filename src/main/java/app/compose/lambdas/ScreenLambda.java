/*
 * Routes a boolean flag and a Function0 callback to one of eleven composables. Kinds 0 through 9
 * each have their own target, and every other kind goes to PaywallContent. The three constructors
 * set kind in different ways: one takes it from its fourth argument, one from its fifth, and one
 * fixes it at 7. For most kinds the stored changed value is ORed with 1 to form the changed bits.
 * Kinds 0, 5 and 7 instead pass it as a plain int and derive the bits from a constant.
 */
package app.compose.lambdas;

import com.google.android.gms.internal.play_billing.a0_2;

import kotlin.jvm.functions.Function2;

import app.strings.LocalizedStrings;
import app.util.AppUtils;
import app.ui7.RitualComposables;
import app.ui8.ComposeScreens;
import app.ui8.GoalComponents;
import app.ui8.CyvaRoUiKt;
import app.compose3.PaywallContentKt;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

/**
 * Composable lambda that passes its flag, callback and changed bits to one of
 * several composables, chosen by kind.
 */
public final class ScreenLambda implements Function2 {
    public final int kind;
    public final Function0 block;
    public final boolean flag;
    public final int changed;

    /**
     * The argument named changed2 becomes kind, and the trailing byte is not stored. For example,
     * (true, cb, 4, 6, 0) routes to SettingsButton, with bits from 4 | 1 = 5.
     */
    public ScreenLambda(boolean flag, Function0 block, int changed, int changed2, byte tag) {
        this.kind = changed2;
        this.flag = flag;
        this.block = block;
        this.changed = changed;
    }

    /**
     * Fixes kind at 7, which targets StreakFreezeCard. changed2 is kept as changed, and bitsOffset
     * is not stored.
     */
    public ScreenLambda(int changed2, int bitsOffset, Function0 block, boolean flag) {
        this.kind = 7;
        this.flag = flag;
        this.block = block;
        this.changed = changed2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int bits;
        switch (kind) {
            case 0:
                // Kind 0 passes this.changed as a separate int and derives the bits from the
                // constant 385, not from the stored mask.
                bits = RecomposeScopeImplKt.updateChangedFlags(385);
                app.invite.ComposeHelpers.AnimatedDismissDialog(this.changed, bits, this.block, c, flag);
                break;
            case 1:
                // For example, a stored changed of 2 gives 2 | 1 = 3 before updateChangedFlags.
                bits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BaseDecoder.ActionRow(flag, this.block, c, bits);
                break;
            case 2:
                bits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BaseDecoder.ActionButton(flag, this.block, c, bits);
                break;
            case 3:
                bits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                a0_2.g(flag, this.block, c, bits);
                break;
            case 4:
                bits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppUtils.showDismissibleContent(flag, this.block, c, bits);
                break;
            case 5:
                // Like kinds 0 and 7, this branch passes this.changed as its own argument and
                // places flag after the composer.
                bits = RecomposeScopeImplKt.updateChangedFlags(1);
                RitualComposables.ToggleCard(this.changed, bits, this.block, c, flag);
                break;
            case 6:
                bits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CyvaRoUiKt.SettingsButton(flag, this.block, c, bits);
                break;
            case 7:
                bits = RecomposeScopeImplKt.updateChangedFlags(3121);
                ComposeScreens.StreakFreezeCard(this.changed, bits, this.block, c, flag);
                break;
            case 8:
                bits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                app.ui8.ComposeHelpers.ShowOnboardingIntro(flag, this.block, c, bits);
                break;
            case 9:
                bits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GoalComponents.ContinueButton(flag, this.block, c, bits);
                break;
            // Kind 10, and any value outside 0 to 9, reaches PaywallContent.
            default:
                bits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaywallContentKt.PaywallContent(flag, this.block, c, bits);
                break;
        }
        // Every kind returns the same Unit.INSTANCE value.
        return Unit.INSTANCE;
    }

    /**
     * Takes kind from the last argument; the fourth argument is not stored.
     */
    public ScreenLambda(int changed, boolean flag, Function0 block, int unused, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.flag = flag;
        this.block = block;
    }
}
