/*
 * Holds two final seek-point fields and compares by value. When both points are equal, toString
 * prints only one.
 */
package media.seek;

import androidx.media3.extractor.SeekPoint;

public final class SeekPoints {
    public final androidx.media3.extractor.SeekPoint first;
    public final androidx.media3.extractor.SeekPoint second;

    /**
     * Both points must be non-null, since equals, hashCode and toString call methods on them.
     */
    public SeekPoints(androidx.media3.extractor.SeekPoint first, androidx.media3.extractor.SeekPoint second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SeekPoints that = (SeekPoints) o;
        return first.equals(that.first) && second.equals(that.second);
    }

    @Override
    public int hashCode() {
        return 31 * first.hashCode() + second.hashCode();
    }

    @Override
    public String toString() {
        // Equal points print as "[p]", and distinct ones print as "[p1, p2]".
        return "[" + first + (first.equals(second) ? "" : ", " + second) + "]";
    }
}
