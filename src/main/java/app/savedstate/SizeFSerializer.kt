/*
 * Stores an android.util.SizeF directly in the encoder's bundle under the encoder's key and reads
 * it back. Only bundle-backed encoders and decoders are supported.
 */
package app.savedstate

import android.util.SizeF
import androidx.annotation.RequiresApi
import core.BundleDecoder
import core.BundleEncoder

object SizeFSerializer : Serializer<SizeF> {
  /**
   * putSizeF and getSizeF need API 21, so both directions carry the annotation.
   */
  @RequiresApi(21)
  override fun serialize(encoder: Encoder, value: SizeF) {
    if (encoder !is BundleEncoder) {
      throw IllegalArgumentException(cannotSerializeMessage(descriptor.serialName, encoder))
    }
    encoder.bundle.putSizeF(encoder.key, value)
  }

  @RequiresApi(21)
  override fun deserialize(decoder: DayItemSource): SizeF {
    if (decoder !is BundleDecoder) {
      throw IllegalArgumentException(cannotDeserializeMessage(descriptor.serialName, decoder))
    }
    // A missing or null entry goes to throwMissingKey instead of returning null.
    return with(decoder) { bundle.getSizeF(key) ?: throwMissingKey(key) }
  }

  override val descriptor = createSerialDescriptor("android.util.SizeF")
}
