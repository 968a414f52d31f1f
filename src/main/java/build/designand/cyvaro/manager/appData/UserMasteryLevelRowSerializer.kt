/*
 * Maps UserMasteryLevelRow to a three-element structure whose keys id, overall_xp and in_season
 * differ from the Kotlin property names, with all three declared required. deserialize reads
 * elements in any order into locals and a presence mask. serialize always writes all three in
 * index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package build.designand.cyvaro.manager.appData

import app.progress.UserMasteryLevelRow
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge
import kotlinx.serialization.builtins.serializer

object `SeasonManager$UserMasteryLevelRow$$serializer` : GeneratedSerializer<UserMasteryLevelRow> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptorBridge.create(
              "build.designand.cyvaro.manager.appData.SeasonManager.UserMasteryLevelRow",
              this,
              3,
          )
          .apply {
            // The order set here (0 id, 1 overall_xp, 2 in_season) is the numbering used by
            // childSerializers and by both methods.
            PluginGeneratedSerialDescriptorBridge.addElement(this, "id", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "overall_xp", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "in_season", false)
          }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
         String.serializer(),
         Int.serializer(),
         Boolean.serializer(),
      )
  }

  override fun deserialize(decoder: Decoder): UserMasteryLevelRow {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // id starts as null because a String has no placeholder value here. It stays null only when
    // element 0 never arrives, which the mask records.
    var id: String? = null
    var overallXp = 0
    var inSeason = false
    // Bit n of seen0 is set once element n has been read.
    var seen0 = 0
    var done = false
    while(!done) {
      // Any index other than 0 to 2 or DECODE_DONE throws. A repeated index overwrites the earlier
      // value.
      when(val decodedIndex = compositeDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          id = compositeDecoder.decodeStringElement(descriptor, 0)
          seen0 = seen0 or (0x00000001)
        }
        1 -> {
          overallXp = compositeDecoder.decodeIntElement(descriptor, 1)
          seen0 = seen0 or (0x00000002)
        }
        2 -> {
          inSeason = compositeDecoder.decodeBooleanElement(descriptor, 2)
          seen0 = seen0 or (0x00000004)
        }
        CompositeDecoder.DECODE_DONE -> done = true
        else -> throw UnknownFieldExceptionBridge.create(decodedIndex)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // The constructor takes the mask, then overallXp before id, which is not element order. For
    // example, reading only id and in_season gives seen0 = 0x1 or 0x4 = 5, with overallXp left at
    // 0.
    return UserMasteryLevelRow(seen0, overallXp, id, inSeason)
  }

  override fun serialize(encoder: Encoder, `value`: UserMasteryLevelRow) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeStringElement(descriptor, 0, value.id)
    compositeEncoder.encodeIntElement(descriptor, 1, value.overallXp)
    compositeEncoder.encodeBooleanElement(descriptor, 2, value.inSeason)
    compositeEncoder.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
