/*
 * Bundles the arguments of one of three composable calls so that invoke can repeat that call later
 * with the Composer it is given. Each constructor fixes mode to 0, 1 or 2. It spreads its
 * arguments over the untyped slots first, second, third and options, plus the long stamp. invoke
 * switches on mode and casts the slots back to the types that constructor stored. The slot types
 * differ per mode, so a constructor and its switch branch must agree on them.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BatchTask implements Function2 {
    public final int mode;
    /**
     * The slots are shared across modes. first is a String in mode 0 and a MainViewModel in modes
     * 1 and 2. second is a Function0 in modes 0 and 1 and a List in mode 2. third is a Modifier, a
     * NavigationViewModel or a List for modes 0, 1 and 2. options is the lambda or Function1.
     */
    public final Object first;
    public final long stamp;
    public final Object second;
    public final Object third;
    public final yq.Function options;

    /**
     * Mode 0 keeps the arguments of ActivityScreens.ActivityCard, with the composable lambda held
     * in options.
     */
    public BatchTask(String str, long j10, Function0 function0, Modifier modifier2, ComposableLambda composableLambda, int i10) {
        this.mode = 0;
        this.first = str;
        this.stamp = j10;
        this.second = function0;
        this.third = modifier2;
        this.options = composableLambda;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The constructors only set 0, 1 or 2. Any other value would reach the default branch,
        // which casts the slots as mode 2 stores them.
        switch (this.mode) {
            case 0:
                String str = (String) this.first;
                Function0 function0 = (Function0) this.second;
                Modifier modifier2 = (Modifier) this.third;
                ComposableLambda composableLambda = (ComposableLambda) this.options;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each branch passes its own fixed flag value to updateChangedFlags rather than
                // one taken from a field.
                int iH2 = RecomposeScopeImplKt.updateChangedFlags(24577);
                app.ui2.ActivityScreens.ActivityCard(str, this.stamp, function0, modifier2, composableLambda, composer, iH2);
                break;
            case 1:
                app.home3.MainViewModel mainViewModel = (app.home3.MainViewModel) this.first;
                app.journal.NavigationViewModel navigationViewModel = (app.journal.NavigationViewModel) this.third;
                Function1 function1 = (Function1) this.options;
                Function0 function02 = (Function0) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH3 = RecomposeScopeImplKt.updateChangedFlags(513);
                app.ui.habit.DayComposables.showOtherSettings(mainViewModel, this.stamp, navigationViewModel, function1, function02, composer2, iH3);
                break;
            default:
                app.home3.MainViewModel mainViewModel2 = (app.home3.MainViewModel) this.first;
                List list = (List) this.second;
                List list2 = (List) this.third;
                Function1 function12 = (Function1) this.options;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH4 = RecomposeScopeImplKt.updateChangedFlags(1);
                app.ui.AppHelpers.ProgramStatsContent(mainViewModel2, list, list2, this.stamp, function12, composer3, iH4);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The arguments are stored out of field order: the Function0 goes to second and the Function1
     * to options, which is what the casts in case 1 expect.
     */
    public BatchTask(app.home3.MainViewModel mainViewModel, long j10, app.journal.NavigationViewModel navigationViewModel, Function1 function1, Function0 function0, int i10) {
        this.mode = 1;
        this.first = mainViewModel;
        this.stamp = j10;
        this.third = navigationViewModel;
        this.options = function1;
        this.second = function0;
    }

    /**
     * The two lists go to second and third in argument order, and ProgramStatsContent receives
     * them in that same order, before stamp.
     */
    public BatchTask(app.home3.MainViewModel mainViewModel, List list, List list2, long j10, Function1 function1, int i10) {
        this.mode = 2;
        this.first = mainViewModel;
        this.second = list;
        this.third = list2;
        this.stamp = j10;
        this.options = function1;
    }
}
