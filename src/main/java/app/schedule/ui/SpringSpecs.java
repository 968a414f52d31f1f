package app.schedule.ui;

public abstract class SpringSpecs {
  /**
   * Single shared instance wrapping ScheduleItemLambda, created when the class loads.
   */
  public static final e3.c_2 defaultSpring =
      new e3.c_2(ScheduleItemLambda.INSTANCE, false, 347315568);
}
