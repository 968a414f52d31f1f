/*
 * Wraps one of two Compose calls as a two-argument function of a Composer and a changed value. The
 * List constructor sets kind 0 and routes invoke to a0_2.N. The LearningBook constructor sets kind
 * 1 and routes to BookReaderKt.ReaderFooter. payload holds either the list or the book and is cast
 * back by kind, so it must match the constructor that set it. The two constructors give the
 * trailing int different roles, so offset means something different in each branch.
 */
package app.hardmode.ui;

import build.designand.cyvaro.data.learning.LearningBook;
import com.google.android.gms.internal.play_billing.a0_2;
import app.learning.BookReaderKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LearningAction implements Function2 {
    /**
     * Typed as Object so that either a List or a LearningBook fits. The branch in invoke casts it
     * according to kind.
     */
    public final Object payload;
    public final int kind;
    public final int offset;
    public final Function1 onOk;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    public final float size;

    /**
     * kind 0: offset is a real argument that is forwarded to a0_2.N as-is, and the trailing
     * changed value is dropped.
     */
    public LearningAction(float size, List list, int offset, Function1 onOk, Function0 onCancel, Function0 onDismiss, int changed) {
        this.kind = 0;
        this.size = size;
        this.payload = list;
        this.offset = offset;
        this.onOk = onOk;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }

    /**
     * Here the trailing int is stored as offset and used only to build RecomposeScopeImplKt.updateChangedFlags in invoke.
     */
    public LearningAction(LearningBook learningBook, float size, Function1 onOk, Function0 onCancel, Function0 onDismiss, int offset) {
        this.kind = 1;
        this.payload = learningBook;
        this.size = size;
        this.onOk = onOk;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                List list = (List) this.payload;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Always passes updateChangedFlags(1), whatever offset holds and whatever the
                // caller sent.
                a0_2.N(this.size, list, this.offset, this.onOk, this.onCancel, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                // A kind-1 instance always carries a LearningBook here, because only the
                // LearningBook constructor sets kind 1.
                LearningBook learningBook = (LearningBook) this.payload;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // offset is OR-ed with 1: offset 6 gives RecomposeScopeImplKt.updateChangedFlags(7), and offset 1 stays RecomposeScopeImplKt.updateChangedFlags(1).
                BookReaderKt.ReaderFooter(learningBook, this.size, this.onOk, this.onCancel, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.offset | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
