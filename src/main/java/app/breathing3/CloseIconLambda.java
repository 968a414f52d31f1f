package app.breathing3;

import app.coroutines.tasks.AppHeaderText;

import com.google.android.gms.internal.play_billing.a0_2;

import core.Unit;

import functions.Function2;

import graphics.Color2;

import runtime.Composer;
import runtime.ComposerImpl;

/**
 * Shared composable body for two singletons. Variant 0 draws the close label in the base color,
 * and any other variant draws it faded.
 */
public final class CloseIconLambda implements Function2 {

    public static final CloseIconLambda defaultScale = new CloseIconLambda(0);

    public static final CloseIconLambda smallScale = new CloseIconLambda(1);

    public final int variant;

    public CloseIconLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The label is drawn unless the low two bits of the flags equal 2 and the composer
                // is skipping. In that case the whole group is skipped.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppHeaderText.draw(a0_2.m0(), "Close", null, Color2.baseColor, composer, 3120, 4);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    long baseColor = Color2.baseColor;
                    // Same label as variant 0, but drawn at 70% alpha of the base color.
                    AppHeaderText.draw(a0_2.m0(), "Close", null, Color2.withAlpha(0.7f, baseColor), composer2, 3120, 4);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
