/*
 * Function0 for settings-menu taps, where caseIndex picks one navigation move on the shared
 * NavigationViewModel. Case 0 pops the current screen, and cases 1 to 6 each push a specific
 * NavigationState. Case 7 records "settings" as the current screen before pushing the feedback
 * screen. Any other index pushes unit conversion.
 */
package app.ui5;

import app.journal.NavigationState;
import app.journal.NavigationViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsMenuAction implements Function0 {
    public final int caseIndex;
    public final NavigationViewModel navigation;

    public SettingsMenuAction(NavigationViewModel navigationViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navigation = navigationViewModel;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                navigation.pop(false);
                return Unit.INSTANCE;
            case 1:
                navigation.push(NavigationState.EDIT_NAME);
                return Unit.INSTANCE;
            case 2:
                navigation.push(NavigationState.TIME_ZONE);
                return Unit.INSTANCE;
            case 3:
                navigation.push(NavigationState.HARDMODE_QUIT);
                return Unit.INSTANCE;
            case 4:
                navigation.push(NavigationState.DAILY_RECAP);
                return Unit.INSTANCE;
            case 5:
                navigation.push(NavigationState.CHANGE_PROGRAM_DAY);
                return Unit.INSTANCE;
            case 6:
                navigation.push(NavigationState.RESTART);
                return Unit.INSTANCE;
            case 7:
                NavigationViewModel navigationViewModel = navigation;
                MutableStateFlow mutableStateFlow = navigationViewModel.currentScreen;
                // Calling getClass on the flow throws right here if currentScreen is null, before
                // anything is changed.
                mutableStateFlow.getClass();
                // Setting currentScreen first means it already reads "settings" when the feedback
                // screen is pushed.
                mutableStateFlow.setValue("settings");
                navigationViewModel.push(NavigationState.SHARE_FEEDBACK);
                return Unit.INSTANCE;
            default:
                navigation.push(NavigationState.UNIT_CONVERSION);
                return Unit.INSTANCE;
        }
    }
}
