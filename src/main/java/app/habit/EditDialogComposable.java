/*
 * Captures every argument of LoginScreenKt.expandableTaskItem so the same call can be repeated
 * later against a Composer handed in through the (Composer, Integer) function shape. Each invoke
 * recomputes both changed-flag words and forwards the stored values unchanged.
 */
package app.habit;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.billing.PremiumFeatureManager;
import app.login.LoginScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;


public final class EditDialogComposable implements Function2 {
    public final String name;
    public final String description;
    public final List tags;
    public final boolean showIcon;
    public final String hint;
    public final boolean enabled;
    public final Function0 onCancel;
    public final Function1 onValueChange;
    public final Function0 onSave;
    public final Function0 onDelete;
    public final Function1 onSelect;
    public final PremiumFeatureManager state;
    public final boolean isVisible;
    /**
     * This is the second changed-flags word of the captured call. It goes through
     * RecomposeScopeImplKt.updateChangedFlags on every invoke rather than being reused as stored.
     */
    public final int flags;

    public EditDialogComposable(String str, String str2, List list, boolean z, String str3, boolean z2, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function1 function12, PremiumFeatureManager premiumFeatureManager, boolean z3, int i, int i2) {
        this.name = str;
        this.description = str2;
        this.tags = list;
        this.showIcon = z;
        this.hint = str3;
        this.enabled = z2;
        this.onCancel = function0;
        this.onValueChange = function1;
        this.onSave = function02;
        this.onDelete = function03;
        this.onSelect = function12;
        this.state = premiumFeatureManager;
        this.isVisible = z3;
        this.flags = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first flags word comes from a fixed constant, not from a field. Only the second word
        // depends on what was captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(805306369);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags);
        // Arguments follow the order the fields were stored in, with the composer and the two flag
        // words last.
        LoginScreenKt.expandableTaskItem(this.name, this.description, this.tags, this.showIcon, this.hint, this.enabled, this.onCancel, this.onValueChange, this.onSave, this.onDelete, this.onSelect, this.state, this.isVisible, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
