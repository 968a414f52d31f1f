/*
 * Holds the arguments of a composable page call so the call can be run again later. invoke
 * receives the Composer as its first argument and calls one of three renderPage functions with the
 * captured flag, view model and changed mask, then returns Unit. The kind chosen at construction
 * picks which renderPage runs.
 */
package app.analytics;

import app.breath.BreathUi;
import app.invite.ComposeHelpers;
import app.util.AppUtils;
import kotlin.jvm.functions.Function2;
import app.onboarding.OnboardingFlowViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ContentRenderAction implements Function2 {
    public final int kind;
    public final boolean flag;
    public final OnboardingFlowViewModel presenter;
    public final int intArg;

    public ContentRenderAction(boolean z, OnboardingFlowViewModel onboardingFlowViewModel, int changed, int kind) {
        this.kind = kind;
        this.flag = z;
        this.presenter = onboardingFlowViewModel;
        this.intArg = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                // The lowest bit of the stored mask is forced on before updateChangedFlags, so a
                // stored 6 is passed in as 7 and a stored 7 stays 7; the other two branches do the
                // same.
                AppUtils.renderPage(this.flag, this.presenter, composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 1:
                BreathUi.renderPage(this.flag, this.presenter, composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            default:
                ComposeHelpers.renderPage(this.flag, this.presenter, composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
        }
    }
}
