/*
 * Maps a Float input to a y value along a piecewise curve given by a list of (x, y) Pair points.
 * invoke walks consecutive point pairs and stops at the first segment whose x range contains the
 * input. There it takes the linear interpolation and adds three cosine-shaped bumps scaled by the
 * segment height, using a fixed 0.25 weight and then firstWeight and secondWeight. Kind 0 scales
 * the bump by the cosine of the segment's slope angle and leaves the result unclamped; any other
 * kind adds the bump directly and clamps to 0..1. An input outside every segment is returned
 * unchanged, clamped only for non-zero kinds.
 */
package app.habits.ui;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class CurveFunction implements Function1 {
    public final int kind;
    public final List points;
    public final float firstWeight;
    public final float secondWeight;

    public CurveFunction(List points, float firstWeight, float secondWeight, int kind) {
        this.kind = kind;
        this.points = points;
        this.firstWeight = firstWeight;
        this.secondWeight = secondWeight;
    }

    // Interpolates between the neighbouring points and adds a harmonic bump to each segment.
    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        float value = ((Float) input).floatValue();
        switch (kind) {
            case 0:
                List points = this.points;
                // Segments are pairs (i, i+1), so with fewer than two points the loop never runs
                // and the input passes straight through.
                int size = points.size() - 1;
                int index = 0;
                while (index < size) {
                    Pair start = (Pair) points.get(index);
                    float startX = ((Number) start.getFirst()).floatValue();
                    float startY = ((Number) start.getSecond()).floatValue();
                    index++;
                    Pair end = (Pair) points.get(index);
                    float endX = ((Number) end.getFirst()).floatValue();
                    float endY = ((Number) end.getSecond()).floatValue();
                    // Both bounds are inclusive, so an input equal to a shared x matches the
                    // earlier segment and the break stops the search there. A segment whose endX
                    // is below its startX can never match.
                    if (value >= startX && value <= endX) {
                        float width = endX - startX;
                        // A zero-width segment gives t = 0, which avoids a division by zero.
                        float t = width == 0.0f ? 0.0f : (value - startX) / width;
                        float height = endY - startY;
                        float linear = t * height + startY;
                        float angle = (float) Math.atan(width != 0.0f ? height / width : 0.0f);
                        // Each term (1 - cos(k·2π·t)) is 0 at t = 0 and at t = 1, so the bumps
                        // vanish at both ends and the curve meets the neighbouring segments.
                        // Example: t = 0.5 and height 1 give first = (1 - cos π)·0.125 = 0.25,
                        // second = 0 and third = secondWeight.
                        float first = (1 - ((float) Math.cos(6.2831855f * t))) * (0.25f * height * 0.5f);
                        float second = (1 - ((float) Math.cos(12.566371f * t))) * (this.firstWeight * height * 0.5f);
                        float third = (1 - ((float) Math.cos(t * 18.849556f))) * (this.secondWeight * height * 0.5f);
                        // The bump sum is multiplied by cos(atan(height/width)), so steeper
                        // segments get a smaller bump; when height equals width the factor is
                        // about 0.707.
                        value = (first + second + third) * ((float) Math.cos(angle)) + linear;
                        break;
                    }
                }
                return Float.valueOf(value);
            default:
                List points2 = this.points;
                int size2 = points2.size() - 1;
                int pointIndex = 0;
                while (pointIndex < size2) {
                    Pair start2 = (Pair) points2.get(pointIndex);
                    float startX2 = ((Number) start2.getFirst()).floatValue();
                    float startY2 = ((Number) start2.getSecond()).floatValue();
                    pointIndex++;
                    Pair end2 = (Pair) points2.get(pointIndex);
                    float endX2 = ((Number) end2.getFirst()).floatValue();
                    float endY2 = ((Number) end2.getSecond()).floatValue();
                    if (value >= startX2 && value <= endX2) {
                        float width2 = endX2 - startX2;
                        float t2 = width2 == 0.0f ? 0.0f : (value - startX2) / width2;
                        float height2 = endY2 - startY2;
                        float linear2 = t2 * height2 + startY2;
                        // This branch uses the same three bump terms as kind 0 but adds them
                        // without the slope factor.
                        float first2 = (1 - ((float) Math.cos(6.2831855f * t2))) * (0.25f * height2 * 0.5f);
                        float second2 = (1 - ((float) Math.cos(12.566371f * t2))) * (this.firstWeight * height2 * 0.5f);
                        float third2 = (1 - ((float) Math.cos(t2 * 18.849556f))) * (this.secondWeight * height2 * 0.5f);
                        value = linear2 + first2 + second2 + third2;
                        break;
                    }
                }
                // The clamp also applies when no segment matched, so an untouched input still ends
                // up in 0..1.
                return Float.valueOf(RangesKt.coerceIn(value, 0.0f, 1.0f));
        }
    }
}
