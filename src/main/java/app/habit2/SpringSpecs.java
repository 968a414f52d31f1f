package app.habit2;

/**
 * Each field wraps one ComposeLambdaHost entry with a fixed integer key and a false flag. Field
 * names do not follow entry names, so go by the entry passed in.
 */
public abstract class SpringSpecs {
    public static final e3.c_2 fastSpatialSpring;
    public static final e3.c_2 fastEffectsSpring;
    public static final e3.c_2 defaultSpatialSpring;
    public static final e3.c_2 defaultEffectsSpring;

    public static final e3.c_2 numberLabelFive;
    public static final e3.c_2 optionalLabel;

    public static final e3.c_2 optionalLabelAlt;
    public static final e3.c_2 unitHintField;
    public static final e3.c_2 defaultButtonContent;

    static {
        fastSpatialSpring = new e3.c_2(ComposeLambdaHost.CounterPreview, false, -1448529087);
        fastEffectsSpring = new e3.c_2(ComposeLambdaHost.CounterPreviewAlt, false, 1969267008);
        defaultSpatialSpring = new e3.c_2(ComposeLambdaHost.TaskNameField, false, 423592459);
        defaultEffectsSpring = new e3.c_2(ComposeLambdaHost.NumberLabelTwo, false, -886875231);
        numberLabelFive = new e3.c_2(ComposeLambdaHost.NumberLabelFive, false, -1003888424);
        optionalLabel = new e3.c_2(ComposeLambdaHost.OptionalLabel, false, 804360248);
        optionalLabelAlt = new e3.c_2(ComposeLambdaHost.OptionalLabelAlt, false, -917534929);
        unitHintField = new e3.c_2(ComposeLambdaHost.UnitHintField, false, 990215248);
        defaultButtonContent = new e3.c_2(ComposeLambdaHost.DefaultButtonContent, false, -1699278736);
    }
}
