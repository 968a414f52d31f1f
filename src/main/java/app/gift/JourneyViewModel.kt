package app.gift

import app.billing.AuthenticationManager
import app.billing.PremiumFeatureManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.e_2
import build.designand.cyvaro.data.model.gift.Gift
import build.designand.cyvaro.data.model.gift.GiftRepository
import build.designand.cyvaro.data.model.user.UserRepository
import app.featureflags.DarkModeViewModel
import flows.MappedFlow
import app.accounts.GiftClaimManager
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.progress.BreakModeManager
import managers.JourneyManager
import managers.ProgramDayManager
import managers.StreaksManager
import hf.UserPreferenceManager
import app.progress.UserViewModel
import app.analytics3.MasteryLevelManager
import app.widget3.p0_2
import app.settings.SettingsActions

public class JourneyViewModel(
    journeyManager: JourneyManager,
    giftClaimManager: GiftClaimManager,
    premiumFeatureManager: PremiumFeatureManager,
    giftRepository: GiftRepository,
    userRepository: UserRepository,
    breakModeManager: BreakModeManager,
    programDayManager: ProgramDayManager,
    authenticationManager: AuthenticationManager,
    userManager: UserViewModel,
    streaksManager: StreaksManager,
    masteryLevelManager: MasteryLevelManager,
    darkModeManager: DarkModeViewModel,
    userPreferenceManager: UserPreferenceManager
) : ViewModel() {
    public val journeyManager: JourneyManager
    public val premiumFeatureManager: PremiumFeatureManager
    public var journey: SettingsActions? = null
    public val allGifts: StateFlow<List<Gift>>
    public val currentUser: StateFlow<String>
    public val breakModeManager: BreakModeManager
    public val programDayManager: ProgramDayManager
    public val authenticationManager: AuthenticationManager
    public val userManager: UserViewModel
    public val streaksManager: StreaksManager
    public val masteryLevelManager: MasteryLevelManager
    public val userPreferenceManager: UserPreferenceManager

    public fun refresh() {
        // The job runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = e_2(this, null, 9))
    }

    /**
     * viewModelScope is usable here because the ViewModel base constructor has already run.
     */
    init {
        this.journeyManager = journeyManager
        this.premiumFeatureManager = premiumFeatureManager
        // Readers get an empty list until the repository flow first emits. Collection is tied to
        // viewModelScope and ends when the ViewModel is cleared.
        allGifts = giftRepository.getAllGifts().stateIn(
            viewModelScope,
            p0_2.a,
            emptyList()
        )
        // Until the mapped user flow emits, the value is "Friend".
        currentUser =
            MappedFlow(userRepository.getUser(), 10).stateIn(
                viewModelScope,
                p0_2.a,
                "Friend"
            )
        this.breakModeManager = breakModeManager
        this.programDayManager = programDayManager
        this.authenticationManager = authenticationManager
        this.userManager = userManager
        this.streaksManager = streaksManager
        this.masteryLevelManager = masteryLevelManager
        this.userPreferenceManager = userPreferenceManager
    }
}
