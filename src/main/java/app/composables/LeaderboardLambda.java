/*
 * Captures the arguments of one of two composable calls so that either can be replayed with a
 * Composer. Kind 0 redraws TaskStripComposables.TaskStrip; kind 1 redraws
 * CompareUtil.LeaderboardRow. Each constructor fixes kind and fills the shared fields, and invoke
 * casts item and extra back to the types that constructor took.
 */
package app.composables;

import app.leaderboard.CompareUtil;
import app.tasks.TaskStripComposables;
import build.designand.cyvaro.data.season.LeaderboardEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LeaderboardLambda implements Function2 {

    /**
     * Holds the Function0 action for kind 0 or the LeaderboardEntry for kind 1; a cast that does
     * not match the kind throws ClassCastException.
     */
    public final Object item;

    /**
     * In kind 0 this is the changed value fed to updateChangedFlags; in kind 1 the row gets it as
     * an ordinary argument.
     */
    public final int thirdInt;

    public final int kind;

    public final Object extra;

    /**
     * Kind 0 passes it as TaskStrip's last argument, after the flags; kind 1 passes it to the row
     * as an ordinary argument.
     */
    public final int fourthInt;

    public final int firstInt;

    public final int secondInt;

    public final boolean flag;

    private final int changedFlags;

    public LeaderboardLambda(int i, int i0, boolean b, Function0 action, androidx.compose.ui.Modifier modifier, int i1, int i2) {
        this.kind = 0;
        firstInt = i;
        secondInt = i0;
        flag = b;
        item = action;
        extra = modifier;
        thirdInt = i1;
        fourthInt = i2;
        // Java requires each final field to be assigned in every constructor; the kind 0 branch
        // never reads this one.
        changedFlags = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Function0 action = (Function0) this.item;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();

                    // For example, thirdInt 4 becomes 5 before updateChangedFlags.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(thirdInt | 1);
                    TaskStripComposables.TaskStrip(firstInt, secondInt, flag, action, modifier, composer, changed, fourthInt);
                    return Unit.INSTANCE;
                }
            default:
                {
                    LeaderboardEntry leaderboardEntry = (LeaderboardEntry) this.item;
                    String string = (String) this.extra;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();

                    // Here thirdInt and fourthInt are plain row arguments, so the flags value is
                    // built from the stored changedFlags ORed with 1.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    CompareUtil.LeaderboardRow(leaderboardEntry, flag, string, firstInt, secondInt, thirdInt, fourthInt, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The trailing i3 is stored as changedFlags.
     */
    public LeaderboardLambda(LeaderboardEntry o, boolean b, String s, int i, int i0, int i1, int i2, int i3) {
        this.kind = 1;
        this.item = o;
        flag = b;
        this.extra = s;
        firstInt = i;
        secondInt = i0;
        thirdInt = i1;
        fourthInt = i2;
        changedFlags = i3;
    }
}
