/*
 * Developer-panel actions on a captured MotivationalQuoteCardManager, chosen by $r8$classId. Ids 0
 * to 3 force a draw of one rarity: common, rare, master-rare or x-rare. Any other id resets the
 * daily draw quota.
 */
package app.debug;

import android.util.Log;

import app.accounts.MotivationalQuoteCardManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class QuoteQuotaAction implements Function0 {
    public final int $r8$classId;
    public final MotivationalQuoteCardManager val$cardManager;

    public QuoteQuotaAction(MotivationalQuoteCardManager cardManager, int classId) {
        this.$r8$classId = classId;
        this.val$cardManager = cardManager;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.val$cardManager.forceDrawRarityCard("common");
                return Unit.INSTANCE;
            case 1:
                this.val$cardManager.forceDrawRarityCard("rare");
                return Unit.INSTANCE;
            case 2:
                this.val$cardManager.forceDrawRarityCard("master-rare");
                return Unit.INSTANCE;
            case 3:
                this.val$cardManager.forceDrawRarityCard("x-rare");
                return Unit.INSTANCE;
            default:
                MotivationalQuoteCardManager motivationalQuoteCardManager = this.val$cardManager;
                // The reset sets the day's draw count to 0 and the last draw time to null in the
                // manager's state flows. saveLocalData runs only after both changes, so it sees
                // both. A debug log line follows.
                Integer num = 0;
                MutableStateFlow mutableStateFlow = motivationalQuoteCardManager.getDayDrawedCardCount();
                mutableStateFlow.setValue(num);
                motivationalQuoteCardManager.getLastDrawTime().setValue(null);
                motivationalQuoteCardManager.saveLocalData();
                Log.d("MotivationalQuoteCardManager", "Daily quota reset via DevPanel");
                return Unit.INSTANCE;
        }
    }
}
