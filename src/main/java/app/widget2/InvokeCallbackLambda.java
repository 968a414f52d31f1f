/*
 * Defers a click: invoke passes the stored ColorTone to the stored one-argument callback and
 * returns Unit.
 */
package app.widget2;

import app.widget.ColorTone;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeCallbackLambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ColorTone tone;

    public InvokeCallbackLambda(Function1 onChipClicked, ColorTone tone, int kind) {
        this.kind = kind;
        this.callback = onChipClicked;
        this.tone = tone;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the kind value has no effect on behaviour.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.tone);
                break;
            default:
                this.callback.invoke(this.tone);
                break;
        }
        return Unit.INSTANCE;
    }
}
