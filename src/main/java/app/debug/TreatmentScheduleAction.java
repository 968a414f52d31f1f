package app.debug;

import app.analytics3.MasteryLevelManager;
import app.billing.AuthenticationManager;
import app.journal.NavigationViewModel;
import hf.AchievementManager;
import app.progress.DayItemManager;
import app.progress.WelcomeBackVariant;
import app.progress.StreaksManager;
import app.progress.WelcomeBackManager;
import app.schedule.ui.DevPanelContent;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;

/**
 * Click handler that forwards every captured dependency to bindDevPanel with a treatment length
 * picked by kind.
 */
public final class TreatmentScheduleAction implements Function0 {
    public final int kind;
    public final WelcomeBackManager userStatus;
    public final AuthenticationManager clock;
    public final NavigationViewModel progressStore;
    public final MasteryLevelManager dayNotifier;
    public final StreaksManager repository;
    public final AchievementManager programRepository;
    public final DayItemManager dayItemRepository;
    public final CoroutineScope scheduler;
    public final MutableState preferences;
    public final MutableIntState context;

    /**
     * Arguments are stored and forwarded in this order. Field names do not describe their types:
     * clock holds the AuthenticationManager and context holds the MutableIntState value.
     */
    public TreatmentScheduleAction(WelcomeBackManager welcomeBackManager, AuthenticationManager authenticationManager, NavigationViewModel navigationViewModel, MasteryLevelManager masteryLevelManager, StreaksManager streaksManager, AchievementManager achievementManager, DayItemManager dayItemManager, CoroutineScope coroutineScope, MutableState mutableState, MutableIntState intState, int kind) {
        this.kind = kind;
        this.userStatus = welcomeBackManager;
        this.clock = authenticationManager;
        this.progressStore = navigationViewModel;
        this.dayNotifier = masteryLevelManager;
        this.repository = streaksManager;
        this.programRepository = achievementManager;
        this.dayItemRepository = dayItemManager;
        this.scheduler = coroutineScope;
        this.preferences = mutableState;
        this.context = intState;
    }

    @Override // Function0
    public final Object invoke() {
        WelcomeBackVariant infoRowRecomposer;
        MutableIntState intState = this.context;
        // Only kind 0 selects TREATMENT_3DAY; every other value, negatives included, selects
        // TREATMENT_5DAY.
        switch (this.kind) {
            case 0:
                infoRowRecomposer = WelcomeBackVariant.TREATMENT_3DAY;
                // Both branches pass identical arguments apart from the treatment constant.
                DevPanelContent.bindDevPanel(this.userStatus, this.clock, this.progressStore, this.dayNotifier, this.repository, this.programRepository, this.dayItemRepository, this.scheduler, this.preferences, intState, infoRowRecomposer);
                return Unit.INSTANCE;
            default:
                infoRowRecomposer = WelcomeBackVariant.TREATMENT_5DAY;
                DevPanelContent.bindDevPanel(this.userStatus, this.clock, this.progressStore, this.dayNotifier, this.repository, this.programRepository, this.dayItemRepository, this.scheduler, this.preferences, intState, infoRowRecomposer);
                return Unit.INSTANCE;
        }
    }
}
