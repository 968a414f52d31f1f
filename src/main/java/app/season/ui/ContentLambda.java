/*
 * Stores the arguments of a BaseDecoder.ContentList call so the list can be drawn again later.
 * invoke casts its first argument to a Composer and replays the stored items, title, badge and
 * enabled flags, view model and action callback, together with the stored changed-flags.
 */
package app.season.ui;

import androidx.compose.runtime.Composer;
import app.strings.LocalizedStrings;
import app.rewards.SeasonPageViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda implements Function2 {
    /**
     * The caller's changed-flags bits, as passed to the constructor. They are kept unchanged and
     * reused on every invoke.
     */
    public final int $$changed;
    public final Function1 $onAction;
    /**
     * Taken from the last constructor argument. All three branches of invoke make the same call,
     * so its value does not change what is rendered.
     */
    public final int classId;
    public final boolean $showBadge;
    public final boolean $enabled;
    public final SeasonPageViewModel $state;
    public final String $title;
    public final List $items;

    /**
     * Argument order differs from field order: the seventh argument becomes $$changed and the
     * eighth becomes classId.
     */
    public ContentLambda(List list, String str, boolean z, SeasonPageViewModel seasonPageViewModel, boolean z2, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.$items = list;
        this.$title = str;
        this.$showBadge = z;
        this.$state = seasonPageViewModel;
        this.$enabled = z2;
        this.$onAction = function1;
        this.$$changed = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored $$changed is ORed with 1 before RecomposeScopeImplKt.updateChangedFlags, so bit 0 is always set on what
                // is passed on.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BaseDecoder.ContentList(this.$items, this.$title, this.$showBadge, this.$state, this.$enabled, this.$onAction, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BaseDecoder.ContentList(this.$items, this.$title, this.$showBadge, this.$state, this.$enabled, this.$onAction, composer2, flags2);
                return Unit.INSTANCE;
            // Any classId other than 0 or 1, including negative values, lands here and makes the
            // same call.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BaseDecoder.ContentList(this.$items, this.$title, this.$showBadge, this.$state, this.$enabled, this.$onAction, composer3, flags3);
                return Unit.INSTANCE;
        }
    }
}
