/*
 * Replays one timestamp-based composable call, chosen by kind, with the Composer passed to invoke.
 * Three constructors fill the same three fields, and count either becomes part of the changed
 * flags or, for kind 0, is passed as a value. The changed argument to invoke is not read.
 */
package app.ui2;

import app.books.MealCardsKt;
import app.image.ImageVersion;
import app.quote.ui.AuthScreens;
import app.ui.IconComposables;
import app.ui8.ScreenComposables;
import app.ui8.UserDialogsExtra;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class TimeActionInvoker implements Function2 {
    /**
     * kind picks the target, timestamp is passed to every target, and count's role depends on
     * kind.
     */
    public final int kind; public final long timestamp; public final int count;

    /**
     * kind comes from option. The boolean is not stored, so it has no effect on invoke.
     */
    public TimeActionInvoker(int count, int option, long timestamp, boolean customTrackingEnabled) {
        this.kind = option; this.timestamp = timestamp; this.count = count;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int kind = this.kind;
        long timestamp = this.timestamp;
        int count = this.count;
        Composer composer = (Composer) $composer;
        switch (kind) {
            // Only this case passes count as a value, with flags of updateChangedFlags(1). Every
            // later case ORs count with 1, e.g. count 4 gives updateChangedFlags(5).
            case 0:
                HabitPreviews.TimestampPreview(count, timestamp, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                MealCardsKt.MealTimestamp(timestamp, composer, RecomposeScopeImplKt.updateChangedFlags(count | 1));
                break;
            case 2:
                android.support.v4.media.session.b_2.h(timestamp, composer, RecomposeScopeImplKt.updateChangedFlags(count | 1));
                break;
            case 3:
                AuthScreens.TimestampText(timestamp, composer, RecomposeScopeImplKt.updateChangedFlags(count | 1));
                break;
            case 4: {
                ImageVersion version = ImageVersion.ORIGINAL;
                UserDialogsExtra.TimestampDialog(timestamp, composer, RecomposeScopeImplKt.updateChangedFlags(count | 1));
                break;
            }
            case 5: {
                ImageVersion version = ImageVersion.ORIGINAL;
                UserDialogsExtra.TimestampNotice(timestamp, composer, RecomposeScopeImplKt.updateChangedFlags(count | 1));
                break;
            }
            case 6:
                ScreenComposables.TimestampRow(timestamp, composer, RecomposeScopeImplKt.updateChangedFlags(count | 1));
                break;
            // Reached for kind 7 and for any kind no case covers, including negatives.
            default:
                IconComposables.TimestampIcon(timestamp, composer, RecomposeScopeImplKt.updateChangedFlags(count | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Always sets kind 0, so invoke calls TimestampPreview with count and timestamp.
     */
    public TimeActionInvoker(int count, long timestamp, int defaults) {
        this.kind = 0; this.count = count; this.timestamp = timestamp;
    }

    /**
     * Takes the long first, which sets it apart from the other overloads. kind comes from option
     * as in the first constructor.
     */
    public TimeActionInvoker(long timestamp, int count, int option) {
        this.kind = option;
        ImageVersion version = ImageVersion.ORIGINAL;
        this.timestamp = timestamp; this.count = count;
    }
}
