/*
 * Composable lambda shared by two screens: the constructor overload picks mode, and invoke
 * forwards the captured values to FeedbackScreens.LevelCard for mode 0 or
 * CompletionScreenKt.ProgramCompletionScreen otherwise. The same fields change role between modes,
 * so stateA, stateB and fourth must be read with the mode in mind.
 */
package app.haptics;

import app.progress.QuestSoundPlayer;

import app.ui8.CompletionScreenKt;
import app.ui8.FeedbackScreens;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

@SuppressWarnings("unchecked")
public final class MultiArgLambda implements Function2 {

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (mode) {
            case 0:
                // In mode 0, fourth is the changed mask, with bit 0 set, and changedBits rides
                // along as the last argument.
                FeedbackScreens.LevelCard((int) this.first, (int) this.second, this.third, (QuestSoundPlayer) this.stateA, this.action, (Modifier) this.stateB, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.fourth | 1), this.changedBits);
            break;
            default:
                // In mode 1, fourth is a plain int argument and changedBits becomes the changed
                // mask instead.
                CompletionScreenKt.ProgramCompletionScreen((int) this.first, (int) this.second, (int) this.third, (int) this.fourth, this.action, (Function0) this.stateA, (Function0) this.stateB, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            break;
        }
        return Unit.INSTANCE;
    }

    public final int mode;

    public final int first;

    public final int second;

    public final int third;

    public final int fourth;

    public final Function0 action;

    /**
     * Holds a QuestSoundPlayer in mode 0 and a Function0 in mode 1; the casts in invoke rely on
     * that pairing, and stateB likewise pairs Modifier with mode 0.
     */
    public final Object stateA;

    public final Object stateB;

    public final int changedBits;

    public MultiArgLambda(int first, int second, int third, QuestSoundPlayer stateA, Function0 action, Modifier stateB, int fourth, int changed) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.stateA = stateA;
        this.action = action;
        this.stateB = stateB;
        this.fourth = fourth;
        this.changedBits = changed;
    }

    public MultiArgLambda(int first, int second, int third, int fourth, Function0 action, Function0 stateA, Function0 stateB, int changed) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.action = action;
        this.stateA = stateA;
        this.stateB = stateB;
        this.changedBits = changed;
    }
}
