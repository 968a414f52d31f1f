/*
 * Implements one callback whose caseId decides what the three captured values and index mean. Case
 * 0 places a horizontally scrolling child for HorizontalScrollLayoutModifier, and case 1 records
 * which states a derived value reads and at what nesting. Case 2 fills a lazy list with day rows
 * or a placeholder, and the remaining case records survey item selections and row heights. The
 * secondary constructors fix caseId at 3 and 2 and reorder their arguments into the primary
 * constructor.
 */
package app.callback

import build.designand.cyvaro.data.SurveyItemData
import build.designand.cyvaro.data.model.dayItem.DayItem
import collection.ObjectIntTable
import composition.ComposableBlock
import composition.DepthCounter
import days.DayRowContent
import derived.DerivedValue
import functions.ItemAction
import gestures.Axis
import layout.MeasureHost
import layout.PlacedBox
import layout.PlacementArea
import lazylist.ListContentScope
import listing.IndexedLookup
import placeholders.EmptyDayContent
import state.StateMap
import state.StateRecordOwner
import units.Direction
import kotlin.math.min

class SwitchCallback(
    val index: Int,
    val caseId: Int,
    val position: Any?,
    val data: Any?,
    val mBatterySipperRootPosition: Any?
) : Function1<Any?, Any?> {

    constructor(
        position: StateMap<*, *>,
        index: Int,
        data: SurveyItemData,
        mBatterySipperRootPosition: StateMap<*, *>
    ) : this(index, 3, position, data, mBatterySipperRootPosition)

    constructor(
        list: List<*>,
        onItem: ItemAction,
        index: Int,
        item: DayItem
    ) : this(index, 2, list, onItem, item)

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val modifier = position as HorizontalScrollLayoutModifier
                val scope = data as MeasureHost
                val placeable = mBatterySipperRootPosition as PlacedBox
                val placement = p1 as PlacementArea
                val cursorOffset = modifier.scroll
                val scroller = modifier.scroll1
                val transformedText = modifier.scrollerPosition
                val layoutResult = modifier.textLayoutResultProvider.invoke()
                val cursorRect = cursorRectFor(
                    placement,
                    cursorOffset,
                    transformedText,
                    layoutResult?.value,
                    scope.layoutDirection == Direction.Rtl,
                    placeable.width
                )
                // index is the width reported by HorizontalScrollLayoutModifier.measure, passed
                // alongside the child's full placeable width.
                scroller.update(Axis.Horizontal, cursorRect, index, placeable.width)
                // The child is shifted left by the rounded scroll offset; an offset of 37.6 places
                // it at x = -38.
                PlacementArea.place(placement, placeable, Math.round(-scroller.offset.value()), 0)
                return Unit
            }

            1 -> {
                val derived = position as DerivedValue
                val nesting = data as DepthCounter
                val readLevels = mBatterySipperRootPosition as ObjectIntTable
                if (p1 === derived) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                if (p1 is StateRecordOwner) {
                    // Each state keeps the smallest level seen. With depth 5 and index 2 the level
                    // is 3, so a stored 1 stays, and an absent state gets 3.
                    val level = nesting.depth - index
                    val slot = readLevels.indexOf(p1)
                    readLevels.put(min(level, if (slot >= 0) readLevels.values[slot] else Int.MAX_VALUE), p1)
                }
                return Unit
            }

            2 -> {
                val list = position as List<*>
                val onItem = data as ItemAction
                val item = mBatterySipperRootPosition as DayItem
                val scope = p1 as ListContentScope
                // An empty list yields a single placeholder item for the day instead of rows.
                if (!list.isEmpty()) {
                    val size = list.size
                    val contentType = IndexedLookup(22, list)
                    val rowContent = DayRowContent(index, list, onItem)
                    scope.items(size, null, contentType, ComposableBlock(rowContent, true, 2039820996))
                } else {
                    val emptyContent = EmptyDayContent(13, item)
                    ListContentScope.item(scope, null, ComposableBlock(emptyContent, true, -472084892), 3)
                }
                return Unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val selected = position as StateMap<Int, Any?>
                val item = data as SurveyItemData
                @Suppress("UNCHECKED_CAST")
                val heights = mBatterySipperRootPosition as StateMap<Int, Float>
                val floatValue = p1 as Float
                val key = index
                // The set for this index is created on first use and stored, so later calls add to
                // it. Because it is a set, a repeated id is kept only once.
                var ids = selected[key]
                if (ids == null) {
                    ids = LinkedHashSet<Any?>()
                    selected[key] = ids
                }
                @Suppress("UNCHECKED_CAST")
                (ids as MutableSet<Any?>).add(item.id)
                // Heights only grow and are capped at 96. The value minus 3 is stored when it
                // exceeds the current height, or 48 when none is stored, so 120 stores 96 and 40
                // stores nothing.
                val height = floatValue - 3.0f
                val current = heights[key]
                if (height > (current ?: 48.0f)) {
                    heights[key] = min(height, 96.0f)
                }
                return Unit
            }
        }
    }
}
