/*
 * Packs the arguments of one of six composable calls into one Function2 that Compose calls later
 * with a Composer and an int. The calls are a day item list, a focus flow, a pledge prompt, a
 * country picker, a survey option and an interchangeable task item. Constructors fill four untyped
 * object slots, a boolean and kind; invoke switches on kind, casts the slots back and makes the
 * call. Slot meaning varies by kind, so a constructor and its branch must use the same layout. No
 * changed bits are stored, and every branch passes its own fixed constant to updateChangedFlags.
 */
package app.schedule;

import build.designand.cyvaro.data.program.v5.InterchangeableTaskPair;

import app.compose.FocusScreensKt;
import app.analytics3.MasteryLevelManager;
import hf.HabitTaskManager;
import androidx.compose.ui.Modifier;
import app.journal.HomeScreenBlockerSetupManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui7.RitualComposables;
import app.ui8.HabitScreensKt;
import app.toast.ToastQueue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.alarm.ScreenBlockerViewModel;
import app.analytics7.UiHelpersKt;
import kotlin.Unit;

import java.util.List;

/**
 * All fields are final, so the same instance can be called on every recomposition with the same
 * captured values.
 */
public final class TaskActionLambda implements Function2 {

    public final Object first;
    public final Object second;
    /**
     * Holds a Function1 in every kind except 1, where it holds a MasteryLevelManager.
     */
    public final Object callbackA;
    /**
     * Its type varies the most: a Modifier in kind 0, a ToastQueue in kind 1, a String in kind 2,
     * a Function1 in kinds 3 and 4, and a HabitTaskManager in kind 5.
     */
    public final Object callbackB;
    public final boolean flag;
    /**
     * Holds a Function0 for most kinds, but kind 4 stores a String title here.
     */
    public final Object extra;
    /**
     * Kinds 0, 2, 4 and 5 have dedicated constructors; kinds 1 and 3 come only from the general
     * constructor, and any value outside 0 to 4 takes the default branch.
     */
    public final int kind;

    /**
     * Sets kind 0: the handler goes to extra, the callback to first, the click handler to
     * callbackA and the modifier to callbackB, which is the order case 0 reads them.
     */
    public TaskActionLambda(List list, boolean flag, Function0 handler, Function0 callback, Function1 clickHandler, Modifier modifier, int index) {
        this.kind = 0;
        this.second = list;
        this.flag = flag;
        this.extra = handler;
        this.first = callback;
        this.callbackA = clickHandler;
        this.callbackB = modifier;
    }

