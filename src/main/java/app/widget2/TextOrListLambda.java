/*
 * Replays one of three composable calls with stored content, size and a boolean. Kind 0 sends a
 * string to ml.f_2.t, kind 1 a string to q2.f_2.F, and kind 2 a list to io.sentry.config.a_2.L.
 * All three use flags from updateChangedFlags(385).
 */
package app.widget2;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextOrListLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    /**
     * Holds a String for kinds 0 and 1 and a List for kind 2. invoke casts it back by kind, so
     * only the constructors keep that pairing right.
     */
    public final Object content;
    public final float size;

    /**
     * The first two constructors differ only in the order of the float and the boolean. Java
     * overload resolution on argument types therefore decides whether kind 0 or kind 1 is built.
     */
    public TextOrListLambda(String storyLabel, float value, boolean storyTried, int changed) {
        this.kind = 0;
        this.content = storyLabel;
        this.size = value;
        this.enabled = storyTried;
    }

    public TextOrListLambda(String title, boolean enabled, float value, int changed) {
        this.kind = 1;
        this.content = title;
        this.enabled = enabled;
        this.size = value;
    }

    public TextOrListLambda(boolean enabled, List items, float value, int changed) {
        this.kind = 2;
        this.enabled = enabled;
        this.content = items;
        this.size = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.content;
                Composer composer = (Composer) obj;
                final int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                ml.f_2.t(this.size, flags, text, composer, this.enabled);
                break;
            }
            case 1: {
                String text = (String) this.content;
                Composer composer = (Composer) obj;
                final int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                q2.f_2.F(this.size, flags, text, composer, this.enabled);
                break;
            }
            default: {
                List list = (List) this.content;
                Composer composer = (Composer) obj;
                final int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                io.sentry.config.a_2.L(this.enabled, list, this.size, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
