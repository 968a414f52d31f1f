package app.ui5;

import app.journal.NavigationState;
import app.journal.NavigationViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Settings menu handlers. Index 0 goes back, 1 to 7 each push one screen, and any higher index
 * pushes UNIT_CONVERSION.
 */
public final class SettingsMenuAction implements Function0 {
    public final int caseIndex;
    public final NavigationViewModel callback;

    public SettingsMenuAction(NavigationViewModel navigationViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = navigationViewModel;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                callback.pop(false);
                return Unit.INSTANCE;
            case 1:
                callback.push(NavigationState.EDIT_NAME);
                return Unit.INSTANCE;
            case 2:
                callback.push(NavigationState.TIME_ZONE);
                return Unit.INSTANCE;
            case 3:
                callback.push(NavigationState.HARDMODE_QUIT);
                return Unit.INSTANCE;
            case 4:
                callback.push(NavigationState.DAILY_RECAP);
                return Unit.INSTANCE;
            case 5:
                callback.push(NavigationState.CHANGE_PROGRAM_DAY);
                return Unit.INSTANCE;
            case 6:
                callback.push(NavigationState.RESTART);
                return Unit.INSTANCE;
            case 7:
                NavigationViewModel navigationViewModel = callback;
                MutableStateFlow mutableStateFlow = navigationViewModel.currentScreen;
                // getClass() throws if currentScreen is null, so the call below never runs on a
                // missing flow.
                mutableStateFlow.getClass();
                // Must run before the push so "settings" is in place when SHARE_FEEDBACK is
                // pushed.
                mutableStateFlow.setValue("settings");
                navigationViewModel.push(NavigationState.SHARE_FEEDBACK);
                return Unit.INSTANCE;
            default:
                callback.push(NavigationState.UNIT_CONVERSION);
                return Unit.INSTANCE;
        }
    }
}
