package app.analytics5

/**
 * LRU cache that removes the eldest entry when size exceeds [maxSize].
 */
internal class BoundedCache<K, V>(
    private val maxSize: Int,
) : LinkedHashMap<K, V>(maxSize, 0.75f, true) {
    /**
     * Access order is enabled in the constructor, so the entry dropped once size passes maxSize is
     * the least recently read or written one.
     */
    override fun removeEldestEntry(
        eldest: MutableMap.MutableEntry<K, V>,
    ): Boolean = size > maxSize
}
