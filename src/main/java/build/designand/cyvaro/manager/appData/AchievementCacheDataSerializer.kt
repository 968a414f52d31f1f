/*
 * Converts AchievementCacheData to and from a two-element structure, with achievementRecords at
 * index 0 and taskRecords at index 1, using the element serializers in
 * AchievementCacheData.serializers. The descriptor fixes the names and indices. deserialize
 * accepts the elements in whatever order the decoder reports them and records each one in a bit
 * mask. serialize writes both elements every time, in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package build.designand.cyvaro.manager.appData

import app.progress.AchievementCacheData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge

@Deprecated("This synthesized declaration should not be used directly")
object AchievementCacheDataSerializer : GeneratedSerializer<AchievementCacheData> {
    /**
     * The count 2 must equal the number of addElement calls below, and the order of those calls
     * fixes the indices 0 and 1 used in every other method.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.appData.AchievementManager.AchievementCacheData", this, 2).apply {
        PluginGeneratedSerialDescriptorBridge.addElement(this, "achievementRecords", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "taskRecords", false)
    }

    /**
     * Entry i must be the serializer for descriptor index i. Both entries come from the same array
     * that deserialize and serialize read, so all three methods stay aligned.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val localSerializers = AchievementCacheData.serializers
        return arrayOf(
            localSerializers[0],
            localSerializers[1],
        )
    }

    override fun deserialize(decoder: Decoder): AchievementCacheData {
        // Each bit of seen0 marks a field that was present in the input
        var seen0 = 0
        val c = decoder.beginStructure(descriptor)
        val localSerializers = AchievementCacheData.serializers
        var achievementRecords: List<AchievementRecord>? = null
        var taskRecords: List<AchievementTaskRecord>? = null

        loop@ while (true) {
            // A result of -1 ends the loop. Any index other than 0 or 1 throws the exception that
            // UnknownFieldExceptionBridge creates.
            when (val index = c.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    achievementRecords = c.decodeSerializableElement(descriptor, 0, localSerializers[0], achievementRecords) as List<AchievementRecord>?
                    seen0 = seen0 or 1
                }
                1 -> {
                    taskRecords = c.decodeSerializableElement(descriptor, 1, localSerializers[1], taskRecords) as List<AchievementTaskRecord>?
                    seen0 = seen0 or 2
                }
                else -> throw UnknownFieldExceptionBridge.create(index)
            }
        }

        c.endStructure(descriptor)
        // Example: an input holding only taskRecords leaves seen0 = 2, so the constructor receives
        // that mask with achievementRecords still null.
        return AchievementCacheData(seen0, achievementRecords, taskRecords)
    }

    override fun serialize(encoder: Encoder, value: AchievementCacheData) {
        val it = value
        val output = encoder.beginStructure(descriptor)
        val localSerializers = AchievementCacheData.serializers
        // Both elements are written with no condition, matching the false flag each one has in the
        // descriptor.
        output.encodeSerializableElement(descriptor, 0, localSerializers[0], it.achievementRecords)
        output.encodeSerializableElement(descriptor, 1, localSerializers[1], it.taskRecords)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
