/*
 * Compose content lambdas that show a fixed hint through AuthScreens.showMessageWithAction, one
 * shared constant per mode. Mode 0 and any other value say a sleep task cannot leave its section,
 * and mode 1 confirms completion and mentions dragging. Each applies the changed-bits skip check
 * first.
 */
package app.day;

import app.quote.ui.AuthScreens;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaskMoveCallback implements Function2 {
    public final int mode;
    /**
     * The constants are shared, so every ComposableLambdaImpl that wraps one holds the same
     * stateless callback.
     */
    public static final TaskMoveCallback SLEEP_MOVE = new TaskMoveCallback(0);
    public static final TaskMoveCallback DONE_MOVE = new TaskMoveCallback(1);
    public static final TaskMoveCallback SLEEP_MOVE_ALT = new TaskMoveCallback(2);

    public TaskMoveCallback(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer sleepComposer = (Composer) obj;
                // The message is left as already drawn only when the low two bits are 2, meaning
                // nothing changed, and the composer is skipping.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer sleepComposerImpl = (Composer) sleepComposer;
                    if (sleepComposerImpl.getSkipping()) {
                        sleepComposerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Every mode passes the same 6, 6 and null arguments, and only the text differs.
                AuthScreens.showMessageWithAction(6, 6, "Sleep task cannot be moved to other sections.", null, null, sleepComposer);
                return Unit.INSTANCE;
            case 1:
                Composer doneComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer doneComposerImpl = (Composer) doneComposer;
                    if (doneComposerImpl.getSkipping()) {
                        doneComposerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                AuthScreens.showMessageWithAction(6, 6, "Done! You can drag it to other sections anytime.", null, null, doneComposer);
                return Unit.INSTANCE;
            default:
                Composer altComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer altComposerImpl = (Composer) altComposer;
                    if (altComposerImpl.getSkipping()) {
                        altComposerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                AuthScreens.showMessageWithAction(6, 6, "Sleep task cannot be moved to other sections.", null, null, altComposer);
                return Unit.INSTANCE;
        }
    }
}
