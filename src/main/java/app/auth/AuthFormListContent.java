package app.auth;

import app.login.LoginScreenKt;
import java.util.List;
import nr.a_2;
import nr.k_2;
import nr.n_2;
import yq.c0_2;

/**
 * Captures the arguments of one AccountChooser call and replays them whenever it is invoked. The
 * list is passed on as the same reference it was given.
 */
public final class AuthFormListContent implements n_2 {
    public final List items;
    public final boolean enabled;
    public final String label;
    public final boolean selected;
    public final String subtitle;
    public final boolean expanded;
    public final k_2 onItemSelected;
    public final k_2 onItemDeleted;
    public final k_2 onItemEdited;
    public final k_2 onItemMoved;
    public final k_2 onItemToggled;
    public final k_2 onItemDismissed;
    public final a_2 onCancel;
    public final a_2 onConfirm;
    public final a_2 onReset;
    public final a_2 onDismiss;
    public final HomePageViewModel viewModel;
    public final int changed;

    public AuthFormListContent(List items, boolean enabled, String label, boolean selected, String subtitle, boolean expanded, k_2 onItemSelected, k_2 onItemDeleted, k_2 onItemEdited, k_2 onItemMoved, k_2 onItemToggled, k_2 onItemDismissed, a_2 onCancel,
                               a_2 onConfirm, a_2 onReset, a_2 onDismiss, HomePageViewModel viewModel, int i, int changed) {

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
        w2.n_2 composer = (w2.n_2) arg1;
        ((Integer) arg2).intValue();
        // Recompose with the updated change flags
        int flags = w2.b_2.H(920125441);
        int flags1 = w2.b_2.H(changed);

        // Six k_2 and four a_2 callbacks go in by position. Each group shares a type, so swapping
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

        return c0_2.a;
    }
}
