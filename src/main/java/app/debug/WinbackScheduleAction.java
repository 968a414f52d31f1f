/*
 * Schedules a three-push winback notification sequence for one WelcomeBackVariant and then posts a
 * confirmation message. The day count comes from the manager's days-since-last-login flow when it
 * is available; otherwise each variant uses its own fallback.
 */
package app.debug;

import android.content.Context;

import app.progress.WelcomeBackVariant;
import app.progress.WelcomeBackManager;
import app.schedule.ui.DevPanelContent;
import build.designand.cyvaro.notifications.notificationGroup.WinbackTrialNotificationsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public final class WinbackScheduleAction implements Function0 {
    public final int kind;
    /**
     * May be null, in which case invoke uses the fallback day count.
     */
    public final WelcomeBackManager welcomeBackManager;
    public final Context context;
    public final MutableState messageState;
    public final MutableIntState refreshCounter;

    public WinbackScheduleAction(WelcomeBackManager welcomeBackManager, Context context, MutableState messageState, MutableIntState refreshCounter, int kind) {
        this.kind = kind;
        this.welcomeBackManager = welcomeBackManager;
        this.context = context;
        this.messageState = messageState;
        this.refreshCounter = refreshCounter;
    }

    @Override // Function0
    public final Object invoke() {
        int daysSinceLogin;
        switch (this.kind) {
            case 0:
                WelcomeBackManager welcomeBackManager = this.welcomeBackManager;
                // Falls back when the manager is null, the flow is null, or the flow currently
                // holds null. For example, a null manager gives 4 here.
                StateFlow daysFlow = welcomeBackManager != null ? welcomeBackManager.getDaysSinceLastLoginFlow() : null;
                Integer daysValue;
                if (daysFlow == null || (daysValue = (Integer) daysFlow.getValue()) == null) {
                    daysSinceLogin = 4;
                } else {
                    // Unboxes the Integer, so a flow value of 7 schedules with 7 whatever the
                    // fallback would have been.
                    daysSinceLogin = daysValue;
                }
                // Kind 0 pairs TREATMENT_3DAY with fallback 4; the default branch pairs
                // TREATMENT_5DAY with fallback 2.
                WinbackTrialNotificationsKt.scheduleTrialWinbackSequence(this.context, WelcomeBackVariant.TREATMENT_3DAY, daysSinceLogin);
                // The message and refresh counter are handed over only after scheduling returns,
                // so the text is posted after the pushes are set up.
                DevPanelContent.setMessageAndRefresh(this.messageState, this.refreshCounter, "\ud83d\udcc5 3 winback pushes scheduled (D+1/2/3)");
                return Unit.INSTANCE;
            default:
                WelcomeBackManager welcomeBackManager2 = this.welcomeBackManager;
                StateFlow daysFlow2 = welcomeBackManager2 != null ? welcomeBackManager2.getDaysSinceLastLoginFlow() : null;
                Integer daysValue2;
                if (daysFlow2 == null || (daysValue2 = (Integer) daysFlow2.getValue()) == null) {
                    // Any kind other than 0 ends up here, so a missing flow value gives 2 for the
                    // 5-day variant.
                    daysSinceLogin = 2;
                } else {
                    daysSinceLogin = daysValue2;
                }
                WinbackTrialNotificationsKt.scheduleTrialWinbackSequence(this.context, WelcomeBackVariant.TREATMENT_5DAY, daysSinceLogin);
                DevPanelContent.setMessageAndRefresh(this.messageState, this.refreshCounter, "\ud83d\udcc5 3 winback pushes scheduled (D+2/4/5)");
                return Unit.INSTANCE;
        }
    }
}
