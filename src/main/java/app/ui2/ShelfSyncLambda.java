/*
 * Replays one of two captured composable calls when Compose invokes it with a composer and an
 * Integer mask. The constructor that starts with a long sets variant 0 and stores strings, a
 * modifier and content for seasonSection. The list constructor sets variant 1 and stores a list
 * and four Function1 actions for showProgressionItems. The untyped slots first to fifth are read
 * back by casts chosen by the variant, so each constructor's slot order must match the casts in
 * invoke.
 */
package app.ui2;

import app.util.AppUtils;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Composable lambda: variant 0 renders a season section, variant 1 the progression items. */
public final class ShelfSyncLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * This field is typed Function so it can hold either a Function1 action or a
     * ComposableLambdaImpl content block.
     */
    public final Function fifth;
    public final long color;
    public final int variant;

    public ShelfSyncLambda(List list, Function1 firstAction, Function1 secondAction, Function1 thirdAction, Function1 fourthAction, long color, int i) {
        this.variant = 1;
        this.first = list;
        this.second = firstAction;
        this.third = secondAction;
        this.fourth = thirdAction;
        this.fifth = fourthAction;
        this.color = color;
    }

    public ShelfSyncLambda(long color, String str, String str2, String str3, Modifier modifier, ComposableLambdaImpl content, int i) {
        this.variant = 0;
        this.color = color;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = modifier;
        this.fifth = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is matched explicitly, so 1 and any other value take the default branch.
        switch (this.variant) {
            case 0:
                String title = (String) this.first;
                String subtitle = (String) this.second;
                String detail = (String) this.third;
                Modifier modifier = (Modifier) this.fourth;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both variants use a fixed mask passed through updateChangedFlags, 200119 here
                // and 3073 in the default branch.
                int changed = RecomposeScopeImplKt.updateChangedFlags(200119);
                long color = this.color;
                // color is passed first, ahead of the strings, which is the order seasonSection
                // takes.
                SeasonScreensKt.seasonSection(color, title, subtitle, detail, modifier, content, composer, changed);
                break;
            default:
                List list = (List) this.first;
                Function1 firstAction = (Function1) this.second;
                Function1 secondAction = (Function1) this.third;
                Function1 thirdAction = (Function1) this.fourth;
                Function1 fourthAction = (Function1) this.fifth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(3073);
                long color2 = this.color;
                AppUtils.showProgressionItems(list, firstAction, secondAction, thirdAction, fourthAction, color2, composer2, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
