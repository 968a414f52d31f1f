/*
 * Maps a kind chosen at construction to one fixed action on a single Compose state, exposed as a
 * no-argument callback. Most kinds write a constant: a HomeTab, true, false, null, a WelcomeStep
 * or a MeditationMode. Kinds 25 and 26 toggle a Boolean, and kind 26 also pushes a preference
 * update. Kind 22 builds and returns a list content object from the stored function instead of
 * writing.
 */
package app.home;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.alarm.MeditationMode;
import app.common.ComposeScopeOps;
import app.home3.HomeTab;
import app.onboarding2.OnboardingScreens;
import app.onboarding2.WelcomeStep;
import hf.UserPreferenceManager;
import app.streak.QuestRewardUiKt;
import app.streak.QuestScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Set;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    /**
     * Kind is fixed for the life of the action, so each invoke repeats the same branch.
     */
    public StateUpdateAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.state;
        // Kinds 0 and 10 write SEASON, and 1 and 11 write SETTINGS; many other numbers also share
        // a value, so the number, not the value, identifies the branch a caller gets.
        switch (this.kind) {
            case 0:
                mutableState.setValue(HomeTab.SEASON);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(HomeTab.SETTINGS);
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 12 write through DayItemActions.setFlag rather than setValue.
                DayItemActions.setFlag(mutableState, true);
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 4:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 5:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 6:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 7:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 8:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 9:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 10:
                mutableState.setValue(HomeTab.SEASON);
                return Unit.INSTANCE;
            case 11:
                mutableState.setValue(HomeTab.SETTINGS);
                return Unit.INSTANCE;
            case 12:
                DayItemActions.setFlag(mutableState, true);
                return Unit.INSTANCE;
            case 13:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 14:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 15:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 16:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 17:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 18:
                Set set = OnboardingScreens.introPages;
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 19:
                WelcomeStep welcomeStep = WelcomeStep.BASIC_INFO_SURVEY_INTRO;
                Set set2 = OnboardingScreens.introPages;
                // Kind 19 moves the state to the BASIC_INFO_SURVEY_INTRO welcome step, while kind
                // 18 just before it clears the state to null.
                mutableState.setValue(welcomeStep);
                return Unit.INSTANCE;
            case 20:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 21:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 22:
                // Kind 22 is the only kind that returns something other than Unit. It wraps the
                // current value, which must be an Function1 or the cast throws ClassCastException.
                State state = mutableState;
                return new LazyListIntervalContent((Function1) state.getValue());
            case 23:
                int i = QuestScreens.initTrigger;
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 24:
                int i2 = QuestRewardUiKt.initTrigger;
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 25:
                // Toggle: the state must hold a non-null Boolean, otherwise unboxing throws; true
                // becomes false and false becomes true.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 26:
                // The toggle happens first, so the StateUpdateLambda below is built on a state
                // that already holds the new value.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                UserPreferenceManager userPreferenceManager = ComposeScopeOps.preferenceManager;
                // With no preference manager set, only the local toggle takes effect and nothing
                // is sent.
                if (userPreferenceManager != null) {
                    // The lambda gets the same state and kind 9 and is handed to
                    // updatePreferences.
                    userPreferenceManager.updatePreferences(new StateUpdateLambda(mutableState, 9));
                }
                return Unit.INSTANCE;
            case 27:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 28:
                // Kind 28 resets the state to MeditationMode.MAIN.
                mutableState.setValue(MeditationMode.MAIN);
                return Unit.INSTANCE;
            // Kind 29 and any unlisted kind fall here and write true.
            default:
                mutableState.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
