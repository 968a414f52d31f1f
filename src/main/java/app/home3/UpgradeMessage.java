package app.home3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutines.tasks.a6;

import w2.n_2;
import w2.r_2;

/**
 * Two composable text bodies share one class, and $kind picks the message. Only 0 gives the short
 * title, and every other value gives the full-program text.
 */
public final class UpgradeMessage implements Function2 {
    public static final UpgradeMessage PROGRAM_UPGRADED = new UpgradeMessage(0);
    public static final UpgradeMessage FULL_PROGRAM_UNLOCKED = new UpgradeMessage(1);
    public final int $kind;

    public UpgradeMessage(int i) {
        this.$kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                n_2 composer = (n_2) obj;
                // Skips composing when nothing changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !((r_2) composer).F()) {
                    a6.b("Program Upgraded", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    ((r_2) composer).W();
                    break;
                }
            // Any kind other than 0, not just 1, shows the long message.
            default:
                n_2 composer2 = (n_2) obj;
                // Uses the same skip test as kind 0.
                if ((((Number) obj2).intValue() & 3) != 2 || !((r_2) composer2).F()) {
                    a6.b("You've been upgraded to the full 66-day program. Your progress has been preserved — keep going!", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                    break;
                } else {
                    ((r_2) composer2).W();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
