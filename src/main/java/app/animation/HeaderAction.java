/*
 * Captures the arguments of AppHelpers.ProgressActions and replays them when invoked as a
 * Function2, with the first argument cast to Composer and the second ignored. The stored $got is
 * the changed mask: bit 0 is set on it and it passes through updateChangedFlags before the call.
 * All other fields are forwarded unchanged, in constructor order.
 */
package app.animation;

import app.dayitem.AppHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderAction implements Function2 {
    public final float $progress;
    public final boolean $value;
    public final boolean $addContext;
    public final String $selection;
    public final float $resultBg;
    public final Function0 $title;
    public final Function0 $tools;
    public final Function0 $itemConfig;
    public final Function0 $textAction;
    public final Function0 $userId;
    /**
     * $got is not forwarded as data. It only seeds the changed mask.
     */
    public final int $got;

    public HeaderAction(float progress, boolean value, boolean addContext, String selection, float resultBg, Function0 title,
            Function0 tools, Function0 itemConfig, Function0 textAction, Function0 userId, int got) {
        this.$progress = progress;
        this.$value = value;
        this.$addContext = addContext;
        this.$selection = selection;
        this.$resultBg = resultBg;
        this.$title = title;
        this.$tools = tools;
        this.$itemConfig = itemConfig;
        this.$textAction = textAction;
        this.$userId = userId;
        this.$got = got;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 of $got happens on each invoke; the stored field itself is never modified.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$got | 1);
        // Two floats, two booleans and five Function0 values sit next to each other in this call.
        // Reordering any of them compiles but hands the wrong value or callback to
        // ProgressActions.
        AppHelpers.ProgressActions(this.$progress, this.$value, this.$addContext, this.$selection, this.$resultBg, this.$title,
                this.$tools, this.$itemConfig, this.$textAction, this.$userId, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
