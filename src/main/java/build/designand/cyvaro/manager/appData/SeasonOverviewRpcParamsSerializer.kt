/*
 * Reads and writes SeasonOverviewRPCParams as a structure of four integer elements named
 * p_overall_xp, p_division_min_xp, p_division_max_xp and p_limit. Those snake_case names are the
 * keys a format sees, while the Kotlin properties keep their own names. The descriptor fixes
 * element indices 0 to 3, and childSerializers gives one Int serializer per index. deserialize and
 * serialize both address elements by those same indices, so all four lists must stay in step.
 * Decoding gathers the values plus a presence mask and hands both to the constructor, and encoding
 * always writes all four values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package build.designand.cyvaro.manager.appData

import progress.SeasonOverviewRPCParams
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge
import kotlinx.serialization.builtins.serializer

object `SeasonManager$SeasonOverviewRPCParams$$serializer` : GeneratedSerializer<SeasonOverviewRPCParams> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptorBridge.create(
              "build.designand.cyvaro.manager.appData.SeasonManager.SeasonOverviewRPCParams",
              this,
              4,
          )
          .apply {
            // The false flag marks each element as required rather than optional. The order of
            // these calls defines the index numbers used in deserialize and serialize.
            PluginGeneratedSerialDescriptorBridge.addElement(this, "p_overall_xp", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "p_division_min_xp", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "p_division_max_xp", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "p_limit", false)
          }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
         Int.serializer(),
         Int.serializer(),
         Int.serializer(),
         Int.serializer(),
      )
  }

  override fun deserialize(decoder: Decoder): SeasonOverviewRPCParams {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var pOverallXp = 0
    var pDivisionMinXp = 0
    var pDivisionMaxXp = 0
    var pLimit = 0
    // Bit n of seen0 is set once element n has been read.
    var seen0 = 0
    var done = false
    // Elements arrive in whatever order the decoder reports. A repeated index overwrites the
    // earlier value and leaves its bit set. Any index outside 0 to 3, other than DECODE_DONE,
    // throws.
    while(!done) {
      when(val decodedIndex = compositeDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          pOverallXp = compositeDecoder.decodeIntElement(descriptor, 0)
          seen0 = seen0 or (0x00000001)
        }
        1 -> {
          pDivisionMinXp = compositeDecoder.decodeIntElement(descriptor, 1)
          seen0 = seen0 or (0x00000002)
        }
        2 -> {
          pDivisionMaxXp = compositeDecoder.decodeIntElement(descriptor, 2)
          seen0 = seen0 or (0x00000004)
        }
        3 -> {
          pLimit = compositeDecoder.decodeIntElement(descriptor, 3)
          seen0 = seen0 or (0x00000008)
        }
        CompositeDecoder.DECODE_DONE -> done = true
        else -> throw UnknownFieldExceptionBridge.create(decodedIndex)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // The mask comes first, then the values in element order. For example, reading only
    // p_overall_xp and p_limit gives seen0 = 0x1 or 0x8 = 9, and the two unread values stay at
    // their placeholder 0.
    return SeasonOverviewRPCParams(seen0, pOverallXp, pDivisionMinXp, pDivisionMaxXp, pLimit)
  }

  override fun serialize(encoder: Encoder, `value`: SeasonOverviewRPCParams) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeIntElement(descriptor, 0, value.pOverallXp)
    compositeEncoder.encodeIntElement(descriptor, 1, value.pDivisionMinXp)
    compositeEncoder.encodeIntElement(descriptor, 2, value.pDivisionMaxXp)
    compositeEncoder.encodeIntElement(descriptor, 3, value.pLimit)
    compositeEncoder.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
