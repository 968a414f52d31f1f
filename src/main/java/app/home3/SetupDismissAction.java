/*
 * Applies one fixed change to a home-screen blocker setup manager, chosen by $kind. Kind 0 shows
 * the setup sheet and kind 1 asks the manager to check setup. Kinds 2 and 4 hide the sheet, and
 * kind 3 and every other value hide the congratulations dialog; each hide also writes a debug log.
 */
package app.home3;

import android.util.Log;

import app.journal.HomeScreenBlockerSetupManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetupDismissAction implements Function0 {
    public final int $kind;
    public final HomeScreenBlockerSetupManager manager;

    public SetupDismissAction(HomeScreenBlockerSetupManager manager, int kind) {
        this.$kind = kind;
        this.manager = manager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind outside 0 to 4, such as 7 or -1, lands in the default branch and behaves
        // exactly like kind 3.
        switch (this.$kind) {
            case 0:
                HomeScreenBlockerSetupManager homeScreenBlockerSetupManager = this.manager;
                // Opening the sheet sets the shown state without logging, unlike the dismiss
                // branches.
                homeScreenBlockerSetupManager.getShown().setValue(Boolean.TRUE);
                break;
            case 1:
                // Hands the work entirely to the manager and writes no state here.
                this.manager.checkSetup();
                break;
            case 2:
                HomeScreenBlockerSetupManager homeScreenBlockerSetupManager2 = this.manager;
                homeScreenBlockerSetupManager2.getShown().setValue(Boolean.FALSE);
                Log.d("[HomeScreenBlockerSetupManager]", "Setup sheet dismissed");
                break;
            case 3:
                HomeScreenBlockerSetupManager homeScreenBlockerSetupManager3 = this.manager;
                homeScreenBlockerSetupManager3.getVisibility().setValue(Boolean.FALSE);
                Log.d("[HomeScreenBlockerSetupManager]", "Congratulations dialog dismissed");
                break;
            case 4:
                HomeScreenBlockerSetupManager homeScreenBlockerSetupManager4 = this.manager;
                homeScreenBlockerSetupManager4.getShown().setValue(Boolean.FALSE);
                Log.d("[HomeScreenBlockerSetupManager]", "Setup sheet dismissed");
                break;
            default:
                HomeScreenBlockerSetupManager homeScreenBlockerSetupManager5 = this.manager;
                homeScreenBlockerSetupManager5.getVisibility().setValue(Boolean.FALSE);
                Log.d("[HomeScreenBlockerSetupManager]", "Congratulations dialog dismissed");
                break;
        }
        return Unit.INSTANCE;
    }
}
