package app.ui2;

import app.cyvaro.ui.AppDimens;

public final class AnimatedSpacerLambda implements nr.n_2 {
    public final String label;
    public final int count;
    public final long color;
    public final long secondColor;
    public final int changed;

    public AnimatedSpacerLambda(String label, int count, long color, long secondColor, int changed) {
        // Reading the field makes sure AppDimens is initialized.
        float baseSize = AppDimens.baseSize;
        this.label = label;
        this.count = count;
        this.color = color;
        this.secondColor = secondColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is the same read of AppDimens.baseSize as in the constructor, and the local is not
        // used further.
        float baseSize = AppDimens.baseSize;
        w2.n_2 composer = (w2.n_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the value goes to H, so 4 becomes 5 and 5 stays 5.
        int changedFlags = w2.b_2.H(this.changed | 1);
        BrutalistComponents.showSeasonProgress(this.label, this.count, this.color, this.secondColor, composer, changedFlags);
        return yq.c0_2.a;
    }
}
