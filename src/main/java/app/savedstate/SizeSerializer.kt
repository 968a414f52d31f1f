/*
 * Stores an android.util.Size directly in the encoder's bundle under the encoder's key and reads
 * it back. Only bundle-backed encoders and decoders are supported.
 */
package app.savedstate

import android.util.Size
import androidx.annotation.RequiresApi
import core.BundleDecoder
import core.BundleEncoder

object SizeSerializer : Serializer<Size> {
  /**
   * putSize and getSize need API 21, so both directions carry the annotation.
   */
  @RequiresApi(21)
  override fun serialize(encoder: Encoder, value: Size) {
    if (encoder !is BundleEncoder) {
      throw IllegalArgumentException(cannotSerializeMessage(descriptor.serialName, encoder))
    }
    encoder.bundle.putSize(encoder.key, value)
  }

  @RequiresApi(21)
  override fun deserialize(decoder: DayItemSource): Size {
    if (decoder !is BundleDecoder) {
      throw IllegalArgumentException(cannotDeserializeMessage(descriptor.serialName, decoder))
    }
    // A missing or null entry goes to throwMissingKey instead of returning null.
    return with(decoder) { bundle.getSize(key) ?: throwMissingKey(key) }
  }

  override val descriptor = createSerialDescriptor("android.util.Size")
}
