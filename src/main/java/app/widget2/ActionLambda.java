/*
 * Turns a stored title and composable content into a Compose Function2. The kind chosen at
 * construction picks one of three composable functions. Each call forwards the title, the content,
 * the Composer from the first argument and freshly computed flags.
 */
package app.widget2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final String title;
    public final ComposableLambdaImpl content;

    public ActionLambda(String title, ComposableLambdaImpl content, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final String str = this.title;
        final ComposableLambdaImpl composableLambda = this.content;
        Composer composer = (Composer) obj;
        // Kinds 0 and 1 pick their own targets, and any other value falls to the default branch.
        // The second invoke argument is not read, and every branch builds its flags from the same
        // constant 49.
        switch (this.kind) {
            case 0: {
                final int i3 = RecomposeScopeImplKt.updateChangedFlags(49);
                io.sentry.config.a_2.q(str, composableLambda, composer, i3);
                break;
            }
            case 1: {
                int i4 = RecomposeScopeImplKt.updateChangedFlags(49);
                app.alarm.AlarmScreenKt.settingSection(str, composableLambda, composer, i4);
                break;
            }
            default: {
                final int i5 = RecomposeScopeImplKt.updateChangedFlags(49);
                q2.l_2.j(str, composableLambda, composer, i5);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
