/*
 * Replays one LoginScreenKt.advancedConfigurations call, capturing two booleans, five strings and
 * seven change callbacks, each time Compose invokes it with a Composer. Values are forwarded in
 * exactly the order the constructor takes them, and a fixed constant passed through
 * updateChangedFlags supplies the flags.
 */
package app.habit;

import androidx.compose.runtime.Composer;
import app.login.LoginScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TaskEditorContent implements Function2 {
    public final boolean isNew;
    public final Function1 onTitleChange;
    public final String title;
    public final Function1 onDescriptionChange;
    public final String description;
    public final Function1 onDifficultyChange;
    public final String difficultyKey;
    public final Function1 onReminderChange;
    public final String reminderKey;
    public final Function1 onGoalChange;
    public final String goalKey;
    public final Function1 onColorChange;
    public final boolean isArchived;
    public final Function1 onSaveChange;

    /**
     * The five String parameters share one type, so swapping two of them compiles but feeds the
     * editor the wrong text; the trailing int is accepted and not stored.
     */
    public TaskEditorContent(boolean z, Function1 function1, String str, Function1 function12, String str2, Function1 function13, String str3, Function1 function14, String str4, Function1 function15, String str5, Function1 function16, boolean z2, Function1 function17, int i) {
        this.isNew = z;
        this.onTitleChange = function1;
        this.title = str;
        this.onDescriptionChange = function12;
        this.description = str2;
        this.onDifficultyChange = function13;
        this.difficultyKey = str3;
        this.onReminderChange = function14;
        this.reminderKey = str4;
        this.onGoalChange = function15;
        this.goalKey = str5;
        this.onColorChange = function16;
        this.isArchived = z2;
        this.onSaveChange = function17;
    }

    /**
     * The Number argument is read only for its type; the first argument must be a Composer or the
     * cast throws.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        LoginScreenKt.advancedConfigurations(this.isNew, this.onTitleChange, this.title, this.onDescriptionChange, this.description, this.onDifficultyChange, this.difficultyKey, this.onReminderChange, this.reminderKey, this.onGoalChange, this.goalKey, this.onColorChange, this.isArchived, this.onSaveChange, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(818089009));
        return Unit.INSTANCE;
    }
}
