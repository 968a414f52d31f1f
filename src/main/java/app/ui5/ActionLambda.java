/*
 * Adapts one of two composable calls to the Function2 shape Compose invokes with a Composer and a
 * changed-flags argument. The constructor chosen fixes mode, and invoke branches on it to forward
 * the captured strings, flag and level to either BreathUi.HardmodeRuleItem or
 * AppUtils.ProgressLabel. The incoming changed argument is never read.
 */
package app.ui5;

import app.breath.BreathUi;
import app.util.AppUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda of shape {@code (Composer, Int) -> Unit} that renders
 * either a hardmode rule item or a progress label from its captured arguments.
 */
public final class ActionLambda implements Function2 {
    // 0 = BreathUi.HardmodeRuleItem
    // 1 = AppUtils.ProgressLabel
    public final int mode;

    /**
     * Mode 0 ORs this value with 1 before updateChangedFlags, so a stored 4, for example, is
     * passed on as 5.
     */
    public final int level; // mode 0: changed flags; mode 1: level argument
    public final String title;
    public final String message;
    public final String tag;
    public final boolean enabled;

    public ActionLambda(String title, String message, String tag, boolean enabled, int level) {
        mode = 0;
        this.title = title;
        this.message = message;
        this.tag = tag;
        this.enabled = enabled;
        this.level = level;
    }

    public ActionLambda(int level, int ignored, String title, String message, String tag, boolean enabled) {
        mode = 1;
        this.title = title;
        this.message = message;
        this.level = level;
        this.tag = tag;
        this.enabled = enabled;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 1: {
                Composer composer = (Composer) composerArg;
                // Mode 1 passes level as a plain argument and uses a fixed changed-flags value
                // instead of a captured one.
                AppUtils
                        .ProgressLabel(title, message, level, tag, enabled, composer,
                                RecomposeScopeImplKt.updateChangedFlags(28087));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                BreathUi.HardmodeRuleItem(title, message, tag, enabled, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.level | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
