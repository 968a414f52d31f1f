package app.habits.ui;

import java.util.Iterator;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;

/**
 * Both kinds compute the same result; the kind value only picks the branch.
 */
public final class NearestIndexProvider implements Function0 {
    public final int kind;
    public final LazyListState state;
    public final int fallbackIndex;

    public NearestIndexProvider(LazyListState s, int i, int i2) {
        this.kind = i2;
        this.state = s;
        this.fallbackIndex = i;
    }

    // Returns the index of the visible item whose center is closest to the viewport center.
    @Override
    public final Object invoke() {
        int i = this.kind;
        int i3 = this.fallbackIndex;
        switch (i) {
            case 0:
                LazyListState state = this.state;
                LazyListLayoutInfo layoutInfo = state.i();
                int offset = layoutInfo.l;
                // The viewport size is the upper 32 bits of the packed long. With offset 100 and
                // size 800, the center is 500.
                int viewportSize = (int) (layoutInfo.f() >> 32);
                int center = offset + (viewportSize / 2);
                Iterator it = ((Iterable) layoutInfo.k).iterator();
                // The result stays fallbackIndex when the item list is empty.
                int index = i3;
                int minDistance = Integer.MAX_VALUE;
                while (it.hasNext()) {
                    LazyListMeasuredItem item = (LazyListMeasuredItem) it.next();
                    // An item with o 450 and p 100 has its center at 500, so its distance from
                    // that center is 0.
                    int itemCenter = item.o + (item.p / 2);
                    int distance = Math.abs(itemCenter - center);
                    // Strict less-than keeps the first of two items that are equally close.
                    if (distance < minDistance) {
                        index = item.a;
                        minDistance = distance;
                    }
                }
                return Integer.valueOf(index);
            default:
                LazyListState state2 = this.state;
                LazyListLayoutInfo layoutInfo2 = state2.i();
                int offset2 = layoutInfo2.l;
                int viewportSize2 = (int) (layoutInfo2.f() >> 32);
                int center2 = (viewportSize2 / 2) + offset2;
                Iterator it2 = ((Iterable) layoutInfo2.k).iterator();
                int index2 = i3;
                int minDistance2 = Integer.MAX_VALUE;
                while (it2.hasNext()) {
                    LazyListMeasuredItem item2 = (LazyListMeasuredItem) it2.next();
                    int itemOffset2 = item2.o;
                    int itemCenter2 = (item2.p / 2) + itemOffset2;
                    int distance2 = Math.abs(itemCenter2 - center2);
                    if (distance2 < minDistance2) {
                        index2 = item2.a;
                        minDistance2 = distance2;
                    }
                }
                return Integer.valueOf(index2);
        }
    }
}
