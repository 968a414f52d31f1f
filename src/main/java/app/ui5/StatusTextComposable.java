package app.ui5;

import app.fonts.FontFamilies;
import app.leaderboard.BaseDecoder;
import nr.Function2;
import app.coroutines.tasks.a6;
import w2.Composer;
import w2.ComposerImpl;
import w4.FontFamily;
import yq.Unit;

/**
 * Composable body shared by two singletons. Index 0 shows "Please specify", and any other index
 * shows the styled "ACTIVE" label.
 */
public final class StatusTextComposable implements Function2 {
    public static final StatusTextComposable placeholderInstance = new StatusTextComposable(0);
    public static final StatusTextComposable activeInstance = new StatusTextComposable(1);
    public final int caseIndex;

    public StatusTextComposable(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits equal 2 and the composer is skipping, the group is skipped
                // and no text is emitted.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                a6.b(BaseDecoder.formatLiteral("Please specify"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String formatLiteral = BaseDecoder.formatLiteral("ACTIVE");
                long fontSize = rm.b_2.C0(10);
                FontFamily fontFamily = FontFamilies.loadInstrumentSans(700, 2, composer2, false);
                long color = p3.t_2.f;
                // Unlike the placeholder call, this one passes a modifier, colour, size and font
                // family, and its trailing integer arguments differ. Change them together.
                a6.b(formatLiteral, androidx.compose.foundation.layout.a_2.n(i3.p_2.a, 8, 4), color, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3504, 0, 130992);
                return Unit.INSTANCE;
        }
    }
}
