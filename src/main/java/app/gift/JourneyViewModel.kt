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
import app.profile.flow.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.accounts.GiftClaimManager
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.progress.BreakModeManager
import app.progress.JourneyViewModel as JourneyManager
import app.progress.ProgramDayManager
import app.progress.StreaksManager
import hf.UserPreferenceManager
import app.progress.UserViewModel
import app.analytics3.MasteryLevelManager
import kotlinx.coroutines.flow.SharingStarted
import app.settings.SettingsActions

@Suppress("UNCHECKED_CAST")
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
        viewModelScope.launch(block = e_2(this, null, 9) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * viewModelScope is usable here because the ViewModel base constructor has already run.
     */
    init {
        this.journeyManager = journeyManager
        this.premiumFeatureManager = premiumFeatureManager
        // Readers get an empty list until the repository flow first emits. Collection is tied to
        // viewModelScope and ends when the ViewModel is cleared.
        allGifts = (giftRepository.getAllGifts() as Flow<List<Gift>>).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            emptyList()
        )
        // Until the mapped user flow emits, the value is "Friend".
        currentUser =
            (StateCollector(userRepository.getUser(), 10) as Flow<String>).stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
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
