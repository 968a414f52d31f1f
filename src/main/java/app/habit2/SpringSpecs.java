/*
 * Holds nine composable lambdas, created once when the class initializes, each wrapping a
 * ComposeLambdaHost member under a fixed int key with the false flag. The nine keys are all
 * distinct. The wrapped content is given only by the third constructor argument: for example,
 * fastSpatialSpring wraps CounterPreview and defaultEffectsSpring wraps NumberLabelTwo.
 */
package app.habit2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SpringSpecs {
    public static final ComposableLambdaImpl fastSpatialSpring;
    public static final ComposableLambdaImpl fastEffectsSpring;
    public static final ComposableLambdaImpl defaultSpatialSpring;
    public static final ComposableLambdaImpl defaultEffectsSpring;

    public static final ComposableLambdaImpl numberLabelFive;
    public static final ComposableLambdaImpl optionalLabel;

    public static final ComposableLambdaImpl optionalLabelAlt;
    public static final ComposableLambdaImpl unitHintField;
    public static final ComposableLambdaImpl defaultButtonContent;

    static {
        // ComposeLambdaHost's members must already be set when this block runs. Any member still
        // null at that point is stored as null and stays that way, since these fields are final.
        fastSpatialSpring = new ComposableLambdaImpl(-1448529087, false, ComposeLambdaHost.CounterPreview);
        fastEffectsSpring = new ComposableLambdaImpl(1969267008, false, ComposeLambdaHost.CounterPreviewAlt);
        defaultSpatialSpring = new ComposableLambdaImpl(423592459, false, ComposeLambdaHost.TaskNameField);
        defaultEffectsSpring = new ComposableLambdaImpl(-886875231, false, ComposeLambdaHost.NumberLabelTwo);
        numberLabelFive = new ComposableLambdaImpl(-1003888424, false, ComposeLambdaHost.NumberLabelFive);
        optionalLabel = new ComposableLambdaImpl(804360248, false, ComposeLambdaHost.OptionalLabel);
        optionalLabelAlt = new ComposableLambdaImpl(-917534929, false, ComposeLambdaHost.OptionalLabelAlt);
        unitHintField = new ComposableLambdaImpl(990215248, false, ComposeLambdaHost.UnitHintField);
        defaultButtonContent = new ComposableLambdaImpl(-1699278736, false, ComposeLambdaHost.DefaultButtonContent);
    }
}
