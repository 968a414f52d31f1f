/*
 * Renders a MasteryTier's display name as 12sp text inside the current Compose group. It is
 * callable as a two-argument function of a Composer and a flags int.
 */
package app.debug;

import build.designand.cyvaro.data.playerprogress.MasteryTier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.unit.TextUnitKt;
import libbridge.TextKtBridge;

public final class MasteryTierTitleComposable implements Function2 {
    public final int kind;
    /**
     * Read on every render; a null tier would throw at getDisplayName.
     */
    public final MasteryTier tier;

    public MasteryTierTitleComposable(MasteryTier tier, int kind) {
        this.kind = kind;
        this.tier = tier;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Rendering is skipped only when the low two flag bits equal 2 and the composer
                // reports it may skip. For example, flags 6 gives 6 & 3 = 2, which skips if
                // skipping is on; flags 1 gives 1, which always renders.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    String displayName = this.tier.getDisplayName();
                    long fontSize = TextUnitKt.getSp(12);
                    TextKtBridge.Text(displayName, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                } else {
                    // Jumps to the end of the current group so the text emitted earlier is kept
                    // unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Identical to kind 0, so every kind value renders the same text.
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    String displayName2 = this.tier.getDisplayName();
                    long fontSize2 = TextUnitKt.getSp(12);
                    TextKtBridge.Text(displayName2, null, 0L, fontSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131062);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
