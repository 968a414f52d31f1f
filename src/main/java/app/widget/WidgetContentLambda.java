/*
 * Re-invokes one of four composables, chosen by kind, with arguments captured at construction.
 * Each constructor sets its own kind: 0 for CloudServices.renderProgressRow, 1 for
 * AuthHelpers.DayChangeDialog, 2 for AuthHelpers.RewardsContent, and 3 for zi.b_2.C. source, first
 * and second are untyped and cast back to the types each kind expects, so a wrong pairing fails
 * with ClassCastException only when invoke runs. The Integer passed to invoke is unboxed and
 * ignored in every kind. What goes into RecomposeScopeImplKt.updateChangedFlags differs: a fixed
 * constant for kind 0, changed with bit 0 set for kinds 1 and 2, and flags with bit 0 set for kind
 * 3.
 */
package app.widget;

import androidx.lifecycle.ViewModel;

import app.rewards.SeasonPageViewModel;
import app.auth2.AuthHelpers;
import app.viewmodel2.AppViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WidgetContentLambda implements Function2 {
    public final Object source;
    public final int position;
    public final int flags;
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Serves kinds 1 and 2. second is cast to Function1 for kind 1 and to Function0 for kind 2, so data
     * must be of that type. source must likewise match the kind.
     */
    public WidgetContentLambda(ViewModel viewModel, int position, int flags, Function1 function1, Function data, int changed, int kind) {
        this.kind = kind;
        this.source = viewModel;
        this.position = position;
        this.flags = flags;
        this.first = function1;
        this.second = data;
        this.changed = changed;
    }

    /**
     * The kind argument is ignored here; this constructor always sets kind 0.
     */
    public WidgetContentLambda(CloudServices services, int position, int flags, ArrayList entries, ColorTone colorTone, int changed, int kind) {
        this.kind = 0;
        this.source = services;
        this.position = position;
        this.flags = flags;
        this.first = entries;
        this.second = colorTone;
        this.changed = changed;
    }

    /**
     * Only this constructor sets kind 3. Here source holds the text, first holds the callback and
     * second holds the modifier.
     */
    public WidgetContentLambda(int position, int flags, int changed, Modifier modifier, String text, Function0 content) {
        this.kind = 3;
        this.position = position;
        this.source = text;
        this.first = content;
        this.second = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CloudServices services = (CloudServices) this.source;
                ArrayList entries = (ArrayList) this.first;
                ColorTone config = (ColorTone) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 0 sends a fixed 262145 through updateChangedFlags instead of the stored
                // changed. The stored changed goes to renderProgressRow as an ordinary argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(262145);
                Composer composer1 = composer;
                services.renderProgressRow(this.position, this.flags, entries, config, this.changed, composer1, changed);
                return Unit.INSTANCE;
            case 1:
                AppViewModel appViewModel = (AppViewModel) this.source;
                Function1 function1 = (Function1) this.first;
                // For kind 1 both first and second must be Function1 instances.
                Function1 function12 = (Function1) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = this.changed;
                Composer composer3 = composer2;
                AuthHelpers.DayChangeDialog(appViewModel, this.position, this.flags, function1, function12, composer3, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 2:
                SeasonPageViewModel seasonPageViewModel = (SeasonPageViewModel) this.source;
                Function1 function13 = (Function1) this.first;
                // For kind 2 second must be a Function0.
                Function0 function0 = (Function0) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composer composer5 = composer4;
                AuthHelpers.RewardsContent(seasonPageViewModel, this.position, this.flags, function13, function0, composer5, changed2);
                return Unit.INSTANCE;
            default:
                String str = (String) this.source;
                Function0 callback = (Function0) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // In kind 3 the roles of the two ints are swapped. flags, with bit 0 set, goes
                // through updateChangedFlags, and changed is passed last as a separate int.
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Composer composer7 = composer6;
                zi.b_2.C(this.position, str, callback, modifier, composer7, changed3, this.changed);
                return Unit.INSTANCE;
        }
    }
}
