/*
 * Builds three composable lambda wrappers once, at class initialization, around the FlagComponents
 * variants 25, 26 and 27. Every reader of the static fields shares those wrappers.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FlagDefaults {

    public static final ComposableLambdaImpl variant25Lambda;

    public static final ComposableLambdaImpl variant26Lambda;

    public static final ComposableLambdaImpl variant27Lambda;

    static {
        FlagComponents flagComponents = FlagComponents.variant25;
        // The integer is the lambda's key, and false turns tracking off. Each wrapper gets a
        // different key.
        variant25Lambda = new ComposableLambdaImpl(2090811240, false, flagComponents);
        variant26Lambda = new ComposableLambdaImpl(-166793168, false, FlagComponents.variant26);
        variant27Lambda = new ComposableLambdaImpl(-1713402510, false, FlagComponents.variant27);

    }
}
