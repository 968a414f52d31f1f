package app.savedstate

internal class PartsSerializerFactory {
  /**
   * The returned serializer has no element type, so callers must cast it.
   */
  fun <T> serializer(typeSerial0: Serializer<T>): Serializer<*> {
    return SparsePartsSerializer(typeSerial0)
  }
}
