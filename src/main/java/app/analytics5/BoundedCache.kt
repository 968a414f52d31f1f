package app.analytics5

/**
 * LRU cache that removes the eldest entry when size exceeds [maxSize].
 */
internal class BoundedCache<K, V>(
    private val maxSize: Int,
    loadFactor: Float = 0.75f,
    accessOrder: Boolean = true,
    /** Which sender's cache this is; the analytics senders each keep their own. */
    val owner: Int = 0,
) : LinkedHashMap<K, V>(maxSize, loadFactor, accessOrder) {
    /**
     * Access order is enabled in the constructor, so the entry dropped once size passes maxSize is
     * the least recently read or written one.
     */
    override fun removeEldestEntry(
        eldest: MutableMap.MutableEntry<K, V>,
    ): Boolean = size > maxSize
}
