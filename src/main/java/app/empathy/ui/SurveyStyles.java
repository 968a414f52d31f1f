package app.empathy.ui;

/**
 * Both values are built once, when this class first loads, and are shared by every caller.
 */
public abstract class SurveyStyles {
    public static final e3.c_2 defaultStyle;
    public static final e3.c_2 resetStyle;

    static {
        LifeMapContent lifeMapContent = LifeMapContent.TEXT_BUTTON;
        defaultStyle = new e3.c_2(lifeMapContent, false, -897614145);
        resetStyle = new e3.c_2(ResetTypesInfoContent.INSTANCE, false, -384459496);
    }
}
