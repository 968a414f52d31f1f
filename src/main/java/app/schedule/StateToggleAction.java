/*
 * Serves as a no-argument callback that updates two MutableState holders in a combination fixed by
 * opCode. Most branches write both states, flagState first and modeState second. Some write only
 * after testing one state, and a few hand the first write to DayItemActions or AppHelpers. The
 * states come from the creator, so each opCode works only with states holding the types it writes
 * or casts to. Every branch that completes returns Unit.INSTANCE.
 */
package app.schedule;

import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import app.editmedia.EditStep;
import app.home.DayItemActions;
import app.media.ConfigHolder;
import app.media.FlashMode;
import app.onboarding2.OnboardingScreens;
import app.onboarding2.WelcomeStep;
import app.ui.AppHelpers;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class StateToggleAction implements Function0 {
    public final int opCode;
    /**
     * Its type depends on opCode: Boolean in most branches, a String in 3, an EditStep in 8 and 9,
     * an Integer in 23 and a WelcomeStep in 27. Case 12 reads it as an ExoPlayer and case 10 reads
     * it as a FlashMode.
     */
    public final MutableState modeState;
    /**
     * Its type also depends on opCode: Boolean in most branches, a String in 14, a List in 4 and
     * 23, a ConfigHolder in 8 and 9, and a WelcomeStep in 27.
     */
    public final MutableState flagState;

    public StateToggleAction(MutableState flagState, MutableState modeState, int opCode) {
        this.opCode = opCode;
        this.flagState = flagState;
        this.modeState = modeState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (opCode) {
            case 0:
                flagState.setValue(Boolean.FALSE);
                modeState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                flagState.setValue(null);
                modeState.setValue(null);
                return unit;
            case 2: {
                Boolean bool = Boolean.FALSE;
                flagState.setValue(bool);
                modeState.setValue(bool);
                return unit;
            }
            case 3:
                DayItemActions.setMenuVisible(flagState, false);
                modeState.setValue("");
                return unit;
            case 4:
                flagState.setValue(EmptyList.INSTANCE);
                modeState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                flagState.setValue(Boolean.FALSE);
                modeState.setValue(Boolean.TRUE);
                return unit;
            case 6:
                flagState.setValue(Boolean.FALSE);
                modeState.setValue(Boolean.TRUE);
                return unit;
            case 7:
                flagState.setValue(Boolean.FALSE);
                modeState.setValue(null);
                return unit;
            case 8:
                flagState.setValue(ConfigHolder.IMAGE);
                modeState.setValue(EditStep.CHOOSE_PHOTO_METHOD);
                return unit;
            case 9:
                flagState.setValue(ConfigHolder.VIDEO);
                modeState.setValue(EditStep.CHOOSE_VIDEO_METHOD);
                return unit;
            case 10:
                flagState.setValue(Boolean.TRUE);
                // Only logs the current mode. modeState is read, not written, and the cast throws
                // ClassCastException if it holds any other type. A null mode is logged as the text
                // null.
                Log.d("FlashButton",
                        "Flash button clicked, triggering toggle. Current mode: " + (FlashMode) modeState.getValue());
                return unit;
            case 11: {
                Boolean bool = Boolean.TRUE;
                flagState.setValue(bool);
                modeState.setValue(bool);
                return unit;
            }
            case 12: {
                flagState.setValue(Boolean.TRUE);
                // A null player is skipped, so the player is left untouched until modeState holds
                // one. flagState is set to TRUE either way.
                ExoPlayer player = (ExoPlayer) modeState.getValue();
                if (player != null) {
                    ((z7.w_2) player).P1(true);
                }
                ExoPlayer currentPlayer = (ExoPlayer) modeState.getValue();
                if (currentPlayer != null) {
                    ((z7.w_2) currentPlayer).P1(true);
                }
                return unit;
            }
            case 13:
                AppHelpers.setDialogVisible(flagState, false);
                modeState.setValue(Boolean.TRUE);
                return unit;
            case 14:
                // The cast serves only the null test. Any non-null String, an empty one included,
                // sets modeState to TRUE, while null leaves both states unchanged.
                if ((String) flagState.getValue() != null) {
                    modeState.setValue(Boolean.TRUE);
                }
                return unit;
            case 15:
                flagState.setValue(null);
                modeState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                flagState.setValue(null);
                modeState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                // Writes only when flagState is FALSE, and a null flag throws NullPointerException
                // while unboxing. Cases 25 and 26 use the same test but write FALSE instead of
                // TRUE.
                if (!(Boolean) flagState.getValue()) {
                    modeState.setValue(Boolean.TRUE);
                }
                return unit;
            case 18:
                flagState.setValue(null);
                modeState.setValue(null);
                return unit;
            case 19:
                flagState.setValue(null);
                modeState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                flagState.setValue(null);
                modeState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                // Cases 21 and 22 clear flagState only while modeState is TRUE. When it is FALSE,
                // both states stay as they are.
                if ((Boolean) modeState.getValue()) {
                    flagState.setValue(Boolean.FALSE);
                }
                return unit;
            case 22:
                if ((Boolean) modeState.getValue()) {
                    flagState.setValue(Boolean.FALSE);
                }
                return unit;
            case 23: {
                // Remember the previous size before replacing the list with its sorted copy
                int size = ((List) flagState.getValue()).size();
                // CollectionsKt.plus returns a new list with Pair(9, 0) appended, so the state
                // receives a new reference. modeState then gets the old size: a list of three
                // pairs becomes four and stores 3.
                flagState.setValue(CollectionsKt.plus((List) flagState.getValue(), new Pair(9, 0)));
                modeState.setValue(size);
                return unit;
            }
            case 24:
                AppHelpers.setBooleanState(flagState, false);
                modeState.setValue(null);
                return unit;
            case 25:
                if (!(Boolean) flagState.getValue()) {
                    modeState.setValue(Boolean.FALSE);
                }
                return unit;
            case 26:
                if (!(Boolean) flagState.getValue()) {
                    modeState.setValue(Boolean.FALSE);
                }
                return unit;
            case 27: {
                // Both states receive the same WELCOMING step.
                WelcomeStep welcomeStep = WelcomeStep.WELCOMING;
                Set set = OnboardingScreens.introPages;
                flagState.setValue(welcomeStep);
                modeState.setValue(welcomeStep);
                return unit;
            }
            case 28: {
                Boolean bool = Boolean.TRUE;
                flagState.setValue(bool);
                modeState.setValue(bool);
                return unit;
            }
            // Opcodes above 28 and all negative ones reset both states to FALSE, the same effect
            // as case 2.
            default: {
                Boolean bool = Boolean.FALSE;
                flagState.setValue(bool);
                modeState.setValue(bool);
                return unit;
            }
        }
    }
}
