/*
 * Holds every argument of DayScreenKt.DayScreen and replays the call when invoked with a Composer,
 * so the day screen can be redrawn with the same inputs. The fields are stored once and forwarded
 * unchanged. invoke ignores its second argument and builds the change mask from a constant.
 */
package app.gift;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.settings2.HabitProofViewModel;
import images.ImageLoader;
import java.time.LocalDate;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import app.journey.DayScreenKt;
import app.featureflags.DarkModeViewModel;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DateListLambda
implements Function2 {
    public final Modifier journalState;
    public final int count;
    public final LocalDate selectedDate;
    public final List items;
    public final List entries;
    public final ImageLoader dateFormatter;
    public final JourneyViewModel userState;
    public final DarkModeViewModel provider;
    public final HabitProofViewModel tracker;
    public final boolean isVisible;

    /**
     * The arguments are kept in the order DayScreen takes them. Reordering either side would
     * silently swap values of the same type, such as the two lists, without any compile error.
     */
    public DateListLambda(Modifier modifier2, int n, LocalDate localDate, List list, List list2, ImageLoader localizationManager, JourneyViewModel journeyViewModel, DarkModeViewModel userStateProvider, HabitProofViewModel userStateTracker, boolean bl, int n2) {
        this.journalState = modifier2;
        this.count = n;
        this.selectedDate = localDate;
        this.items = list;
        this.entries = list2;
        this.dateFormatter = localizationManager;
        this.userState = journeyViewModel;
        this.provider = userStateProvider;
        this.tracker = userStateTracker;
        this.isVisible = bl;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // The mask does not depend on any field, so every replay reports the same change state to
        // DayScreen.
        int n = RecomposeScopeImplKt.updateChangedFlags(7);
        DayScreenKt.DayScreen(this.journalState, this.count, this.selectedDate, this.items, this.entries, this.dateFormatter, this.userState, this.provider, this.tracker, this.isVisible, composer, n);
        return Unit.INSTANCE;
    }
}
