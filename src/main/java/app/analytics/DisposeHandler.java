/*
 * Releases what a DevPanelManager holds when a Compose disposable effect leaves the composition,
 * and writes only to that owner. The kind fixed at construction selects which references are
 * dropped. Kinds 0 to 2 detach the page-selected handler and switch the developer-mode flow off.
 * Kind 3 and all other kinds instead set groups of manager fields to null directly.
 */
package app.analytics;

import app.devpanel.DevPanelManager;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.DisposableEffectResult;

public final class DisposeHandler implements DisposableEffectResult {
    public final int kind;
    public final DevPanelManager owner;

    public DisposeHandler(DevPanelManager devPanelManager, int kind) {
        this.kind = kind;
        this.owner = devPanelManager;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                DevPanelManager devPanelManager = this.owner;
                // The handler is cleared before the flow is set to FALSE, and kinds 1 and 2 repeat
                // these same two steps in the same order.
                devPanelManager.setPageSelectedHandler(null);
                MutableStateFlow developerModeFlow = devPanelManager.developerModeFlag;
                developerModeFlow.setValue(Boolean.FALSE);
                return;
            case 1:
                DevPanelManager devPanelManager2 = this.owner;
                devPanelManager2.setPageSelectedHandler(null);
                MutableStateFlow developerModeFlow2 = devPanelManager2.developerModeFlag;
                developerModeFlow2.setValue(Boolean.FALSE);
                return;
            case 2:
                DevPanelManager devPanelManager3 = this.owner;
                devPanelManager3.setPageSelectedHandler(null);
                MutableStateFlow developerModeFlow3 = devPanelManager3.developerModeFlag;
                developerModeFlow3.setValue(Boolean.FALSE);
                return;
            case 3:
                DevPanelManager devPanelManager4 = this.owner;
                // Kind 3 nulls only the mastery-tier, XP and day-item references and leaves the
                // developer-mode flow and page handler as they are.
                devPanelManager4.masteryTierHandler = null;
                devPanelManager4.xpHandler = null;
                devPanelManager4.dayItemStore = null;
                return;
            default:
                DevPanelManager devPanelManager5 = this.owner;
                // Any kind other than 0 to 3, including negative values, lands here and nulls the
                // four references below.
                devPanelManager5.pageRouter = null;
                devPanelManager5.paywallRouter = null;
                devPanelManager5.notificationScheduler = null;
                devPanelManager5.trialGuard = null;
                return;
        }
    }
}
