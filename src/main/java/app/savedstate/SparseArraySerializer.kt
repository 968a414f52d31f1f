/*
 * Serializes a SparseArray by turning it into a surrogate holding two parallel lists, keys and
 * values, encoded with the element serializer. On decode, the array is rebuilt from those lists.
 */
package app.savedstate

import android.util.SparseArray

class SparseArraySerializer<T>(elementSerializer: Serializer<T>) : Serializer<SparseArray<T>> {
  private val partsSerializer = SparseArraySurrogate.Companion.serializer(elementSerializer)
  override val descriptor: SerialDescriptor = partsSerializer.descriptor

  override fun deserialize(decoder: DayItemSource): SparseArray<T> {
    val parts = decoder.decodeSerializableValue(partsSerializer)
    // Keys and values pair up by index, so lists of unequal length fail with
    // IllegalArgumentException.
    require(parts.keys.size == parts.values.size)
    return SparseArray<T>(parts.keys.size).apply {
      // Entries are appended in list order; keys [3, 7] with values [a, b] map 3 to a, then 7 to
      // b.
      parts.keys.indices.forEach { append(parts.keys[it], parts.values[it]) }
    }
  }

  override fun serialize(encoder: Encoder, value: SparseArray<T>) {
    encoder.encodeSerializableValue(partsSerializer,
      SparseArraySurrogate(
        (0 until value.size()).map { value.keyAt(it) },
        (0 until value.size()).map { value.valueAt(it) },
      ))
  }
}
