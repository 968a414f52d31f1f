/*
 * Two composable bodies selected by $r8$classId. Id 0 draws nothing and only honours the skip
 * request. Any other id draws a Spacer that fills its parent at 40% opacity. Both take the
 * Composer and changed mask and return Unit.
 */
package app.ui.compose2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import libbridge.SpacerKtBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaFunction implements Function2 {
    /**
     * layoutInstance takes the default spacer branch through id 1, while contentInstance is id 0,
     * the empty body.
     */
    public static final ComposeLambdaFunction layoutInstance = new ComposeLambdaFunction(1);
    public static final ComposeLambdaFunction contentInstance = new ComposeLambdaFunction(0);
    public final int $r8$classId;

    public ComposeLambdaFunction(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                // With the low two bits equal to 2 and skipping allowed, skipToGroupEnd is called;
                // for example, changed 6 with getSkipping true skips, and in every other case the
                // branch does nothing.
                if ((changed & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((changed & 3) != 2 || !composer2.getSkipping()) {
                    // fillMaxSize(1f) takes the full incoming width and height, and alpha(0.4f)
                    // then applies to that area.
                    SpacerKtBridge.Spacer(AlphaKt.alpha(SizeKt.fillMaxSize(Modifier.Companion, 1f), 0.4f), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
