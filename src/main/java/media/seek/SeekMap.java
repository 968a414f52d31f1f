/*
 * Contract that maps a playback time in microseconds to bracketing seek points, and also reports
 * seekability and duration.
 */
package media.seek;

public interface SeekMap {
    boolean isSeekable();
    SeekPoints getSeekPoints(long timeUs);
    long getDurationUs();
}
