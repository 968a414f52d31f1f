package app.savedstate

internal class PartsSerializerFactory {
  /**
   * The returned serializer is typed by the element type, so callers need no cast.
   */
  fun <T> serializer(typeSerial0: Serializer<T>): Serializer<SparseArraySurrogate<T>> {
    return SparsePartsSerializer(typeSerial0)
  }
}
