/*
 * Bundles three ComposableLambdaImpl wrappers around blocks from HabitScreenContent, each with its
 * own integer key and tracking off, exposed as static fields.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeKeysC {

    public static final ComposableLambdaImpl keyPrimary = new ComposableLambdaImpl(530855452, false, HabitScreenContent.tideEmberHouses);
    public static final ComposableLambdaImpl keySecondary = new ComposableLambdaImpl(1855746144, false, HabitScreenContent.valeHouse);
    public static final ComposableLambdaImpl keyTertiary = new ComposableLambdaImpl(249726942, false, HabitScreenContent.vesperTideHouses);

}
