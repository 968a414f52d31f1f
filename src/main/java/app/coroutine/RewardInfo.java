/*
 * Immutable value holding before and after totals for XP, wisdom and confidence plus a page count.
 * Its equality, hashing and text are built from all seven ints.
 */
package app.coroutine;

import app.dispatch.CommonUtils;

public final class RewardInfo {
    public final int newConfidence;
    public final int newTotalXP;
    public final int newWisdom;
    public final int oldConfidence;
    public final int oldTotalXP;
    public final int oldWisdom;
    public final int pagesRead;

    public RewardInfo(int oldTotalXP, int newTotalXP, int oldWisdom, int newWisdom, int oldConfidence, int newConfidence, int pagesRead) {
        this.oldTotalXP = oldTotalXP;
        this.newTotalXP = newTotalXP;
        this.oldWisdom = oldWisdom;
        this.newWisdom = newWisdom;
        this.oldConfidence = oldConfidence;
        this.newConfidence = newConfidence;
        this.pagesRead = pagesRead;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardInfo)) {
            return false;
        }
        RewardInfo rewardInfo = (RewardInfo) obj;
        // Two instances are equal only when all seven ints match. Any other class, and null, is
        // never equal.
        return this.oldTotalXP == rewardInfo.oldTotalXP && this.newTotalXP == rewardInfo.newTotalXP && this.oldWisdom == rewardInfo.oldWisdom && this.newWisdom == rewardInfo.newWisdom && this.oldConfidence == rewardInfo.oldConfidence && this.newConfidence == rewardInfo.newConfidence && this.pagesRead == rewardInfo.pagesRead;
    }

    @Override
    public final int hashCode() {
        // A chain that multiplies by 31 over the six earlier fields, then adds pagesRead last.
        // Example: oldTotalXP 1 with every other field 0 gives 31^6 = 887503681. Larger values
        // wrap around in int arithmetic without error.
        return Integer.hashCode(this.pagesRead) + (((((Integer.hashCode(this.oldTotalXP) * 31 + Integer.hashCode(this.newTotalXP)) * 31 + Integer.hashCode(this.oldWisdom)) * 31 + Integer.hashCode(this.newWisdom)) * 31 + Integer.hashCode(this.oldConfidence)) * 31 + Integer.hashCode(this.newConfidence)) * 31;
    }

    @Override
    public final String toString() {
        // Produces text of the form RewardInfo(oldTotalXP=1, newTotalXP=2, ...).
        // CommonUtils.appendIntAndString receives pagesRead and ")" to finish the text.
        StringBuilder text = new StringBuilder("RewardInfo(oldTotalXP=").append(this.oldTotalXP).append(", newTotalXP=").append(this.newTotalXP).append(", oldWisdom=");
        text.append(this.oldWisdom).append(", newWisdom=").append(this.newWisdom).append(", oldConfidence=");
        text.append(this.oldConfidence).append(", newConfidence=").append(this.newConfidence).append(", pagesRead=");
        return CommonUtils.appendIntAndString(text, this.pagesRead, ")");
    }
}
