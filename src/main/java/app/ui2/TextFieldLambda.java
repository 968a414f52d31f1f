package app.ui2;

import app.cyvaro.ui.ThemeStyle;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes EnrollmentCard with every field in declaration order. Reordering fields or
 * constructor parameters silently shifts which argument each value fills, and several neighbours
 * share the type String.
 */
public final class TextFieldLambda implements Function2 {
    public final ThemeStyle type;
    public final GradientIntensity method;
    public final String title;
    public final String total;
    public final String version;
    public final String other;
    public final boolean user;
    public final int count;
    public final int maxLines;
    public final String result;
    public final Function0 onClick;
    public final Modifier extraFlags;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldLambda(ThemeStyle type, GradientIntensity method, String title, String total, String version,
            String other, boolean user, int count, int maxLines, String result, Function0 onClick, Modifier extraFlags,
            int changedFlags, int defaultFlags) {
        this.type = type;
        this.method = method;
        this.title = title;
        this.total = total;
        this.version = version;
        this.other = other;
        this.user = user;
        this.count = count;
        this.maxLines = maxLines;
        this.result = result;
        this.onClick = onClick;
        this.extraFlags = extraFlags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        // Only changedFlags gets bit 0 set, so 0 becomes 1. extraFlags and defaultFlags pass
        // through unchanged, and the invoke argument is unused.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        EnrollmentCardKt.EnrollmentCard(
                this.type,
                this.method,
                this.title,
                this.total,
                this.version,
                this.other,
                this.user,
                this.count,
                this.maxLines,
                this.result,
                this.onClick,
                this.extraFlags,
                composer,
                flags,
                // The card's twelve parameters take two changed words; the second is not kept,
                // so 0 leaves those parameters to be compared.
                0,
                this.defaultFlags
        );
        return Unit.INSTANCE;
    }
}
