/*
 * Two composable lambdas built once at class load and shared: defaultStyle wraps LifeMapContent's
 * got-it label and resetStyle wraps ResetTypesInfoContent.
 */
package app.empathy.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SurveyStyles {
    public static final ComposableLambdaImpl defaultStyle;
    public static final ComposableLambdaImpl resetStyle;

    static {
        Object lifeMapContent = LifeMapContent.INSTANCE.getGotItLabel();
        defaultStyle = new ComposableLambdaImpl(-897614145, false, lifeMapContent);
        resetStyle = new ComposableLambdaImpl(-384459496, false, ResetTypesInfoContent.INSTANCE);
    }
}
