/*
 * Re-invokable composable call that, depending on which constructor built it, redraws either
 * StoryScreens.taskRow or ComposeScreenHelpers.ThemeSelector with the same captured key, list and
 * change callback.
 */
package app.onboarding3;

import java.util.List;

import app.ui8.ComposeScreenHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListLambda implements Function2 {

    public final int mode;
    public final int key;
    public final List items;
    public final Function1 onChange;

    /**
     * Argument order picks the mode: the int-first constructor yields mode 0 (taskRow), while the
     * list-first constructor below yields mode 1.
     */
    public ListLambda(int key, List items, Function1 onChange, int changed) {
        this.mode = 0;
        this.key = key;
        this.items = items;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        int mode = this.mode;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        switch (mode) {
            case 0: {
                // Each mode builds its own changed mask through updateChangedFlags rather than
                // passing on the incoming value.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                StoryScreens.taskRow(this.key, flags, this.items, this.onChange, composer);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(0x37);
                ComposeScreenHelpers.ThemeSelector(this.key, flags, this.items, this.onChange, composer);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ListLambda(List items, int key, Function1 onChange, int changed) {
        this.mode = 1;
        this.items = items;
        this.key = key;
        this.onChange = onChange;
    }
}
