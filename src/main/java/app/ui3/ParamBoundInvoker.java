/*
 * Lets one class replay either of two composable calls with a stored argument list:
 * DayItemBottomBar.bottomBar or OnboardingScreensKt.scrollableLazyColumn. Each constructor fixes
 * caseIndex and parks its arguments in the same Object-typed fields. invoke casts those fields
 * back to the types that constructor stored, so a field's meaning depends on which constructor
 * built the instance. Both calls receive the caller's mask with its lowest bit set, plus
 * extraFlags as given.
 */
package app.ui3;

import app.analytics7.DayItemBottomBar;
import app.coroutines.SelectionState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.jobs.JobSpec;
import kotlin.Function;
import kotlin.Unit;
import app.lazylist.DayItemsState;
import app.lazylist.ItemSpec;
import app.lazylist.LazyItemSpec;
import app.liststate.ListState;
import app.liststate.ScopeHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.cyvaro.ui.ThemeStyle;
import app.ui8.OnboardingScreensKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamBoundInvoker implements Function2 {
    // Selects which of the two bound composable calls invoke() makes.
    public final int caseIndex;
    /**
     * Holds the first String in case 0 or the ScopeHolder in case 1. The other Object fields also
     * change type by case, so any edit to a constructor's field assignment must be matched by the
     * cast in invoke, or a ClassCastException follows.
     */
    public final Object label;
    public final Object icon;
    public final Object hint;
    public final Object supportingText;
    public final boolean enabled;
    public final Object colors;
    public final Object shape;
    /**
     * Case 0 stores the ThemeStyle here, not in scope, and invoke reads it back as the second
     * bottomBar argument; case 1 stores the ItemSpec here.
     */
    public final Object interactionSource;
    /**
     * Holds a Function0 for bottomBar or a Function1 for scrollableLazyColumn, hence the common
     * supertype Function.
     */
    public final Function onClick;
    /**
     * Holds the Modifier in both cases; bottomBar takes it after the click handler, while
     * scrollableLazyColumn takes it first.
     */
    public final Modifier scope;
    public final int flags;
    public final int extraFlags;

    public ParamBoundInvoker(
            Modifier modifier2,
            ScopeHolder scopeHolder,
            ListState listState,
            DayItemsState dayItemsState,
            SelectionState selectionState,
            boolean z,
            JobSpec jobSpec,
            LazyItemSpec lazyItemSpec,
            ItemSpec itemSpec,
            Function1 function1,
            int i,
            int i2
    ) {
        // This constructor takes the Modifier first, matching the parameter order of
        // scrollableLazyColumn.
        this.caseIndex = 1;
        this.label = scopeHolder;
        this.icon = listState;
        this.hint = dayItemsState;
        this.supportingText = selectionState;
        this.enabled = z;
        this.colors = jobSpec;
        this.shape = lazyItemSpec;
        this.interactionSource = itemSpec;
        this.onClick = function1;
        this.scope = modifier2;
        this.flags = i;
        this.extraFlags = i2;
    }

    public ParamBoundInvoker(
            String str,
            ThemeStyle themeStyle,
            boolean z,
            String str2,
            String str3,
            String str4,
            String str5,
            String str6,
            Function0 function0,
            Modifier modifier2,
            int i,
            int i2
    ) {
        this.caseIndex = 0;
        this.label = str;
        this.interactionSource = themeStyle;
        this.enabled = z;
        this.icon = str2;
        this.hint = str3;
        this.supportingText = str4;
        this.colors = str5;
        this.shape = str6;
        this.onClick = function0;
        this.scope = modifier2;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                DayItemBottomBar.bottomBar((String) this.label, (ThemeStyle) this.interactionSource, this.enabled, (String) this.icon, (String) this.hint, (String) this.supportingText, (String) this.colors, (String) this.shape, (Function0) this.onClick, this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // As in case 0, extraFlags is the default mask and is passed unchanged.
                OnboardingScreensKt.scrollableLazyColumn(this.scope, (ScopeHolder) this.label, (ListState) this.icon, (DayItemsState) this.hint, (SelectionState) this.supportingText, this.enabled, (JobSpec) this.colors, (LazyItemSpec) this.shape, (ItemSpec) this.interactionSource, (Function1) this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
