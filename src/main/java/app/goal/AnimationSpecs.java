package app.goal;

import e3.c_2;

/**
 * Composable lambda holders wrapping the task action contents.
 */
public abstract class AnimationSpecs {
    public static final c_2 fastSpec;
    public static final c_2 mediumSpec;
    public static final c_2 slowSpec;
    public static final c_2 bounceSpec;



    static {
        TaskActionComposables edit2 = TaskActionComposables.dayOneTaskContent;
        fastSpec = new c_2(edit2, false, 984375483);

        TaskActionComposables edit = TaskActionComposables.snoozeTaskContent;
        mediumSpec = new c_2(edit, false, 54484551);

        TaskActionComposables edit6 = TaskActionComposables.editTaskContent;
        slowSpec = new c_2(edit6, false, -491566992);

        TaskActionComposables edit7 = TaskActionComposables.deleteTaskContent;
        bounceSpec = new c_2(edit7, false, -1593850737);
    }
}
