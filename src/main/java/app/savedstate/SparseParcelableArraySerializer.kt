/*
 * Stores a SparseArray of Parcelable directly in the encoder's bundle under the encoder's key and
 * reads it back. Any encoder or decoder that is not bundle-backed gets IllegalArgumentException,
 * and a missing entry ends in throwMissingKey.
 */
package app.savedstate

import android.os.Build
import android.os.Parcelable
import android.util.SparseArray
import core.BundleDecoder
import core.BundleEncoder

object SparseParcelableArraySerializer : Serializer<SparseArray<Parcelable>> {
  @Suppress("DEPRECATION")
  override fun deserialize(decoder: DayItemSource) =
    if (decoder is BundleDecoder) {
      with(decoder) {
        // From API 34 the class-typed getter is used; older releases use the untyped getter, which
        // the deprecation suppression covers.
        if (Build.VERSION.SDK_INT >= 34) {
          bundle.getSparseParcelableArray(key, Parcelable::class.java)
        } else {
          bundle.getSparseParcelableArray<Parcelable>(key)
        } ?: throwMissingKey(key)
      }
    } else {
      throw IllegalArgumentException(cannotDeserializeMessage(descriptor.serialName, decoder))
    }

  override fun serialize(encoder: Encoder, value: SparseArray<Parcelable>) =
    writeSparseParcelableArray(encoder, value)

  /**
   * Public, so callers can write the array without going through serialize; the same
   * bundle-encoder check applies.
   */
  fun writeSparseParcelableArray(encoder: Encoder, value: SparseArray<Parcelable>) {
    if (encoder is BundleEncoder) encoder.bundle.putSparseParcelableArray(encoder.key, value)
    else throw IllegalArgumentException(cannotSerializeMessage(descriptor.serialName, encoder))
  }

  override val descriptor =
    createSerialDescriptor("android.util.SparseArray<android.os.Parcelable>")
}
