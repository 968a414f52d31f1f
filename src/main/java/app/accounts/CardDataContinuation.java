/*
 * Holds the saved state of a suspended drawDailyCard call on MotivationalQuoteCardManager. On
 * resume, invokeSuspend records the delivered value and calls drawDailyCard(false, this) again.
 */
package app.accounts;

import build.designand.cyvaro.data.model.MotivationalQuoteCardData;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardDataContinuation extends ContinuationImpl {
    public final MotivationalQuoteCardManager outer;
    public Object result;
    public int label;
    public MotivationalQuoteCardData quoteCard;

    public CardDataContinuation(MotivationalQuoteCardManager outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the sign bit of label, so its lower bits stay
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.outer.drawDailyCard(false, this);
    }
}
