/*
 * Groups nine callbacks for the swipe actions of a day item into one immutable value with equality
 * by content. SwipeDismissAction reads individual callbacks from it to run after a swipe or tap.
 * equals, hashCode and toString each cover all nine fields in declaration order. Two instances
 * holding equal callbacks therefore compare equal and hash alike.
 */
package app.animation;

import app.day.DayActionCallback;
import app.day.DayItemActionLambda;
import app.day.DayStatusCallback;
import app.day.DropKeyHandler;
import app.day.ImageCropLambda;
import kotlin.jvm.functions.Function0;
import app.ui2.DispatchLambda;

/**
 * All fields are final and assigned once. An instance never changes after construction.
 */
public final class HomeV2SwipeCallbacks {
    public final DayItemActionLambda onComplete;
    public final DayActionCallback onSkip;
    public final DayItemActionLambda onReset;
    public final DayStatusCallback onOpenPartialSheet;
    public final ImageCropLambda onLogStep;
    public final DayStatusCallback onOpenLogMoreSheet;
    public final Function0 onOpenInsight;
    public final DropKeyHandler onDropBefore;
    public final DispatchLambda onDropRejectedWakeUp;

    public HomeV2SwipeCallbacks(DayItemActionLambda onComplete, DayActionCallback onSkip, DayItemActionLambda onReset,
            DayStatusCallback onOpenPartialSheet, ImageCropLambda onLogStep, DayStatusCallback onOpenLogMoreSheet,
            Function0 onOpenInsight, DropKeyHandler onDropBefore, DispatchLambda onDropRejectedWakeUp) {
        this.onComplete = onComplete;
        this.onSkip = onSkip;
        this.onReset = onReset;
        this.onOpenPartialSheet = onOpenPartialSheet;
        this.onLogStep = onLogStep;
        this.onOpenLogMoreSheet = onOpenLogMoreSheet;
        this.onOpenInsight = onOpenInsight;
        this.onDropBefore = onDropBefore;
        this.onDropRejectedWakeUp = onDropRejectedWakeUp;
    }

    /**
     * Returns true at once for the same reference. Otherwise the other object must be a
     * HomeV2SwipeCallbacks and all nine fields must match through equals. Each field of this
     * instance is dereferenced, so the fields are expected to be non-null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HomeV2SwipeCallbacks) {
                HomeV2SwipeCallbacks other = (HomeV2SwipeCallbacks) o;
                if (onComplete.equals(other.onComplete) && onSkip.equals(other.onSkip) && onReset.equals(other.onReset)
                        && onOpenPartialSheet.equals(other.onOpenPartialSheet) && onLogStep.equals(other.onLogStep)
                        && onOpenLogMoreSheet.equals(other.onOpenLogMoreSheet) && onOpenInsight.equals(other.onOpenInsight)
                        && onDropBefore.equals(other.onDropBefore) && onDropRejectedWakeUp.equals(other.onDropRejectedWakeUp)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the nine hashes with multiplier 31 in declaration order, using the same fields as
        // equals, so equal instances hash alike. With two fields hashing a and b, the first steps
        // give (b + a*31)*31. Reordering the fields changes every hash.
        int result = onComplete.hashCode() * 31;
        result = (onSkip.hashCode() + result) * 31;
        result = (onReset.hashCode() + result) * 31;
        result = (onOpenPartialSheet.hashCode() + result) * 31;
        result = (onLogStep.hashCode() + result) * 31;
        result = (onOpenLogMoreSheet.hashCode() + result) * 31;
        result = (onOpenInsight.hashCode() + result) * 31;
        result = (onDropBefore.hashCode() + result) * 31;
        // The last field is added without a final multiply.
        return onDropRejectedWakeUp.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists all nine fields as name=value pairs in declaration order, using each callback's
        // own toString.
        return "HomeV2SwipeCallbacks(onComplete=" + onComplete + ", onSkip=" + onSkip + ", onReset=" + onReset
                + ", onOpenPartialSheet=" + onOpenPartialSheet + ", onLogStep=" + onLogStep + ", onOpenLogMoreSheet="
                + onOpenLogMoreSheet + ", onOpenInsight=" + onOpenInsight + ", onDropBefore=" + onDropBefore
                + ", onDropRejectedWakeUp=" + onDropRejectedWakeUp + ")";
    }
}
