/*
 * Supplies composable text content for the upgrade notice: kind 0 draws the title and any other
 * kind draws the full-program body message. UpgradeStates reuses the two shared instances. Each
 * invocation takes a Composer and a change mask and returns Unit.
 */
package app.home3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.Composer;
import libbridge.TextKtBridge;

public final class UpgradeMessage implements Function2 {
    /**
     * Fixed instances let the same content object back each composable lambda instead of
     * allocating new ones.
     */
    public static final UpgradeMessage PROGRAM_UPGRADED = new UpgradeMessage(0);
    public static final UpgradeMessage FULL_PROGRAM_UNLOCKED = new UpgradeMessage(1);
    public final int $kind;

    public UpgradeMessage(int kind) {
        this.$kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skips composing when nothing changed and the composer allows skipping.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The trailing integers are passed to the text bridge unchanged; only the
                    // string differs between the two kinds.
                    TextKtBridge.Text("Program Upgraded", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    TextKtBridge.Text("You've been upgraded to the full 66-day program. Your progress has been preserved — keep going!", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
