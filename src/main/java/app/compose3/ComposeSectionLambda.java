/*
 * Captures the inputs of one insight section and replays them on demand. These are a title, task
 * type, level, tip and action lists, user state, five callbacks and a skipFraming flag. When
 * invoked with a Composer, it forwards them unchanged to PaywallContentKt.insightSection. Fields
 * keep the constructor's names, so each value reaches insightSection in its constructor position.
 */
package app.compose3;

import build.designand.cyvaro.data.model.userState.UserState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeSectionLambda implements Function2 {
    public final String title;
    public final TaskType taskType;
    public final int level;
    public final List tips;
    public final List actions;
    public final UserState userState;
    public final Function0 onClick;
    public final Function1 onDone;
    public final Function1 onFinish;
    public final Function0 onRetry;
    public final boolean skipFraming;
    public final Function0 onDismiss;

    public ComposeSectionLambda(String title, TaskType taskType, int level, List tips, List actions, UserState userState,
                         Function0 onClick, Function1 onDone, Function1 onFinish, Function0 onRetry, boolean skipFraming,
                         Function0 onDismiss, int flags) {
        this.title = title;
        this.taskType = taskType;
        this.level = level;
        this.tips = tips;
        this.actions = actions;
        this.userState = userState;
        this.onClick = onClick;
        this.onDone = onDone;
        this.onFinish = onFinish;
        this.onRetry = onRetry;
        this.skipFraming = skipFraming;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        String str = this.title;
        TaskType taskType1 = this.taskType;
        int level1 = this.level;
        List list = this.tips;
        List list2 = this.actions;
        UserState userState1 = this.userState;
        Function0 onClick = this.onClick;
        Function1 onDone = this.onDone;
        Function1 onFinish = this.onFinish;
        Function0 onRetry = this.onRetry;
        boolean flag = this.skipFraming;
        Function0 onDismiss = this.onDismiss;
        // The flags come from the constant through updateChangedFlags, not from the second invoke
        // argument. The section is therefore called with the same flags on every invocation.
        int i = RecomposeScopeImplKt.updateChangedFlags(14155777);
        // skipFraming is passed between onRetry and onDismiss, matching its position in the
        // constructor.
        PaywallContentKt.insightSection(str, taskType1, level1, list, list2, userState1, onClick, onDone, onFinish, onRetry, flag, onDismiss, composer, i);
        return Unit.INSTANCE;
    }
}
