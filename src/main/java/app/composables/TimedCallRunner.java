/*
 * Replays one of five composables with a text, two longs and one more value captured at
 * construction. classId always comes from the last constructor argument. The first constructor
 * types the extra value as Function0 and the second as Object, and invoke() casts it back to
 * Function0 for ids 0 to 3 and to String for any other id. The first four branches pass (flags,
 * long, long, text, callback, Composer), while the default follows SyncActions.renderLabelPair's
 * order (text, String, long, long, Composer, flags).
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui2.SyncActions;
import app.ui8.ComposeScreens2;
import app.ui8.GoalComponents;
import io.sentry.config.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedCallRunner implements Function2 {
    // Selects which composable invoke() restarts.
    public final int classId;
    public final String text;
    public final long primary;
    public final long secondary;
    /**
     * Must be a Function0 when classId is 0..3 and a String otherwise. A mismatch fails with
     * ClassCastException when invoke() runs, not at construction.
     */
    public final Object extra;
    public final int changed;

    public TimedCallRunner(String str, long j, long j2, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.text = str;
        this.primary = j;
        this.secondary = j2;
        this.extra = function0;
        this.changed = i;
    }

    /**
     * The Object parameter lets this constructor hold the String the default branch needs; i is
     * the changed mask and i2 the selector. For example, new TimedCallRunner(title, subtitle, x,
     * y, 0, 4) reaches renderLabelPair with title as text and subtitle as the second string.
     */
    public TimedCallRunner(String str, Object obj, long j, long j2, int i, int i2) {
        this.classId = i2;
        this.text = str;
        this.extra = obj;
        this.primary = j;
        this.secondary = j2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0:
                ((Number) obj2).intValue();
                Function0 function0 = (Function0) this.extra;
                long j = this.primary;
                long j2 = this.secondary;
                a_2.s(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), j, j2, this.text, function0, composer);
                break;
            case 1:
                ((Number) obj2).intValue();
                Function0 function02 = (Function0) this.extra;
                long j3 = this.primary;
                long j4 = this.secondary;
                GoalComponents.SelectableLabel(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), j3, j4, this.text, function02, composer);
                break;
            case 2:
                ((Number) obj2).intValue();
                Function0 function03 = (Function0) this.extra;
                long j5 = this.primary;
                long j6 = this.secondary;
                ComposeScreens2.TextButtonRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), j5, j6, this.text, function03, composer);
                break;
            case 3:
                ((Number) obj2).intValue();
                Function0 function04 = (Function0) this.extra;
                long j7 = this.primary;
                long j8 = this.secondary;
                ComposeScreens2.TextLabelButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), j7, j8, this.text, function04, composer);
                break;
            // Any selector outside 0..3, negative ones included, casts extra to String here.
            default:
                ((Number) obj2).intValue();
                long j9 = this.primary;
                long j10 = this.secondary;
                // The flags go last in this call, unlike the other four branches, where they come
                // first.
                SyncActions.renderLabelPair(this.text, (String) this.extra, j9, j10, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
