/*
 * A comparator with three modes chosen by variant. Variant 0 orders DayItems by a wrapped
 * SortComparator and breaks its ties by scheduled minutes from the TimelineStore. Variant 1 orders
 * n_2 values, placing t_2 values last and otherwise using h() or the captured sortFunction.
 * Variant 2 is built by the Rational constructor and ranks aspect ratios by how well a rectangle
 * of each ratio covers a reference rectangle.
 */
package app.schedule;

import android.graphics.RectF;
import android.util.Rational;

import app.jobs.ExecutorJob;
import build.designand.cyvaro.data.model.dayItem.DayItem;
import build.designand.cyvaro.data.model.timeline.TaskScheduledTime;

import java.util.Arrays;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class TimelineComparator implements Comparator {
    public final int variant;
    /**
     * Holds the TimelineStore in variant 0, the ExecutorJob in variant 1 and the target Rational
     * in variant 2.
     */
    public final Object secondary;
    /**
     * Holds the SortComparator in variant 0, the j instance or null in variant 1, and the
     * reference RectF in variant 2.
     */
    public final Object primary;

    public TimelineComparator(Object primary, int variant, Object secondary) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Multiplies the smaller width by the smaller height. For rectangles that both start at the
     * origin, as those from scaleToRatio do, this equals their overlap; 4 by 3 and 2 by 5 give 2 *
     * 3 = 6.
     */
    public static float intersectionArea(RectF rectF, RectF rectF2) {
        float f;
        if (rectF.width() < rectF2.width()) {
            f = rectF.width();
        } else {
            f = rectF2.width();
        }
        float height = rectF.height();
        float height2 = rectF2.height();
        if (!(height < height2)) {
            height = height2;
        }
        return f * height;
    }

    /**
     * Sizes a rectangle of the given ratio against the target ratio. An equal ratio returns the
     * target's numerator by denominator. A wider ratio keeps the target width and derives the
     * height, and a narrower one keeps the target height and derives the width. With target 4:3,
     * 16:9 gives 4 by 9 * 4 / 16 = 2.25, and 1:1 gives 3 by 3.
     */
    public RectF scaleToRatio(Rational rational) {
        Rational target = (Rational) secondary;
        if (rational.floatValue() == target.floatValue()) {
            return new RectF(0.0f, 0.0f, target.getNumerator(), target.getDenominator());
        }
        if (rational.floatValue() > target.floatValue()) {
            return new RectF(0.0f, 0.0f, target.getNumerator(), ((float) rational.getDenominator() * target.getNumerator()) / rational.getNumerator());
        }
        return new RectF(0.0f, 0.0f, ((float) rational.getNumerator() * target.getDenominator()) / rational.getDenominator(), target.getDenominator());
    }

    @Override
    public final int compare(Object left, Object right) {
        boolean firstFits;
        int variant = this.variant;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Paths that never assign result return -1. In variant 1 that covers a non-t_2 left
        // against a t_2 right; in variant 2, a first ratio that fits against a second that does
        // not.
        int result = -1;
        boolean secondFits = false;
        switch (variant) {
            case 0:
                // Items without a scheduled time get Integer.MAX_VALUE minutes, so on a tie they
                // sort after every timed item.
                Integer maxValue = Integer.MAX_VALUE;
                TimelineStore store = (TimelineStore) secondary;
                int order = ((SortComparator) primary).compare(left, right);
                // The wrapped comparator decides first; scheduled time only breaks its ties.
                if (order != 0) {
                    return order;
                }
                TaskScheduledTime time = store.getScheduledTime(((DayItem) left).getKey());
                Integer minutes;
                if (time != null) {
                    minutes = Integer.valueOf(time.getMinutesFromMidnight());
                } else {
                    minutes = maxValue;
                }
                TaskScheduledTime time2 = store.getScheduledTime(((DayItem) right).getKey());
                Integer minutes2;
                if (time2 != null) {
                    minutes2 = Integer.valueOf(time2.getMinutesFromMidnight());
                } else {
                    minutes2 = maxValue;
                }
                // For example, 480 minutes (8:00) sorts before 1290 minutes (21:30).
                return ComparisonsKt.compareValues(minutes, minutes2);
            case 1:
                com.google.android.gms.internal.measurement.n_2 leftValue = (com.google.android.gms.internal.measurement.n_2) left;
                com.google.android.gms.internal.measurement.n_2 rightValue = (com.google.android.gms.internal.measurement.n_2) right;
                com.google.android.gms.internal.measurement.j sortFunction = (com.google.android.gms.internal.measurement.j) primary;
                ExecutorJob executorJob = (ExecutorJob) secondary;
                // Undefined values sort after everything else.
                if (leftValue instanceof com.google.android.gms.internal.measurement.t_2) {
                    if (!(rightValue instanceof com.google.android.gms.internal.measurement.t_2)) {
                        result = 1;
                    } else {
                        result = 0;
                    }
                } else if (!(rightValue instanceof com.google.android.gms.internal.measurement.t_2)) {
                    if (sortFunction == null) {
                        result = leftValue.h().compareTo(rightValue.h());
                    } else {
                        // Only the int-cast result of o0_2.a decides the order here.
                        result = (int) com.google.android.gms.internal.measurement.o0_2.a(sortFunction.b(executorJob, Arrays.asList(leftValue, rightValue)).k());
                    }
                }
                return result;
            default:
                Rational rational = (Rational) left;
                Rational rational2 = (Rational) right;
                RectF rectF = (RectF) primary;
                // Equal ratios compare as 0 without any scaling.
                if (rational.equals(rational2)) {
                    return 0;
                }
                RectF scaleToRatio = scaleToRatio(rational);
                RectF scaleToRatio2 = scaleToRatio(rational2);
                // A ratio fits when its scaled rectangle is at least as wide and as tall as the
                // reference rectangle.
                if (scaleToRatio.width() >= rectF.width() && scaleToRatio.height() >= rectF.height()) {
                    firstFits = true;
                } else {
                    firstFits = false;
                }
                if (scaleToRatio2.width() >= rectF.width() && scaleToRatio2.height() >= rectF.height()) {
                    secondFits = true;
                }
                // When both ratios fit, the area comparison below decides. Otherwise a ratio that
                // fits always ranks before one that does not.
                if (!firstFits || !secondFits) {
                    if (!firstFits) {
                        if (secondFits) {
                            result = 1;
                        } else {
                            // When neither fits, the larger overlap with the reference ranks
                            // first; overlaps of 6 and 4 give -signum(2) = -1.
                            result = -((int) Math.signum(intersectionArea(scaleToRatio, rectF) - intersectionArea(scaleToRatio2, rectF)));
                        }
                    }
                    return result;
                }
                // When both fit, the smaller scaled area ranks first; areas of 12 and 9 give 1,
                // which puts the second ratio first.
                return (int) Math.signum((scaleToRatio.height() * scaleToRatio.width()) - (scaleToRatio2.height() * scaleToRatio2.width()));
        }
    }

    /**
     * Builds variant 2. A null target ratio falls back to 4:3, and the reference rectangle is the
     * first ratio scaled to that target.
     */
    public TimelineComparator(Rational rational, Rational targetRatio) {
        this.variant = 2;
        this.secondary = targetRatio == null ? new Rational(4, 3) : targetRatio;
        // secondary must be assigned before this call, because scaleToRatio reads it.
        this.primary = scaleToRatio(rational);
    }
}
