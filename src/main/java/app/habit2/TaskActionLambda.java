/*
 * One composable adapter that renders one of six different screens. In invoke, id picks the
 * target, and the loosely typed slots data, extra and callback, together with amount, carry that
 * target's arguments. The specialised constructors fix id to 0, 2 or 4 and place each argument in
 * the slot invoke reads for that id, while the generic constructor takes id from its last
 * argument. Slot contents are checked only by the casts in invoke, so a mismatch shows up as a
 * ClassCastException when the screen is rendered.
 */
package app.habit2;

import app.content.CardStateValue;
import app.content.ExtraTaskCardContent;
import app.habit3.HabitAcademyKt;
import app.habit3.LessonScope;
import app.onboarding3.OnboardingScreensKt;
import hf.HabitTaskManager;
import app.ui8.ComposeHelpersKt;
import app.ui8.ComposeScreenHelpers;
import app.ui8.ComposeScreens2;
import app.ui8.GoalComponents;
import build.designand.cyvaro.data.habitAcademy.HabitLesson;
import build.designand.cyvaro.data.program.HabitTask;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskActionLambda implements Function2 {
    public final int id;
    public final Object data;
    public final float amount;
    public final Object extra;
    public final Object callback;

    /**
     * Sets id 0 for QuantityPicker, with the Function1 stored in extra and the Function0 in
     * callback. The trailing int is ignored.
     */
    public TaskActionLambda(HabitTask habitTask, float f, Function1 function1, Function0 function02, int i) {
        this.id = 0;
        this.data = habitTask;
        this.amount = f;
        this.extra = function1;
        this.callback = function02;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Ids 0 to 4 each have their own case. Any other id, including negative ones, renders
        // LessonItem.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                GoalComponents.QuantityPicker((HabitTask) this.data, this.amount, (Function1) this.extra, (Function0) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(3457));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ComposeScreenHelpers.SwipeZoneCard((ExtraTaskCardContent) this.data, (CardStateValue) this.extra, this.amount, (Modifier) this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ComposeScreens2.TaskConfirmDialog((String) this.data, this.amount, (Function0) this.callback, (Function0) this.extra, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                OnboardingScreensKt.showHabitDetail((String) this.data, (Function1) this.extra, this.amount, (HabitTaskManager) this.callback, composer4, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ComposeHelpersKt.EditableTextField((String) this.data, (String) this.callback, (Function1) this.extra, this.amount, composer5, RecomposeScopeImplKt.updateChangedFlags(3073));
                break;
            default:
                Composer composer6 = (Composer) obj;
                HabitAcademyKt.LessonItem((HabitLesson) this.data, (LessonScope) this.extra, this.amount, (Function0) this.callback, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The only constructor that reaches ids 1, 3 and 5 or higher. Its argument i is ignored and i2
     * becomes id.
     */
    public TaskActionLambda(Object obj, Object obj2, float f, Object obj3, int i, int i2) {
        this.id = i2;
        this.data = obj;
        this.extra = obj2;
        this.amount = f;
        this.callback = obj3;
    }

    /**
     * For id 2, the first Function0 goes to callback and the second to extra, and invoke passes
     * callback before extra. So new TaskActionLambda("Delete?", 1f, a, b, 0) calls
     * TaskConfirmDialog("Delete?", 1f, a, b, ...).
     */
    public TaskActionLambda(String str, float f, Function0 function0, Function0 function02, int i) {
        this.id = 2;
        this.data = str;
        this.amount = f;
        this.callback = function0;
        this.extra = function02;
    }

    /**
     * For id 4, the second string is kept in callback and passed to EditableTextField directly
     * after the first string.
     */
    public TaskActionLambda(String str, String str2, Function1 function1, float f, int i) {
        this.id = 4;
        this.data = str;
        this.callback = str2;
        this.extra = function1;
        this.amount = f;
    }
}
