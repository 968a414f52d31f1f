package app.habit

import app.jobs.e1_2

/**
 * LazyRow content: emits one item per entry of the list, keyed and typed per entry.
 */
class CategoryRowContent(
    val items: List<*>,
    val itemWidth: Float,
    val onItemClick: nr.k_2<*, *>,
    val selectedIndex: Int,
    val rowIndex: Int,
) : nr.k_2<w1.e_2, yq.c0_2> {
    override fun invoke(LazyRow: w1.e_2): yq.c0_2 {
        val itemKey = e1_2(29)
        val list = items
        val size = list.size
        val keyByIndex = ad.m0_2(itemKey, 15, list)
        val contentTypeByIndex = be.m_2(17, list)
        val itemContent = n0_2(list, itemWidth, onItemClick, selectedIndex, rowIndex)
        // Size, keys, content types and item content all read the same list, so each index maps to
        // exactly one entry. An empty list emits nothing.
        LazyRow.p(size, keyByIndex, contentTypeByIndex, e3.c_2(itemContent, true, 802480018))
        return yq.c0_2.a
    }
}
