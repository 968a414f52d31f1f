/*
 * Wraps a composable content lambda so the composer can skip it. When invoked, it reads the low
 * bits of the incoming changed mask and the composer's skipping state, then either runs the
 * content or jumps past its group. mode only chooses among six identical switch branches, so every
 * mode behaves the same way.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int mode;
    public final Function2 content;

    /**
     * The content is always invoked with changed 0, so it gets no change information from this
     * wrapper.
     */
    public ComposableWrapper(int mode, Function2 content) {
        this.mode = mode;
        this.content = content;
    }

    // Every variant skips to the group end when the composer is skipping, else runs the wrapped content.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The content is skipped only when the low two bits of changedArg equal 2 (bit 1
                // set, force bit clear) and the composer is skipping. For example, changedArg 2
                // with skipping true calls skipToGroupEnd, while 3, 0 or skipping false all run
                // the content.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    this.content.invoke(composer, 0);
                } else {
                    // skipToGroupEnd moves the composer past this group without running the
                    // content on this pass.
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    this.content.invoke(composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
                break;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    this.content.invoke(composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
                break;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    this.content.invoke(composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
                break;
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    this.content.invoke(composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
                break;
            default:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    this.content.invoke(composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
                break;
        }
        // Returns Unit whichever path ran.
        return Unit.INSTANCE;
    }
}
