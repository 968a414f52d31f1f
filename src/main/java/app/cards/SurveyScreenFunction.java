package app.cards;

import build.designand.cyvaro.data.model.userState.UserState;
import build.designand.cyvaro.data.program.v6.SurveyFlowDefinition;

import app.progress.OnboardingProgressStore;

import app.empathy.ui.BasicInfoSurveyPageKt;

import app.ui8.OnboardingScreens;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * kind decides which screen is drawn and what state and modifier hold: UserState with an Modifier for
 * kind 0, SurveyFlowDefinition with an OnboardingProgressStore for kind 1.
 */
public final class SurveyScreenFunction implements Function2 {
    public final int kind;
    // Holds a UserState for kind 0 and a SurveyFlowDefinition for kind 1.
    public final Object state;
    public final Function1 onBack;
    public final Function1 onNext;
    public final Function0 onDone;
    public final boolean enabled;
    /**
     * Holds an Modifier for kind 0 and an OnboardingProgressStore for kind 1; the casts in invoke rely
     * on each constructor keeping that pairing.
     */
    public final Object modifier;
    public final int changedFlags;

    public SurveyScreenFunction(UserState state, Function1 onBack, Function1 onNext, Function0 onDone, boolean enabled, Modifier modifier, int changedFlags) {
        this.kind = 0;
        this.state = state;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onDone = onDone;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public SurveyScreenFunction(SurveyFlowDefinition state, OnboardingProgressStore modifier, boolean enabled, Function1 onBack, Function1 onNext, Function0 onDone, int changedFlags) {
        this.kind = 1;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                UserState userState = (UserState) this.state;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // The low bit of changedFlags is always set before it goes to RecomposeScopeImplKt.updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OnboardingScreens.showOnboardingSurvey(userState, onBack, onNext, onDone, enabled, modifier, composer, changed);
                break;
            default:
                SurveyFlowDefinition definition = (SurveyFlowDefinition) this.state;
                OnboardingProgressStore logger = (OnboardingProgressStore) this.modifier;
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // The two target screens take their arguments in different orders, so keep them
                // matched to the branch.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BasicInfoSurveyPageKt.SurveyFlowScreen(definition, logger, enabled, onBack, onNext, onDone, composer2, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
