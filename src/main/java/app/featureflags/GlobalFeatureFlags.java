/*
 * Immutable, serializable record of four boolean flags, compared by value. Instances are replaced
 * rather than changed, as FeatureFlagAction does when it flips one field, so equals decides
 * whether a state holder treats the replacement as new. The masked constructor fills in fields
 * missing from decoded input, with true for isSeasonAvailable and false for the other three.
 */
package app.featureflags;

import util.ComposeRecompose;
import kotlinx.serialization.Serializable;

@Serializable
public final class GlobalFeatureFlags {
    /**
     * Gives access to the serializer through Companion.serializer().
     */
    public static final GlobalFeatureFlagsCompanion Companion = new GlobalFeatureFlagsCompanion();
    public final boolean showLimitedDiscountAfterDismiss;
    public final boolean grantFreeAccessAfterDismiss;
    public final boolean isSeasonAvailable;
    public final boolean userInterviewWeeklyLimitReached;

    public GlobalFeatureFlags(boolean showLimitedDiscountAfterDismiss, boolean grantFreeAccessAfterDismiss, boolean isSeasonAvailable, boolean userInterviewWeeklyLimitReached) {
        this.showLimitedDiscountAfterDismiss = showLimitedDiscountAfterDismiss;
        this.grantFreeAccessAfterDismiss = grantFreeAccessAfterDismiss;
        this.isSeasonAvailable = isSeasonAvailable;
        this.userInterviewWeeklyLimitReached = userInterviewWeeklyLimitReached;
    }

    /**
     * Two instances are equal only when all four flags match. A MutableStateFlow compares new
     * values with equals, so setting an equal copy emits nothing.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlobalFeatureFlags)) {
            return false;
        }
        GlobalFeatureFlags globalFeatureFlags = (GlobalFeatureFlags) obj;
        return this.showLimitedDiscountAfterDismiss == globalFeatureFlags.showLimitedDiscountAfterDismiss && this.grantFreeAccessAfterDismiss == globalFeatureFlags.grantFreeAccessAfterDismiss && this.isSeasonAvailable == globalFeatureFlags.isSeasonAvailable && this.userInterviewWeeklyLimitReached == globalFeatureFlags.userInterviewWeeklyLimitReached;
    }

    /**
     * Starts from the first flag's hash times 31, folds in the second and third flags through
     * combineHash with 31, then adds the fourth flag's hash. Equal instances therefore give equal
     * hashes.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.userInterviewWeeklyLimitReached) + ComposeRecompose.combineHash(ComposeRecompose.combineHash(Boolean.hashCode(this.showLimitedDiscountAfterDismiss) * 31, 31, this.grantFreeAccessAfterDismiss), 31, this.isSeasonAvailable);
    }

    public final String toString() {
        return "GlobalFeatureFlags(showLimitedDiscountAfterDismiss=" + this.showLimitedDiscountAfterDismiss + ", grantFreeAccessAfterDismiss=" + this.grantFreeAccessAfterDismiss + ", isSeasonAvailable=" + this.isSeasonAvailable + ", userInterviewWeeklyLimitReached=" + this.userInterviewWeeklyLimitReached + ")";
    }

    // Bits of seenMask mark which values were present; missing ones take their defaults.
    public GlobalFeatureFlags(int seenMask, boolean showLimitedDiscountAfterDismiss, boolean grantFreeAccessAfterDismiss, boolean isSeasonAvailable, boolean userInterviewWeeklyLimitReached) {
        // Bit 1 covers showLimitedDiscountAfterDismiss, 2 grantFreeAccessAfterDismiss, 4
        // isSeasonAvailable and 8 userInterviewWeeklyLimitReached. For example, mask 3 keeps the
        // first two arguments, sets isSeasonAvailable to true and sets the weekly-limit flag to
        // false, whatever was passed for them.
        if ((seenMask & 1) == 0) {
            this.showLimitedDiscountAfterDismiss = false;
        } else {
            this.showLimitedDiscountAfterDismiss = showLimitedDiscountAfterDismiss;
        }
        if ((seenMask & 2) == 0) {
            this.grantFreeAccessAfterDismiss = false;
        } else {
            this.grantFreeAccessAfterDismiss = grantFreeAccessAfterDismiss;
        }
        if ((seenMask & 4) == 0) {
            // isSeasonAvailable is the only field whose missing value becomes true.
            this.isSeasonAvailable = true;
        } else {
            this.isSeasonAvailable = isSeasonAvailable;
        }
        if ((seenMask & 8) == 0) {
            this.userInterviewWeeklyLimitReached = false;
        } else {
            this.userInterviewWeeklyLimitReached = userInterviewWeeklyLimitReached;
        }
    }
}
