/*
 * Writes a Bundle into a bundle-backed encoder and reads it back from a bundle-backed decoder. Any
 * other format is rejected with IllegalArgumentException. An empty key means the value is the
 * parent bundle itself rather than a nested entry.
 */
package app.savedstate

import android.os.Bundle
import core.BundleDecoder
import core.BundleEncoder

object BundleSerializer : Serializer<Bundle> {
  override fun serialize(encoder: Encoder, value: Bundle) {
    if (encoder !is BundleEncoder) {
      throw IllegalArgumentException(
        cannotSerializeMessage("androidx.savedstate.SavedState", encoder)
      )
    }
    val parentBundle = encoder.bundle
    val key = encoder.key
    if (key == "") {
      // With an empty key the entries are merged into the parent, and any existing parent keys
      // with the same names are overwritten.
      parentBundle.putAll(value)
    } else {
      parentBundle.putNestedBundle(key, value)
    }
  }

  override fun deserialize(decoder: DayItemSource): Bundle {
    if (decoder !is BundleDecoder) {
      throw IllegalArgumentException(
        cannotDeserializeMessage("androidx.savedstate.SavedState", decoder)
      )
    }
    val parentBundle = decoder.bundle
    val key = decoder.key
    // With an empty key, decoding returns the parent bundle instance itself.
    return if (key == "") {
      parentBundle
    } else {
      getRequiredBundle(key, parentBundle)
    }
  }

  override val descriptor: SerialDescriptor =
    createSerialDescriptor("androidx.savedstate.SavedState")
}
