/*
 * Holds one composable lambda, built once when the class loads, that wraps NavIcon.BACK_ICON so it
 * draws the 24-unit "Back" arrow.
 */
package app.habit3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BlockCategory {
    public static final ComposableLambda backIcon = new ComposableLambdaImpl(1944634047, false, NavIcon.BACK_ICON);
}