    /**
     * Sets kind 2 for the pledge prompt: the text goes to second, the title to first, the hint to
     * callbackB and the change callback to callbackA.
     */
    public TaskActionLambda(String second, Function1 callbackA, String first, String callbackB, boolean flag, Function0 extra, int index) {
        this.kind = 2;
        this.second = second;
        this.callbackA = callbackA;
        this.first = first;
        this.callbackB = callbackB;
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * Sets kind 4: the id goes to second and the title to extra, a String here rather than a
     * callback.
     */
    public TaskActionLambda(String second, String extra, String first, boolean flag, Function1 callbackA, Function1 callbackB, int index) {
        this.kind = 4;
        this.second = second;
        this.extra = extra;
        this.first = first;
        this.flag = flag;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
    }

    /**
     * Sets kind 5 with crossed parameter names: the pair is stored in first and the list in
     * second, matching what the default branch reads.
     */
    public TaskActionLambda(InterchangeableTaskPair second, List first, boolean flag, Function1 callbackA, HabitTaskManager callbackB, Function0 extra, int index) {
        this.kind = 5;
        this.first = second;
        this.second = first;
        this.flag = flag;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.extra = extra;
    }

    /**
     * The general constructor. Because the slots are untyped, a mismatch with the chosen kind
     * surfaces as a ClassCastException when invoke runs, not here.
     */
    public TaskActionLambda(Object second, Object first, Object callbackA, Object callbackB, boolean flag, Function0 extra, int index, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0:
                // The int Compose passes in param2 is cast to confirm it is a Number and then
                // discarded.
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                List list = (List) this.second;
                boolean flag = this.flag;
                Function0 handler = (Function0) this.extra;
                Function0 callback = (Function0) this.first;
                Function1 clickHandler = (Function1) this.callbackA;
                Modifier modifier = (Modifier) this.callbackB;
                DayItemsKt.renderDayItems(list, flag, handler, callback, clickHandler, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(196609));
                return Unit.INSTANCE;

            case 1:
                Composer composer1 = (Composer) param1;
                ((Number) param2).intValue();
                // Kind 1 is reachable only through the general constructor, which must supply a
                // view model, setup manager, mastery manager, toast queue and Function0 in this
                // slot order.
                ScreenBlockerViewModel viewModel = (ScreenBlockerViewModel) this.second;
                HomeScreenBlockerSetupManager setupManager = (HomeScreenBlockerSetupManager) this.first;
                MasteryLevelManager masteryManager = (MasteryLevelManager) this.callbackA;
                ToastQueue toastQueue = (ToastQueue) this.callbackB;
                boolean blockerFlag = this.flag;
                Function0 onBlockerDone = (Function0) this.extra;
                FocusScreensKt.FocusFlowScreen(viewModel, setupManager, masteryManager, toastQueue, blockerFlag, onBlockerDone, composer1, RecomposeScopeImplKt.updateChangedFlags(4105));
                return Unit.INSTANCE;

            case 2:
                Composer composer2 = (Composer) param1;
                ((Number) param2).intValue();
                String pledgeText = (String) this.second;
                Function1 onPledgeChange = (Function1) this.callbackA;
                String pledgeTitle = (String) this.first;
                String pledgeHint = (String) this.callbackB;
                boolean pledgeFlag = this.flag;
                Function0 onPledgeDone = (Function0) this.extra;
                RitualComposables.pledgePrompt(pledgeText, onPledgeChange, pledgeTitle, pledgeHint, pledgeFlag, onPledgeDone, composer2, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;

            case 3:
                Composer composer3 = (Composer) param1;
                ((Number) param2).intValue();
                // Kind 3 also comes only from the general constructor: the text in second, the
                // label in first and the two Function1 values in callbackA and callbackB.
                String pickerText = (String) this.second;
                String pickerLabel = (String) this.first;
                Function1 onPickerSelect = (Function1) this.callbackA;
                Function1 onPickerChange = (Function1) this.callbackB;
                boolean pickerFlag = this.flag;
                Function0 onPickerDismiss = (Function0) this.extra;
                RitualComposables.countryPicker(pickerText, pickerLabel, onPickerSelect, onPickerChange, pickerFlag, onPickerDismiss, composer3, RecomposeScopeImplKt.updateChangedFlags(3457));
                return Unit.INSTANCE;

            case 4:
                Composer composer4 = (Composer) param1;
                ((Number) param2).intValue();
                String optionId = (String) this.second;
                String optionTitle = (String) this.extra;
                String optionSubtitle = (String) this.first;
                Function1 onOptionSelect = (Function1) this.callbackA;
                Function1 onOptionChange = (Function1) this.callbackB;
                boolean optionFlag = this.flag;
                // Here the flag is passed before the two callbacks, unlike in the other branches,
                // and the title comes from extra.
                UiHelpersKt.SurveyOption(optionId, optionTitle, optionSubtitle, optionFlag, onOptionSelect, onOptionChange, composer4, RecomposeScopeImplKt.updateChangedFlags(221185));
                return Unit.INSTANCE;

            // Handles kind 5 and every kind outside 0 to 4, including negative ones.
            default:
                Composer composer5 = (Composer) param1;
                ((Number) param2).intValue();
                InterchangeableTaskPair pair = (InterchangeableTaskPair) this.first;
                List pairList = (List) this.second;
                Function1 cb = (Function1) this.callbackA;
                HabitTaskManager manager = (HabitTaskManager) this.callbackB;
                boolean pairFlag = this.flag;
                Function0 retry = (Function0) this.extra;
                // The boolean goes third, between the list and the callback, and the retry
                // Function0 comes last.
                HabitScreensKt.interchangeableTaskItem(pair, pairList, pairFlag, cb, manager, retry, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
