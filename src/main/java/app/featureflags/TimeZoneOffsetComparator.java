/*
 * Orders TimeZone objects by their UTC offset at one fixed instant, so daylight-saving shifts are
 * judged at that moment; for example, a zone at minus five hours sorts before one at plus one.
 */
package app.featureflags;

import java.util.Comparator;
import java.util.TimeZone;
import kotlin.comparisons.ComparisonsKt;

public final class TimeZoneOffsetComparator<T> implements Comparator<T> {
    public final long timeMillis;

    public TimeZoneOffsetComparator(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    @Override
    public final int compare(T first, T second) {
        // Elements must be TimeZone instances, and any other type fails this cast with
        // ClassCastException.
        TimeZone timeZone = (TimeZone) first;
        long millis = this.timeMillis;
        return ComparisonsKt.compareValues(timeZone.getOffset(millis), ((TimeZone) second).getOffset(millis));
    }
}
