package app.alarm;

import app.fonts.FontFamilies;
import app.leaderboard.BaseDecoder;
import com.google.android.gms.internal.play_billing.a0_2;
import nr.Function2;
import app.coroutines.tasks.a6;
import w2.Composer;
import w2.ComposerImpl;
import w4.FontFamily;
import yq.Unit;

public final class ComposableContent implements Function2 {
    /**
     * There is one shared instance per branch. Branches 0 and 2 draw the same spacer, so
     * spacerContent and spacerContentAlt give the same output.
     */
    public static final ComposableContent spacerContent = new ComposableContent(0);
    public static final ComposableContent notificationSettingsScreen = new ComposableContent(1);
    public static final ComposableContent spacerContentAlt = new ComposableContent(2);
    public static final ComposableContent selectAppsScreen = new ComposableContent(3);

    public final int branch;

    public ComposableContent(int branch) {
        this.branch = branch;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (branch) {
            case 0: {
                Composer composer = (Composer) p1;
                // Content is emitted unless the low two bits of the flags equal 2 and F() returns
                // true. In that case only W() is called.
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).F()) {
                    a0_2.t(null, 1, p3.t_2.c(0.5f, p3.t_2.d), composer, 432, 1);
                } else {
                    ((ComposerImpl) composer).W();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).F()) {
                    String title = BaseDecoder.formatLiteral("Notification Settings");
                    // This title uses Sohne at weight 700. The select-apps title uses Instrument
                    // Sans, and the text calls are otherwise identical, both with size 20.
                    FontFamily fontFamily = FontFamilies.loadSohne(700, 2, composer, false);
                    a6.b(title, null, 0L, rm.b_2.C0(20), null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130998);
                } else {
                    ((ComposerImpl) composer).W();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).F()) {
                    a0_2.t(null, 1, p3.t_2.c(0.5f, p3.t_2.d), composer, 432, 1);
                } else {
                    ((ComposerImpl) composer).W();
                }
                return Unit.INSTANCE;
            }
            // Every branch value other than 0, 1 and 2 lands here, including negative values.
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).F()) {
                    String title = BaseDecoder.formatLiteral("Select Apps to Block");
                    FontFamily fontFamily = FontFamilies.loadInstrumentSans(700, 2, composer, false);
                    a6.b(title, null, 0L, rm.b_2.C0(20), null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130998);
                } else {
                    ((ComposerImpl) composer).W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
