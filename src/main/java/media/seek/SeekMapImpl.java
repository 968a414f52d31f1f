/*
 * Seek map built from parallel arrays of positions and times. The constructor copies both arrays
 * into c4.b_2 containers. getSeekPoints turns a requested time into the entry found for it and,
 * when needed, the entry that follows.
 */
package media.seek;

import androidx.media3.extractor.SeekPoint;

public final class SeekMapImpl implements SeekMap {

    public final c4.b_2 positions;
    public final c4.b_2 timesUs;
    /**
     * Not final, so durationUs can be changed after construction, and getDurationUs reports the
     * current value.
     */
    public long durationUs;

    /**
     * The two arrays pair by index: timesUs[k] is the time of positions[k].
     */
    public SeekMapImpl(long durationUs, long[] positions, long[] timesUs) {
        v7.k_2.c(positions.length == timesUs.length);
        int length = timesUs.length;
        // Start the index at time zero when the first entry comes later.
        if (length > 0 && timesUs[0] > 0) {
            this.positions = new c4.b_2(length + 1);
            this.timesUs = new c4.b_2(length + 1);
            this.positions.a(0L);
            this.timesUs.a(0L);
        } else {
            this.positions = new c4.b_2(length);
            this.timesUs = new c4.b_2(length);
        }
        this.positions.b(positions);
        this.timesUs.b(timesUs);
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return timesUs.b > 0;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        if (timesUs.b == 0) {
            return new SeekPoints(androidx.media3.extractor.SeekPoint.START, androidx.media3.extractor.SeekPoint.START);
        }
        int leftIndex = v7.v_2.b(timesUs, timeUs);
        long leftTimeUs = timesUs.d(leftIndex);
        long leftPosition = positions.d(leftIndex);
        androidx.media3.extractor.SeekPoint leftPoint = new androidx.media3.extractor.SeekPoint(leftTimeUs, leftPosition);
        // A single point is returned as both bounds when the found entry matches timeUs exactly or
        // leftIndex equals timesUs.b minus one. Otherwise, the entry after leftIndex supplies the
        // second point.
        if (leftTimeUs == timeUs || leftIndex == timesUs.b - 1) {
            return new SeekPoints(leftPoint, leftPoint);
        } else {
            long rightTimeUs = timesUs.d(leftIndex + 1);
            long rightPosition = positions.d(leftIndex + 1);
            androidx.media3.extractor.SeekPoint rightPoint = new androidx.media3.extractor.SeekPoint(rightTimeUs, rightPosition);
            return new SeekPoints(leftPoint, rightPoint);
        }
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
