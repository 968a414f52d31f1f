package app.close;

import com.google.android.gms.internal.play_billing.a0_2;
import core.Unit;
import functions.Function2;
import graphics.Color2;
import app.coroutines.tasks.AppHeaderText;
import runtime.Composer;
import runtime.ComposerImpl;

/**
 * Stateless singleton that draws the "Close" label. It skips drawing when no argument changed and
 * the composer is skipping.
 */
public final class CloseButton implements Function2 {
    public static final CloseButton INSTANCE = new CloseButton();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            AppHeaderText.Label(a0_2.m0(), "Close", null, Color2.LABEL, composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }
}
