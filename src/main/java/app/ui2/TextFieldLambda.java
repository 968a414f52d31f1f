package app.ui2;

import app.cyvaro.ui.ThemeStyle;
import i3.s_2;
import nr.Function2;
import nr.a_2;
import w2.Composer;
import w2.b_2;
import yq.Unit;

/**
 * Re-invokes EnrollmentCard with every field in declaration order. Reordering fields or
 * constructor parameters silently shifts which argument each value fills, and several neighbours
 * share the type String.
 */
public final class TextFieldLambda implements Function2 {
    public final ThemeStyle type;
    public final DefaultLambda method;
    public final String title;
    public final String total;
    public final String version;
    public final String other;
    public final boolean user;
    public final int count;
    public final int maxLines;
    public final String result;
    public final a_2 onClick;
    public final s_2 extraFlags;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldLambda(ThemeStyle type, DefaultLambda method, String title, String total, String version,
            String other, boolean user, int count, int maxLines, String result, a_2 onClick, s_2 extraFlags,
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
        int flags = b_2.H(this.changedFlags | 1);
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
                this.defaultFlags
        );
        return Unit.INSTANCE;
    }
}
