package app.widget2;

import app.widget.ColorTone;

/**
 * Zero-argument handler that passes the stored tone to the callback. Both kinds behave
 * identically, so kind has no effect.
 */
public final class InvokeCallbackLambda implements nr.a_2 {
    public final int kind;
    public final nr.k_2 callback;
    public final ColorTone tone;

    public InvokeCallbackLambda(nr.k_2 onChipClicked, ColorTone tone, int i) {
        this.kind = i;
        this.callback = onChipClicked;
        this.tone = tone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.tone);
                break;
            default:
                this.callback.invoke(this.tone);
                break;
        }
        return yq.c0_2.a;
    }
}
