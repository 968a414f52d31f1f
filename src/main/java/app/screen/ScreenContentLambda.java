/*
 * One composable invocation target that serves seven calls chosen by kind: 0 to 5, with any other
 * value taking the default branch. Each constructor fixes the kind and spreads its arguments over
 * shared int and Object slots. invoke casts the slots back to the types that kind's target expects
 * and calls it once, with the Composer and a flag word from updateChangedFlags. The flag source
 * differs: intArgC for kinds 0, 2 and 4, intArgB for kind 5 and the default, and constants for
 * kinds 1 and 3.
 */
package app.screen;

import androidx.compose.runtime.Composer;

import app.dispatch.AppUtil;

import android.graphics.Bitmap;

import app.calendar.CalendarData;

import build.designand.cyvaro.data.program.Difficulty;

import app.billing.ChurnTone;

import app.progress.DayItemManager;
import app.progress.UserStateViewModel;

import app.dialog2.AppHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui8.ScreenComposables;

import app.ui8.HabitScreensKt;

import app.onboarding.OnboardingFlowViewModel;

import app.strings.LocalizedStrings;

import app.common.CompareUtil;

import voicenote.RecorderState;

import app.featureflags.DarkModeViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final int intArgA;
    public final int intArgB;
    public final Object primaryArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final int intArgC;

    /**
     * Kind 0 constructor. Its two Rect values land in thirdArg and fourthArg, in the order
     * calendarEntry takes them.
     */
    public ScreenContentLambda(int intArgA, int intArgB, String primaryArg, CalendarData secondArg,
                               Rect thirdArg, Rect fourthArg, int intArgC) {
        this.kind = 0;
        this.intArgA = intArgA;
        this.intArgB = intArgB;
        this.primaryArg = primaryArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.intArgC = intArgC;
    }

    /**
     * Kind 3 constructor. The trailing int is not stored anywhere, and the primaryArg and
     * secondArg slots are read back in reversed order when churnedOverlay is called.
     */
    public ScreenContentLambda(ChurnTone secondArg, String primaryArg, int intArgA,
                               int intArgB, int intArgC, Function0 thirdArg,
                               Function0 fourthArg, int ignored) {
        this.kind = 3;
        this.secondArg = secondArg;
        this.primaryArg = primaryArg;
        this.intArgA = intArgA;
        this.intArgB = intArgB;
        this.intArgC = intArgC;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Generic constructor for the kinds without a dedicated one (2 and the default branch). For
     * kind 2, primaryArg must be a Bitmap and secondArg an Function1. For the default branch,
     * secondArg must be a float[] and fourthArg an Modifier.
     */
    public ScreenContentLambda(Object primaryArg, int intArgA, Object secondArg, Function0 thirdArg,
                               Object fourthArg, int intArgB, int intArgC, int kind) {
        // kind is not checked here. It must be 2 or a value outside 0 to 5; any other value routes
        // these slots to a target expecting different types, which fails with ClassCastException
        // in invoke.
        this.kind = kind;
        this.primaryArg = primaryArg;
        this.intArgA = intArgA;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.intArgB = intArgB;
        this.intArgC = intArgC;
    }

    /**
     * Kind 4 constructor. Its intArgC feeds the flag word and is not passed separately.
     */
    public ScreenContentLambda(DayItemManager primaryArg, UserStateViewModel secondArg,
                               DarkModeViewModel thirdArg, int intArgA, int intArgB,
                               Function0 fourthArg, int intArgC) {
        this.kind = 4;
        this.primaryArg = primaryArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.intArgA = intArgA;
        this.intArgB = intArgB;
        this.fourthArg = fourthArg;
        this.intArgC = intArgC;
    }

    /**
     * Kind 1 constructor. The trailing int is not stored, and the three Function0 values fill
     * secondArg, thirdArg and fourthArg in order.
     */
    public ScreenContentLambda(List primaryArg, int intArgA, int intArgB, int intArgC,
                               Function0 secondArg, Function0 thirdArg, Function0 fourthArg,
                               int ignored) {
        this.kind = 1;
        this.primaryArg = primaryArg;
        this.intArgA = intArgA;
        this.intArgB = intArgB;
        this.intArgC = intArgC;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Kind 5 constructor. intArgB feeds the flag word, while intArgC is passed to habitPagerScreen
     * as a separate last argument.
     */
    public ScreenContentLambda(OnboardingFlowViewModel primaryArg, List secondArg, int intArgA, Difficulty thirdArg,
                               Function0 fourthArg, int intArgB, int intArgC) {
        this.kind = 5;
        this.primaryArg = primaryArg;
        this.secondArg = secondArg;
        this.intArgA = intArgA;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.intArgB = intArgB;
        this.intArgC = intArgC;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The incoming changed value is cast and read but does not reach the call. Only
                // intArgC, with its low bit set, feeds the flags.
                int c = RecomposeScopeImplKt.updateChangedFlags(this.intArgC | 1);
                CompareUtil.calendarEntry(
                        this.intArgA, this.intArgB, (String) this.primaryArg,
                        (CalendarData) this.secondArg, (Rect) this.thirdArg,
                        (Rect) this.fourthArg, composer, c
                );
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The flags come from a fixed constant rather than a captured field, so this kind
                // passes the same flag word on every invocation.
                int c = RecomposeScopeImplKt.updateChangedFlags(1769473);
                CompareUtil.optionList(
                        (List) this.primaryArg, this.intArgA, this.intArgB, this.intArgC,
                        (Function0) this.secondArg, (Function0) this.thirdArg,
                        (Function0) this.fourthArg, composer, c
                );
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // primaryArg must hold a Bitmap and secondArg a Function1 for these casts to
                // succeed.
                int c = RecomposeScopeImplKt.updateChangedFlags(this.intArgC | 1);
                AppHelpers.WidgetEditDialog(
                        (Bitmap) this.primaryArg, this.intArgA,
                        (Function1) this.secondArg, (Function0) this.thirdArg,
                        (Function0) this.fourthArg, this.intArgB, composer, c
                );
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Like kind 1, this kind uses a constant rather than a stored flag field, so
                // intArgC here is a plain argument to churnedOverlay.
                int c = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtil.churnedOverlay(
                        (ChurnTone) this.secondArg, (String) this.primaryArg,
                        this.intArgA, this.intArgB, this.intArgC,
                        (Function0) this.thirdArg, (Function0) this.fourthArg,
                        composer, c
                );
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Three view models and a Function0 are cast back from the Object slots. Any other
                // type in these slots throws ClassCastException.
                int c = RecomposeScopeImplKt.updateChangedFlags(this.intArgC | 1);
                BaseDecoder.progressPanel(
                        (DayItemManager) this.primaryArg, (UserStateViewModel) this.secondArg,
                        (DarkModeViewModel) this.thirdArg, this.intArgA, this.intArgB,
                        (Function0) this.fourthArg, composer, c
                );
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // intArgB supplies the flags, while intArgC goes to the target after the flag
                // word.
                int c = RecomposeScopeImplKt.updateChangedFlags(this.intArgB | 1);
                HabitScreensKt.habitPagerScreen(
                        (OnboardingFlowViewModel) this.primaryArg, (List) this.secondArg,
                        this.intArgA, (Difficulty) this.thirdArg,
                        (Function0) this.fourthArg, composer, c, this.intArgC
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Same split as kind 5: intArgB supplies the flags and intArgC follows as a
                // separate argument. primaryArg must hold a RecorderState.
                int c = RecomposeScopeImplKt.updateChangedFlags(this.intArgB | 1);
                ScreenComposables.recordingPanel(
                        (RecorderState) this.primaryArg, this.intArgA,
                        (float[]) this.secondArg, (Function0) this.thirdArg,
                        (Modifier) this.fourthArg, composer, c, this.intArgC
                );
                return Unit.INSTANCE;
            }
        }
    }
}
