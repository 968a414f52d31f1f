package app.day;

public abstract class TaskComposables {
  public static final e3.c_2 sleepTransition =
      new e3.c_2(TaskMoveCallback.SLEEP_MOVE, false, 1513020795);
  public static final e3.c_2 doneTransition =
      new e3.c_2(TaskMoveCallback.DONE_MOVE, false, 675220543);
  public static final e3.c_2 todoTransition =
      new e3.c_2(TaskMoveCallback.SLEEP_MOVE_ALT, false, -859281843);
  public static final e3.c_2 defaultTransition =
      new e3.c_2(TaskHintLambda.INSTANCE, false, 1438297430);
}
