/*
 * Serializes UserProfileJoined as twelve elements whose snake_case keys, such as user_id and
 * today_tasks, map onto its properties. Every element is typed nullable yet declared required. The
 * today_tasks element uses UserProfileJoined.serializers[9], cast to a map of String to Int in
 * each of the three places it is needed. All other elements use built-in String, Int or Float
 * serializers wrapped for null. deserialize gathers values and a presence mask and passes both to
 * the constructor, and serialize hands all twelve elements to the encoder in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package build.designand.cyvaro.manager.appData

import app.progress.UserProfileJoined
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge
import kotlinx.serialization.builtins.serializer

object `SeasonManager$UserProfileJoined$$serializer` : GeneratedSerializer<UserProfileJoined> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptorBridge.create(
              "build.designand.cyvaro.manager.appData.SeasonManager.UserProfileJoined",
              this,
              12,
          )
          .apply {
            // false marks each element required even though its value may be null. A key that is
            // present with a null value and a key that is absent differ only in the mask.
            PluginGeneratedSerialDescriptorBridge.addElement(this, "user_id", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "display_name", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "icon", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "frame", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "banner", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "streak", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "level", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "xp_boost", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "country_flag", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "today_tasks", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "current_program_day", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "goal", false)
          }

  override fun childSerializers(): Array<KSerializer<*>> {
    // The array entry is untyped, so it is cast to the map type before nullable can wrap it. The
    // same cast appears in deserialize and serialize and must name the same index.
    @Suppress("UNCHECKED_CAST")
    val mapSerializer0 = UserProfileJoined.serializers[9] as KSerializer<Map<String, Int>>
    // Position n must match element n of the descriptor. Position 9 is the map, and position 7 is
    // the Float for xp_boost.
    return arrayOf(
         String.serializer().nullable,
         String.serializer().nullable,
         String.serializer().nullable,
         String.serializer().nullable,
         String.serializer().nullable,
         Int.serializer().nullable,
         Int.serializer().nullable,
         Float.serializer().nullable,
         String.serializer().nullable,
         mapSerializer0.nullable,
         Int.serializer().nullable,
         String.serializer().nullable,
      )
  }

  override fun deserialize(decoder: Decoder): UserProfileJoined {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // The map serializer is cast once per call, before the loop, so every read of element 9 uses
    // it.
    @Suppress("UNCHECKED_CAST")
    val mapSerializer0 = UserProfileJoined.serializers[9] as KSerializer<Map<String, Int>>
    // All locals start null, so an absent element and an explicit null produce the same value
    // here. Only seen0 tells the two apart.
    var userId: String? = null
    var displayName: String? = null
    var icon: String? = null
    var frame: String? = null
    var banner: String? = null
    var streak: Int? = null
    var level: Int? = null
    var xpBoost: Float? = null
    var countryFlag: String? = null
    var todayTasks: Map<String, Int>? = null
    var currentProgramDay: Int? = null
    var goal: String? = null
    // Bit n of seen0 is set once element n has been read.
    var seen0 = 0
    var done = false
    // Elements are taken in decoder order, and an index above 11 throws. A repeated key replaces
    // the earlier value, with the old value passed in as the previous one.
    while(!done) {
      when(val decodedIndex = compositeDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          userId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), userId)
          seen0 = seen0 or (0x00000001)
        }
        1 -> {
          displayName = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), displayName)
          seen0 = seen0 or (0x00000002)
        }
        2 -> {
          icon = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), icon)
          seen0 = seen0 or (0x00000004)
        }
        3 -> {
          frame = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), frame)
          seen0 = seen0 or (0x00000008)
        }
        4 -> {
          banner = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), banner)
          seen0 = seen0 or (0x00000010)
        }
        5 -> {
          streak = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), streak)
          seen0 = seen0 or (0x00000020)
        }
        6 -> {
          level = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), level)
          seen0 = seen0 or (0x00000040)
        }
        7 -> {
          xpBoost = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, Float.serializer(), xpBoost)
          seen0 = seen0 or (0x00000080)
        }
        8 -> {
          countryFlag = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), countryFlag)
          seen0 = seen0 or (0x00000100)
        }
        9 -> {
          // today_tasks decodes through the cast map serializer, and the result may be null or an
          // empty map.
          todayTasks = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, mapSerializer0, todayTasks)
          seen0 = seen0 or (0x00000200)
        }
        10 -> {
          currentProgramDay = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, Int.serializer(), currentProgramDay)
          seen0 = seen0 or (0x00000400)
        }
        11 -> {
          goal = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, String.serializer(), goal)
          seen0 = seen0 or (0x00000800)
        }
        CompositeDecoder.DECODE_DONE -> done = true
        else -> throw UnknownFieldExceptionBridge.create(decodedIndex)
      }
    }
    // endStructure runs only after DECODE_DONE, before the object is built.
    compositeDecoder.endStructure(descriptor)
    // The mask leads and the remaining arguments follow element order 0 to 11. For example,
    // reading only user_id and goal gives seen0 = 0x1 or 0x800 = 0x801.
    return UserProfileJoined(
      seen0,
      userId,
      displayName,
      icon,
      frame,
      banner,
      streak,
      level,
      xpBoost,
      countryFlag,
      todayTasks,
      currentProgramDay,
      goal,
    )
  }

  override fun serialize(encoder: Encoder, `value`: UserProfileJoined) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    @Suppress("UNCHECKED_CAST")
    val mapSerializer0 = UserProfileJoined.serializers[9] as KSerializer<Map<String, Int>>
    // Every element is passed to the encoder whether null or not, using the same index and
    // serializer as decoding. How a null appears in the output is left to the encoder.
    compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.userId)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.displayName)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.icon)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.frame)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.banner)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.streak)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.level)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 7, Float.serializer(), value.xpBoost)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.countryFlag)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 9, mapSerializer0, value.todayTasks)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 10, Int.serializer(), value.currentProgramDay)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.goal)
    compositeEncoder.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
