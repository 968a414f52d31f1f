/*
 * Maps ActivationQuestState to an eleven-element structure in which serialize may leave out any
 * element: enrollment flags, epoch-day Longs, three Int lists, and completion and expiry flags.
 * Unlike ActivationQuestRewardSerializer, decoding does not pass a presence mask to a constructor.
 * It builds the object from ActivationQuestState(0) and assigns each property, choosing the
 * decoded value when its bit in seen0 is set and a fixed fallback otherwise. Encoding skips a
 * property equal to that same fallback unless the per-element condition asks for it. The fallbacks
 * in deserialize and the comparisons in serialize therefore have to stay matched.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package build.designand.cyvaro.manager.appData

import app.progress.ActivationQuestState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable as nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge
import kotlinx.serialization.builtins.serializer

@Deprecated("This synthesized declaration should not be used directly")
object ActivationQuestStateSerializer : GeneratedSerializer<ActivationQuestState> {
    /**
     * The count 11 must match the number of addElement calls. Every element is flagged true, and
     * serialize writes each one under a condition.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.appData.ActivationQuestState", this, 11).apply {
        PluginGeneratedSerialDescriptorBridge.addElement(this, "isEnrolled", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "hasSeenEnrollOverlay", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "enrolledAtEpochDay", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "expiresAtEpochDay", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "completedDays", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "claimedRewards", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "missedDays", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "lastCompletionEpochDay", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "isCompleted", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "completedAtEpochDay", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "isExpired", true)
    }

    /**
     * Indices 4, 5 and 6 take the list serializers from ActivationQuestState.serializers. The rest
     * are built-in Boolean serializers or nullable Long serializers, one per descriptor position.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val localSerializers = ActivationQuestState.serializers
        return arrayOf(
            Boolean.serializer(),
            Boolean.serializer(),
            Long.serializer().nullable,
            Long.serializer().nullable,
            localSerializers[4],
            localSerializers[5],
            localSerializers[6],
            Long.serializer().nullable,
            Boolean.serializer(),
            Long.serializer().nullable,
            Boolean.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): ActivationQuestState {
        // Each bit of seen0 marks a field that was present in the input
        var seen0 = 0
        val c = decoder.beginStructure(descriptor)
        val localSerializers = ActivationQuestState.serializers
        // These starting values matter only when their branch runs. A field whose bit stays clear
        // is replaced by the fallback below, not by this local.
        var isEnrolled = false
        var hasSeenEnrollOverlay = false
        var enrolledAtEpochDay: Long? = null
        var expiresAtEpochDay: Long? = null
        var completedDays: List<Int>? = null
        var claimedRewards: List<Int>? = null
        var missedDays: List<Int>? = null
        var lastCompletionEpochDay: Long? = null
        var isCompleted = false
        var completedAtEpochDay: Long? = null
        var isExpired = false

        loop@ while (true) {
            when (val index = c.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // Booleans decode as plain values, so isEnrolled, hasSeenEnrollOverlay,
                    // isCompleted and isExpired never hold null.
                    isEnrolled = c.decodeBooleanElement(descriptor, 0)
                    seen0 = seen0 or 1
                }
                1 -> {
                    hasSeenEnrollOverlay = c.decodeBooleanElement(descriptor, 1)
                    seen0 = seen0 or 2
                }
                2 -> {
                    // For the nullable elements, an explicit null and a missing key end up the
                    // same way: null on the returned state.
                    enrolledAtEpochDay = c.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), enrolledAtEpochDay) as Long?
                    seen0 = seen0 or 4
                }
                3 -> {
                    expiresAtEpochDay = c.decodeNullableSerializableElement(descriptor, 3, Long.serializer(), expiresAtEpochDay) as Long?
                    seen0 = seen0 or 8
                }
                4 -> {
                    // The decoded list is kept as it is. Nothing below sorts it, removes
                    // duplicates or checks the day numbers in it.
                    completedDays = c.decodeSerializableElement(descriptor, 4, localSerializers[4], completedDays) as List<Int>?
                    seen0 = seen0 or 16
                }
                5 -> {
                    claimedRewards = c.decodeSerializableElement(descriptor, 5, localSerializers[5], claimedRewards) as List<Int>?
                    seen0 = seen0 or 32
                }
                6 -> {
                    missedDays = c.decodeSerializableElement(descriptor, 6, localSerializers[6], missedDays) as List<Int>?
                    seen0 = seen0 or 64
                }
                7 -> {
                    lastCompletionEpochDay = c.decodeNullableSerializableElement(descriptor, 7, Long.serializer(), lastCompletionEpochDay) as Long?
                    seen0 = seen0 or 128
                }
                8 -> {
                    isCompleted = c.decodeBooleanElement(descriptor, 8)
                    seen0 = seen0 or 256
                }
                9 -> {
                    completedAtEpochDay = c.decodeNullableSerializableElement(descriptor, 9, Long.serializer(), completedAtEpochDay) as Long?
                    seen0 = seen0 or 512
                }
                10 -> {
                    isExpired = c.decodeBooleanElement(descriptor, 10)
                    seen0 = seen0 or 1024
                }
                else -> throw UnknownFieldExceptionBridge.create(index)
            }
        }

        c.endStructure(descriptor)
        // Fields missing from the input fall back to their defaults
        val sentinel = ActivationQuestState(0)
        // Example: an input holding only isEnrolled true and completedDays [1, 2] gives seen0 = 1
        // + 16 = 17. isEnrolled and completedDays take the decoded values, and the other nine take
        // false, null or EmptyList.
        sentinel.isEnrolled = if (seen0 and 1 == 0) {
            false
        } else {
            isEnrolled
        }

        sentinel.hasSeenEnrollOverlay = if (seen0 and 2 == 0) {
            false
        } else {
            hasSeenEnrollOverlay
        }

        sentinel.enrolledAtEpochDay = if (seen0 and 4 == 0) {
            null
        } else {
            enrolledAtEpochDay
        }

        sentinel.expiresAtEpochDay = if (seen0 and 8 == 0) {
            null
        } else {
            expiresAtEpochDay
        }

        // Bit 16 belongs to index 4. Each check uses 1 shl index, so a new element needs the next
        // power of two both in the decode loop and in this block.
        sentinel.completedDays = if (seen0 and 16 == 0) {
            EmptyList
        } else {
            completedDays
        }

        sentinel.claimedRewards = if (seen0 and 32 == 0) {
            EmptyList
        } else {
            claimedRewards
        }

        sentinel.missedDays = if (seen0 and 64 == 0) {
            EmptyList
        } else {
            missedDays
        }

        sentinel.lastCompletionEpochDay = if (seen0 and 128 == 0) {
            null
        } else {
            lastCompletionEpochDay
        }

        sentinel.isCompleted = if (seen0 and 256 == 0) {
            false
        } else {
            isCompleted
        }

        sentinel.completedAtEpochDay = if (seen0 and 512 == 0) {
            null
        } else {
            completedAtEpochDay
        }

        sentinel.isExpired = if (seen0 and 1024 == 0) {
            false
        } else {
            isExpired
        }

        // The returned object is the one built from ActivationQuestState(0) and then filled in,
        // not a value produced by a constructor that takes seen0.
        return sentinel
    }

    override fun serialize(encoder: Encoder, value: ActivationQuestState) {
        val it = value
        // All eleven properties are read into locals first, so each condition and its matching
        // write see one value.
        val isExpired = it.isExpired
        val completedAtEpochDay = it.completedAtEpochDay
        val isCompleted = it.isCompleted
        val lastCompletionEpochDay = it.lastCompletionEpochDay
        val missedDays = it.missedDays
        val claimedRewards = it.claimedRewards
        val completedDays = it.completedDays
        val expiresAtEpochDay = it.expiresAtEpochDay
        val enrolledAtEpochDay = it.enrolledAtEpochDay
        val hasSeenEnrollOverlay = it.hasSeenEnrollOverlay
        val isEnrolled = it.isEnrolled
        val output = encoder.beginStructure(descriptor)
        val localSerializers = ActivationQuestState.serializers
        // Fields are written only when the format asks for defaults or the value differs from it
        if (output.z(descriptor) || isEnrolled) {
            output.encodeBooleanElement(descriptor, 0, isEnrolled)
        }

        if (output.z(descriptor) || hasSeenEnrollOverlay) {
            output.encodeBooleanElement(descriptor, 1, hasSeenEnrollOverlay)
        }

        if (output.z(descriptor) || enrolledAtEpochDay != null) {
            output.encodeNullableSerializableElement(descriptor, 2, Long.serializer(), enrolledAtEpochDay)
        }

        if (output.z(descriptor) || expiresAtEpochDay != null) {
            output.encodeNullableSerializableElement(descriptor, 3, Long.serializer(), expiresAtEpochDay)
        }

        // != calls equals on completedDays, so for a standard List any empty list matches
        // EmptyList and is skipped under the same condition, not only that one instance.
        if (output.z(descriptor) || completedDays != EmptyList) {
            output.encodeSerializableElement(descriptor, 4, localSerializers[4], completedDays)
        }

        if (output.z(descriptor) || claimedRewards != EmptyList) {
            output.encodeSerializableElement(descriptor, 5, localSerializers[5], claimedRewards)
        }

        if (output.z(descriptor) || missedDays != EmptyList) {
            output.encodeSerializableElement(descriptor, 6, localSerializers[6], missedDays)
        }

        if (output.z(descriptor) || lastCompletionEpochDay != null) {
            output.encodeNullableSerializableElement(descriptor, 7, Long.serializer(), lastCompletionEpochDay)
        }

        if (output.z(descriptor) || isCompleted) {
            output.encodeBooleanElement(descriptor, 8, isCompleted)
        }

        if (output.z(descriptor) || completedAtEpochDay != null) {
            output.encodeNullableSerializableElement(descriptor, 9, Long.serializer(), completedAtEpochDay)
        }

        if (output.z(descriptor) || isExpired) {
            output.encodeBooleanElement(descriptor, 10, isExpired)
        }

        // This closes the structure opened by beginStructure. Fields skipped above are simply
        // absent from the output.
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
