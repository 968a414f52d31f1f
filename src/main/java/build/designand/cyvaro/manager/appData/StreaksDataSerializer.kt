/*
 * Converts StreaksData to and from a structure of fifteen elements, each declared optional, so an
 * input may omit any of them and output may leave out values that equal their defaults. Collection
 * elements use the entry at the same index in StreaksData.serializers, while scalar and
 * CalendarDay elements use built-in serializers, some wrapped as nullable. deserialize collects
 * values into nullable locals, records a presence bit per index, and then substitutes a default
 * for every absent element when calling the constructor. serialize compares each value against
 * that same default and skips it unless the encoder asks for defaults, so both methods must agree
 * on every default.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package build.designand.cyvaro.manager.appData

import app.progress.StreaksData
import build.designand.cyvaro.data.model.CalendarDay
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

object `StreaksData$$serializer` : GeneratedSerializer<StreaksData> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.appData.StreaksData", this, 15).apply {
        // Passing true marks the element optional. Indices 0 to 14 follow this order and are
        // repeated as literals in both methods below.
        PluginGeneratedSerialDescriptorBridge.addElement(this, "finishedDays", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "finishedCalendarDays", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "currentDay", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "streak", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "achievedBadges", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "isInitialized", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "challengeStartDate", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "currentTargetChallenge", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "initialStreakFreeze", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "streakFreezeEarnedDates", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "hasEarnedInitialStreakFreeze", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "frozenCalendarDays", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "pausedCalendarDays", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "streakLevelsByDay", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "highestTaskDoneCountToday", true)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    // Entry n must be the serializer that deserialize and serialize use for element n. For indices
    // 0, 1, 4, 9, 11, 12 and 13 that is StreaksData.serializers[n], so reordering that array
    // changes which types are read here.
    return arrayOf(
         StreaksData.serializers[0],
         StreaksData.serializers[1],
         Int.serializer(),
         Int.serializer(),
         StreaksData.serializers[4],
         Boolean.serializer(),
         CalendarDay.serializer().nullable,
         Int.serializer().nullable,
         CalendarDay.serializer().nullable,
         StreaksData.serializers[9],
         Boolean.serializer(),
         StreaksData.serializers[11],
         StreaksData.serializers[12],
         StreaksData.serializers[13],
         Int.serializer(),
      )
  }

  /**
   * The suppression covers the casts of untyped StreaksData.serializers results to concrete List,
   * Map and Set types.
   */
  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): StreaksData {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Every local starts as null so that, together with the seen0 mask, an unread element can be
    // told apart from one that was read.
    var finishedDays: List<CalendarDay>? = null
    var finishedCalendarDays: List<CalendarDay>? = null
    var currentDay: Int? = null
    var streak: Int? = null
    var achievedBadges: Map<String, Int>? = null
    var isInitialized: Boolean? = null
    var challengeStartDate: CalendarDay? = null
    var currentTargetChallenge: Int? = null
    var initialStreakFreeze: CalendarDay? = null
    var streakFreezeEarnedDates: Set<String>? = null
    var hasEarnedInitialStreakFreeze: Boolean? = null
    var frozenCalendarDays: List<String>? = null
    var pausedCalendarDays: List<String>? = null
    var streakLevelsByDay: Map<String, Int>? = null
    var highestTaskDoneCountToday: Int? = null
    // Bit n of seen0 is set once element n has been read; unset elements get their defaults.
    var seen0 = 0
    var done = false
    // Reads until DECODE_DONE, in whatever order the decoder yields indices. An index above 14
    // throws rather than being skipped.
    while(!done) {
      when(val decodedIndex = compositeDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          // The current local is passed as the previous value, so a repeated key hands the earlier
          // list to the element serializer. The cast is unchecked because the array entries carry
          // no element type.
          finishedDays = compositeDecoder.decodeSerializableElement(descriptor, 0, StreaksData.serializers[0], finishedDays) as List<CalendarDay>
          seen0 = seen0 or (0x00000001)
        }
        1 -> {
          finishedCalendarDays = compositeDecoder.decodeSerializableElement(descriptor, 1, StreaksData.serializers[1], finishedCalendarDays) as List<CalendarDay>
          seen0 = seen0 or (0x00000002)
        }
        2 -> {
          currentDay = compositeDecoder.decodeIntElement(descriptor, 2)
          seen0 = seen0 or (0x00000004)
        }
        3 -> {
          streak = compositeDecoder.decodeIntElement(descriptor, 3)
          seen0 = seen0 or (0x00000008)
        }
        4 -> {
          achievedBadges = compositeDecoder.decodeSerializableElement(descriptor, 4, StreaksData.serializers[4], achievedBadges) as Map<String, Int>
          seen0 = seen0 or (0x00000010)
        }
        5 -> {
          isInitialized = compositeDecoder.decodeBooleanElement(descriptor, 5)
          seen0 = seen0 or (0x00000020)
        }
        6 -> {
          // A nullable element may decode to null, which is a valid value distinct from absence.
          // The bit still records that the key was present.
          challengeStartDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, CalendarDay.serializer(), challengeStartDate)
          seen0 = seen0 or (0x00000040)
        }
        7 -> {
          currentTargetChallenge = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, Int.serializer(), currentTargetChallenge)
          seen0 = seen0 or (0x00000080)
        }
        8 -> {
          initialStreakFreeze = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, CalendarDay.serializer(), initialStreakFreeze)
          seen0 = seen0 or (0x00000100)
        }
        9 -> {
          streakFreezeEarnedDates = compositeDecoder.decodeSerializableElement(descriptor, 9, StreaksData.serializers[9], streakFreezeEarnedDates) as Set<String>
          seen0 = seen0 or (0x00000200)
        }
        10 -> {
          hasEarnedInitialStreakFreeze = compositeDecoder.decodeBooleanElement(descriptor, 10)
          seen0 = seen0 or (0x00000400)
        }
        11 -> {
          frozenCalendarDays = compositeDecoder.decodeSerializableElement(descriptor, 11, StreaksData.serializers[11], frozenCalendarDays) as List<String>
          seen0 = seen0 or (0x00000800)
        }
        12 -> {
          pausedCalendarDays = compositeDecoder.decodeSerializableElement(descriptor, 12, StreaksData.serializers[12], pausedCalendarDays) as List<String>
          seen0 = seen0 or (0x00001000)
        }
        13 -> {
          streakLevelsByDay = compositeDecoder.decodeSerializableElement(descriptor, 13, StreaksData.serializers[13], streakLevelsByDay) as Map<String, Int>
          seen0 = seen0 or (0x00002000)
        }
        14 -> {
          highestTaskDoneCountToday = compositeDecoder.decodeIntElement(descriptor, 14)
          seen0 = seen0 or (0x00004000)
        }
        CompositeDecoder.DECODE_DONE -> done = true
        else -> throw UnknownFieldExceptionBridge.create(decodedIndex)
      }
    }
    // Runs only after DECODE_DONE, so the decoder finishes the structure before the result is
    // built.
    compositeDecoder.endStructure(descriptor)
    // Each argument takes the default when its bit is clear and the decoded value otherwise, so
    // each !! only runs on a local that was assigned. Elements 6 to 8 take no !! because null is a
    // legitimate decoded value for them. For example, input holding only streak = 5 sets seen0 to
    // 0x8. That yields currentDay 1, streak 5, isInitialized false, and empty collections
    // everywhere else.
    return StreaksData(
      finishedDays = if ((seen0 and 0x00000001) == 0) emptyList() else finishedDays!!,
      finishedCalendarDays = if ((seen0 and 0x00000002) == 0) emptyList() else finishedCalendarDays!!,
      currentDay = if ((seen0 and 0x00000004) == 0) 1 else currentDay!!,
      streak = if ((seen0 and 0x00000008) == 0) 0 else streak!!,
      achievedBadges = if ((seen0 and 0x00000010) == 0) emptyMap() else achievedBadges!!,
      isInitialized = if ((seen0 and 0x00000020) == 0) false else isInitialized!!,
      challengeStartDate = if ((seen0 and 0x00000040) == 0) null else challengeStartDate,
      currentTargetChallenge = if ((seen0 and 0x00000080) == 0) null else currentTargetChallenge,
      initialStreakFreeze = if ((seen0 and 0x00000100) == 0) null else initialStreakFreeze,
      streakFreezeEarnedDates = if ((seen0 and 0x00000200) == 0) emptySet() else streakFreezeEarnedDates!!,
      hasEarnedInitialStreakFreeze = if ((seen0 and 0x00000400) == 0) false else hasEarnedInitialStreakFreeze!!,
      frozenCalendarDays = if ((seen0 and 0x00000800) == 0) emptyList() else frozenCalendarDays!!,
      pausedCalendarDays = if ((seen0 and 0x00001000) == 0) emptyList() else pausedCalendarDays!!,
      streakLevelsByDay = if ((seen0 and 0x00002000) == 0) emptyMap() else streakLevelsByDay!!,
      highestTaskDoneCountToday = if ((seen0 and 0x00004000) == 0) 0 else highestTaskDoneCountToday!!,
    )
  }

  /**
   * Each untyped serializer entry is cast to KSerializer<Any?> so it can accept the property value
   * of its element.
   */
  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, `value`: StreaksData) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    // Each guard writes the element when the encoder requests defaults or when the value differs
    // from the default that deserialize substitutes. The comparison is structural, so any
    // non-empty list is written and an empty one is skipped.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.finishedDays !=
        emptyList<CalendarDay>()) {
      compositeEncoder.encodeSerializableElement(descriptor, 0, StreaksData.serializers[0] as KSerializer<Any?>, value.finishedDays)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.finishedCalendarDays !=
        emptyList<CalendarDay>()) {
      compositeEncoder.encodeSerializableElement(descriptor, 1, StreaksData.serializers[1] as KSerializer<Any?>, value.finishedCalendarDays)
    }
    // The default here is 1, not 0, to match the deserialize fallback. A currentDay of 1 is
    // omitted and restored as 1 on read.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.currentDay != 1) {
      compositeEncoder.encodeIntElement(descriptor, 2, value.currentDay)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.streak != 0) {
      compositeEncoder.encodeIntElement(descriptor, 3, value.streak)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.achievedBadges !=
        emptyMap<String, Int>()) {
      compositeEncoder.encodeSerializableElement(descriptor, 4, StreaksData.serializers[4] as KSerializer<Any?>, value.achievedBadges)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.isInitialized !=
        false) {
      compositeEncoder.encodeBooleanElement(descriptor, 5, value.isInitialized)
    }
    // For the nullable elements the default is null. A null date or target is left out and read
    // back as null through its cleared bit.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.challengeStartDate !=
        null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 6, CalendarDay.serializer(), value.challengeStartDate)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.currentTargetChallenge !=
        null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 7, Int.serializer(), value.currentTargetChallenge)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.initialStreakFreeze !=
        null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 8, CalendarDay.serializer(), value.initialStreakFreeze)
    }
    // Set equality ignores order and concrete type, so any empty set matches the default.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.streakFreezeEarnedDates !=
        emptySet<String>()) {
      compositeEncoder.encodeSerializableElement(descriptor, 9, StreaksData.serializers[9] as KSerializer<Any?>, value.streakFreezeEarnedDates)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.hasEarnedInitialStreakFreeze !=
        false) {
      compositeEncoder.encodeBooleanElement(descriptor, 10, value.hasEarnedInitialStreakFreeze)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.frozenCalendarDays !=
        emptyList<String>()) {
      compositeEncoder.encodeSerializableElement(descriptor, 11, StreaksData.serializers[11] as KSerializer<Any?>, value.frozenCalendarDays)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.pausedCalendarDays !=
        emptyList<String>()) {
      compositeEncoder.encodeSerializableElement(descriptor, 12, StreaksData.serializers[12] as KSerializer<Any?>, value.pausedCalendarDays)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || value.streakLevelsByDay !=
        emptyMap<String, Int>()) {
      compositeEncoder.encodeSerializableElement(descriptor, 13, StreaksData.serializers[13] as KSerializer<Any?>, value.streakLevelsByDay)
    }
    // highestTaskDoneCountToday defaults to 0, so a count of 0 writes nothing unless defaults are
    // requested.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.highestTaskDoneCountToday !=
        0) {
      compositeEncoder.encodeIntElement(descriptor, 14, value.highestTaskDoneCountToday)
    }
    // endStructure must follow the last element. The encoder receives only the elements that
    // passed their guards, in index order.
    compositeEncoder.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
