/*
 * Captures the arguments of one of three composable calls and replays that call when invoked with
 * a Composer and a boxed Integer. Each constructor fixes kind (0, 1 or 2) and stores its arguments
 * in shared Object fields whose types differ per kind. Invoke casts those fields back according to
 * kind. Because each constructor's parameter order matches its target's parameter order, invoke
 * passes the fields through in the same sequence. In every kind the flags are
 * updateChangedFlags(changed | 1) and defaults is passed unchanged.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import build.designand.cyvaro.data.model.userState.UserState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.login.LoginScreenKt;
import app.billing.PremiumFeatureManager;
import executors.TextUnits;

import java.util.List;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class MultiStepInvoker implements Function2 {

    /* Selects which composable invoke() calls; fixed by the constructor used. */
    public final int kind;

    /**
     * An int passed to every target, at a different position in each call.
     */
    public final int index;

    /**
     * Kinds 0 and 1 keep a String here, while kind 2 keeps a UserState. The fields secondary,
     * content, action and target also change type by kind, as each constructor shows, so a new
     * kind needs matching casts in invoke.
     */
    public final Object primary;

    public final Object secondary;

    public final Object content;

    public final Object action;

    public final Object target;

    public final boolean flag;

    /**
     * ORed with 1 and run through updateChangedFlags before it reaches the target.
     */
    public final int changed;

    /**
     * Handed to the target unchanged, as the last argument.
     */
    public final int defaults;

    /**
     * Sets kind 2. Invoke has no case 2, so this kind reaches AddTaskSheet through the default
     * branch.
     */
    public MultiStepInvoker(int index, UserState state, List list, kotlin.jvm.functions.Function5 content, Function0 action, PremiumFeatureManager manager, boolean flag, int changed, int defaults) {
        this.kind = 2;
        this.index = index;
        this.primary = state;
        this.secondary = list;
        this.content = content;
        this.action = action;
        this.target = manager;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SeasonScreensKt.showTwoLineCard((String) this.primary, (String) this.secondary, (String) this.content, this.flag, this.index, (Function0) this.action, (Modifier) this.target, composer, i, this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // For kind 1, action holds a Color and content a String, unlike the other kinds.
                TextUnits.LabeledText((String) this.primary, this.index, (Modifier) this.target, (String) this.secondary, (Color) this.action, (String) this.content, this.flag, composer2, i, this.defaults);
                return Unit.INSTANCE;
            // Reached only by kind 2, since the constructors never set any other value. The casts
            // here match the types the kind-2 constructor stores.
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LoginScreenKt.AddTaskSheet(this.index, (UserState) this.primary, (List) this.secondary, (kotlin.jvm.functions.Function5) this.content, (Function0) this.action, (PremiumFeatureManager) this.target, this.flag, composer3, i, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 1 for LabeledText. The parameter order is the same as LabeledText's, so each
     * argument lands in the matching position.
     */
    public MultiStepInvoker(String text, int index, Modifier modifier, String secondText, Color color, String extra, boolean flag, int changed, int defaults) {
        this.kind = 1;
        this.primary = text;
        this.index = index;
        this.target = modifier;
        this.secondary = secondText;
        this.action = color;
        this.content = extra;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets kind 0, used for showTwoLineCard. Target holds the modifier and action the Function0
     * callback.
     */
    public MultiStepInvoker(String text, String secondText, String extra, boolean flag, int index, Function0 action, Modifier modifier, int changed, int defaults) {
        this.kind = 0;
        this.primary = text;
        this.secondary = secondText;
        this.content = extra;
        this.flag = flag;
        this.index = index;
        this.action = action;
        this.target = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
