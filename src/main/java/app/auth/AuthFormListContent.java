package app.auth;

import app.login.LoginScreenKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Captures the arguments of one AccountChooser call and replays them whenever it is invoked. The
 * list is passed on as the same reference it was given.
 */
public final class AuthFormListContent implements Function2 {
    public final List items;
    public final boolean enabled;
    public final String label;
    public final boolean selected;
    public final String subtitle;
    public final boolean expanded;
    public final Function1 onItemSelected;
    public final Function1 onItemDeleted;
    public final Function1 onItemEdited;
    public final Function1 onItemMoved;
    public final Function1 onItemToggled;
    public final Function1 onItemDismissed;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function0 onReset;
    public final Function0 onDismiss;
    public final HomePageViewModel viewModel;
    public final int changed;

    public AuthFormListContent(List items, boolean enabled, String label, boolean selected, String subtitle, boolean expanded, Function1 onItemSelected, Function1 onItemDeleted, Function1 onItemEdited, Function1 onItemMoved, Function1 onItemToggled, Function1 onItemDismissed, Function0 onCancel,
                               Function0 onConfirm, Function0 onReset, Function0 onDismiss, HomePageViewModel viewModel, int i, int changed) {

        this.items = items;
        this.enabled = enabled;
        this.label = label;
        this.selected = selected;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.onItemSelected = onItemSelected;
        this.onItemDeleted = onItemDeleted;
        this.onItemEdited = onItemEdited;
        this.onItemMoved = onItemMoved;
        this.onItemToggled = onItemToggled;
        this.onItemDismissed = onItemDismissed;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onReset = onReset;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // Recompose with the updated change flags
        int flags = RecomposeScopeImplKt.updateChangedFlags(920125441);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(changed);

        // Six Function1 and four Function0 callbacks go in by position. Each group shares a type, so swapping
        // two still compiles; keep the order matching AccountChooser.
        LoginScreenKt.AccountChooser(
                items,
                enabled,
                label,
                selected,
                subtitle,
                expanded,
                onItemSelected,
                onItemDeleted,
                onItemEdited,
                onItemMoved,
                onItemToggled,
                onItemDismissed,
                onCancel,
                onConfirm,
                onReset,
                onDismiss,
                viewModel,
                composer,
                flags,
                flags1);

        return Unit.INSTANCE;
    }
}
