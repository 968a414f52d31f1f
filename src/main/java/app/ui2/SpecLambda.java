/*
 * Restart callback shared by three composables, picked by the final variant field:
 * showSessionTimer, seasonTierCard and UsageNotice. Each constructor fills the same two int slots,
 * two String slots, three Object slots and a Modifier. invoke casts the Object slots back,
 * reorders the arguments as each target expects, and replays the call with the given Composer.
 */
package app.ui2;

import app.focus.RankTier;
import app.lifereset.ui.LifeResetScreensKt;
import app.cyvaro.ui.ThemeStyle;
import app.ui.AppHelpers;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class SpecLambda implements Function2 {
    public final int variant;
    public final int first;
    /**
     * These three Object slots change type with the variant. In variant 0 they hold ChildSpec,
     * List and Function1; in variant 1, RankTier, List and ThemeStyle; in variant 2, String,
     * String and Function0.
     */
    public final Object subject;
    public final int second;
    public final String text;
    public final String detail;
    public final Object entries;
    public final Object extra;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SpecLambda(int i, ChildSpec childSpec, int i2, String str, String str2, List list, Function1 function1, Modifier modifier, int i3, int i4) {
        this.variant = 0;
        this.first = i;
        this.subject = childSpec;
        this.second = i2;
        this.text = str;
        this.detail = str2;
        this.entries = list;
        this.extra = function1;
        this.modifier = modifier;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch discards the int argument after unboxing, sets the lowest bit of changed
        // before updateChangedFlags, and forwards defaults unchanged. Values other than 0 and 1 go
        // to UsageNotice.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i = this.defaults;
                Function1 function1 = (Function1) this.extra;
                HabitPreviews.showSessionTimer(this.first, (ChildSpec) this.subject, this.second, this.text, this.detail, (List) this.entries, function1, this.modifier, composer, flags, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i2 = this.defaults;
                // seasonTierCard takes text before subject and second after detail, so its call
                // order differs from the field order.
                AppHelpers.seasonTierCard(this.first, this.text, (RankTier) this.subject, this.detail, this.second, (List) this.entries, (ThemeStyle) this.extra, this.modifier, composer2, flags2, i2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i3 = this.defaults;
                // UsageNotice starts with text, then the two ints, and reads subject and entries
                // as Strings.
                LifeResetScreensKt.UsageNotice(this.text, this.first, this.second, this.detail, (String) this.subject, (String) this.entries, (Function0) this.extra, this.modifier, composer3, flags3, i3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 2. The third and fourth Strings go into the Object slots subject and entries.
     */
    public SpecLambda(String str, int i, int i2, String str2, String str3, String str4, Function0 function0, Modifier modifier, int i3, int i4) {
        this.variant = 2;
        this.text = str;
        this.first = i;
        this.second = i2;
        this.detail = str2;
        this.subject = str3;
        this.entries = str4;
        this.extra = function0;
        this.modifier = modifier;
        this.changed = i3;
        this.defaults = i4;
    }

    /**
     * Variant 1. The RankTier sits in subject and the ThemeStyle in extra.
     */
    public SpecLambda(int i, String str, RankTier rankTier, String str2, int i2, List list, ThemeStyle themeStyle, Modifier modifier, int i3, int i4) {
        this.variant = 1;
        this.first = i;
        this.text = str;
        this.subject = rankTier;
        this.detail = str2;
        this.second = i2;
        this.entries = list;
        this.extra = themeStyle;
        this.modifier = modifier;
        this.changed = i3;
        this.defaults = i4;
    }
}
