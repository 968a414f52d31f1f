/*
 * Serves as the disposal result of a Compose DisposableEffect. Its dispose reads
 * DefaultLambda.preferences into a local and writes no state.
 */
package promotion;

import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectResult;

import app.ui.lambdas.DefaultLambda;

public final class PreferencesDisposable implements DisposableEffectResult {
    public final void dispose() {
        SharedPreferences sharedPreferences = DefaultLambda.preferences;
    }
}
