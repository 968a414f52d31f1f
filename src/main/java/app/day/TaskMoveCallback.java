package app.day;

import app.quote.ui.AuthScreens;

/**
 * Shared move callbacks selected by mode. Modes 0 and 2 show the sleep-task message and mode 1
 * shows the done message; any other mode behaves like 2.
 */
public final class TaskMoveCallback implements nr.n_2 {
    public final int mode;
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
                w2.n_2 sleepComposer = (w2.n_2) obj;
                // When the low two bits of the second argument equal 2 and F() returns true, only
                // W() runs and no message is shown.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    w2.r_2 sleepComposerImpl = (w2.r_2) sleepComposer;
                    if (sleepComposerImpl.F()) {
                        sleepComposerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                AuthScreens.showMessageWithAction(6, 6, "Sleep task cannot be moved to other sections.", null, null, sleepComposer);
                return yq.c0_2.a;
            case 1:
                w2.n_2 doneComposer = (w2.n_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    w2.r_2 doneComposerImpl = (w2.r_2) doneComposer;
                    if (doneComposerImpl.F()) {
                        doneComposerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                AuthScreens.showMessageWithAction(6, 6, "Done! You can drag it to other sections anytime.", null, null, doneComposer);
                return yq.c0_2.a;
            // Mode 2 shows the same text as mode 0.
            default:
                w2.n_2 altComposer = (w2.n_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    w2.r_2 altComposerImpl = (w2.r_2) altComposer;
                    if (altComposerImpl.F()) {
                        altComposerImpl.W();
                        return yq.c0_2.a;
                    }
                }
                AuthScreens.showMessageWithAction(6, 6, "Sleep task cannot be moved to other sections.", null, null, altComposer);
                return yq.c0_2.a;
        }
    }
}
