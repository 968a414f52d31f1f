/*
 * Forwards a fixed set of managers, view models, a coroutine scope and two UI states to
 * DevPanelContent.bindDevPanel, adding a WelcomeBackVariant chosen by kind. invoke does nothing
 * beyond picking the variant and making that call, then returns Unit.
 */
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

public final class TreatmentScheduleAction implements Function0 {
    public final int kind;
    public final WelcomeBackManager welcomeBackManager;
    public final AuthenticationManager authenticationManager;
    public final NavigationViewModel navigationViewModel;
    public final MasteryLevelManager masteryLevelManager;
    public final StreaksManager streaksManager;
    public final AchievementManager achievementManager;
    public final DayItemManager dayItemManager;
    public final CoroutineScope scope;
    /**
     * The message state and refresh counter are passed through as is; this class never writes to
     * them.
     */
    public final MutableState message;
    public final MutableIntState refresh;

    /**
     * Arguments are stored and forwarded in this order.
     */
    public TreatmentScheduleAction(WelcomeBackManager welcomeBackManager, AuthenticationManager authenticationManager, NavigationViewModel navigationViewModel, MasteryLevelManager masteryLevelManager, StreaksManager streaksManager, AchievementManager achievementManager, DayItemManager dayItemManager, CoroutineScope scope, MutableState message, MutableIntState refresh, int kind) {
        this.kind = kind;
        this.welcomeBackManager = welcomeBackManager;
        this.authenticationManager = authenticationManager;
        this.navigationViewModel = navigationViewModel;
        this.masteryLevelManager = masteryLevelManager;
        this.streaksManager = streaksManager;
        this.achievementManager = achievementManager;
        this.dayItemManager = dayItemManager;
        this.scope = scope;
        this.message = message;
        this.refresh = refresh;
    }

    @Override // Function0
    public final Object invoke() {
        WelcomeBackVariant variant;
        MutableIntState refresh = this.refresh;
        // Kind 0 selects TREATMENT_3DAY. Every other value, including negatives, selects
        // TREATMENT_5DAY.
        switch (this.kind) {
            case 0:
                variant = WelcomeBackVariant.TREATMENT_3DAY;
                // The variant is the only argument that differs between the two branches.
                DevPanelContent.bindDevPanel(this.welcomeBackManager, this.authenticationManager, this.navigationViewModel, this.masteryLevelManager, this.streaksManager, this.achievementManager, this.dayItemManager, this.scope, this.message, refresh, variant);
                return Unit.INSTANCE;
            default:
                variant = WelcomeBackVariant.TREATMENT_5DAY;
                DevPanelContent.bindDevPanel(this.welcomeBackManager, this.authenticationManager, this.navigationViewModel, this.masteryLevelManager, this.streaksManager, this.achievementManager, this.dayItemManager, this.scope, this.message, refresh, variant);
                return Unit.INSTANCE;
        }
    }
}
