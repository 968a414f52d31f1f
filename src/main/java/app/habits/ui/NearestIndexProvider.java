/*
 * Finds which item of a LazyListState sits nearest the viewport centre, as a Function0 that
 * returns an Integer index. It reads the current layout info and takes the midpoint as the start
 * offset plus half the viewport size. It then scans the visible items for the smallest distance
 * between an item's centre and that midpoint. When no item is visible, the fallback index given at
 * construction is returned.
 */
package app.habits.ui;

import java.util.Iterator;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import libbridge.LazyListLayoutInfoBridge;

public final class NearestIndexProvider implements Function0 {
    public final int kind;
    public final LazyListState state;
    public final int fallbackIndex;

    public NearestIndexProvider(LazyListState state, int fallbackIndex, int kind) {
        this.kind = kind;
        this.state = state;
        this.fallbackIndex = fallbackIndex;
    }

    // Returns the index of the visible item whose center is closest to the viewport center.
    @Override
    public final Object invoke() {
        int kind = this.kind;
        int fallbackIndex = this.fallbackIndex;
        switch (kind) {
            case 0:
                LazyListState state = this.state;
                LazyListLayoutInfo layoutInfo = state.getLayoutInfo();
                int offset = layoutInfo.getViewportStartOffset();
                // The upper 32 bits of the packed long from the bridge are used as the viewport
                // size for the midpoint.
                int viewportSize = (int) (LazyListLayoutInfoBridge.getViewportSize(layoutInfo) >> 32);
                // Example: a start offset of -20 and a size of 800 give a midpoint of 380. Integer
                // division rounds down, so a size of 801 gives the same midpoint.
                int center = offset + (viewportSize / 2);
                Iterator it = layoutInfo.getVisibleItemsInfo().iterator();
                int index = fallbackIndex;
                // Starting from Integer.MAX_VALUE lets the first visible item replace the fallback
                // index.
                int minDistance = Integer.MAX_VALUE;
                while (it.hasNext()) {
                    LazyListItemInfo item = (LazyListItemInfo) it.next();
                    // An item with offset 450 and size 100 has its center at 500, so its distance from
                    // that center is 0.
                    int itemCenter = item.getOffset() + (item.getSize() / 2);
                    int distance = Math.abs(itemCenter - center);
                    // Strict less-than keeps the earlier item when two centres are equally far
                    // away, so ties go to the first visible item in list order.
                    if (distance < minDistance) {
                        index = item.getIndex();
                        minDistance = distance;
                    }
                }
                return Integer.valueOf(index);
            // Every kind other than 0 runs the same nearest-centre search.
            default:
                LazyListState state2 = this.state;
                LazyListLayoutInfo layoutInfo2 = state2.getLayoutInfo();
                int offset2 = layoutInfo2.getViewportStartOffset();
                int viewportSize2 = (int) (LazyListLayoutInfoBridge.getViewportSize(layoutInfo2) >> 32);
                int center2 = (viewportSize2 / 2) + offset2;
                Iterator it2 = layoutInfo2.getVisibleItemsInfo().iterator();
                int index2 = fallbackIndex;
                int minDistance2 = Integer.MAX_VALUE;
                while (it2.hasNext()) {
                    LazyListItemInfo item2 = (LazyListItemInfo) it2.next();
                    int itemOffset2 = item2.getOffset();
                    int itemCenter2 = (item2.getSize() / 2) + itemOffset2;
                    int distance2 = Math.abs(itemCenter2 - center2);
                    if (distance2 < minDistance2) {
                        index2 = item2.getIndex();
                        minDistance2 = distance2;
                    }
                }
                return Integer.valueOf(index2);
        }
    }
}
