/*
 * Converts TodayTasksUpsert values to and from kotlinx.serialization formats under the keys
 * user_id, today_tasks and last_updated. No serializer for the today_tasks map is built here.
 * deserialize, serialize and childSerializers all take it from index 1 of
 * TodayTasksUpsert.childSerializers. deserialize records the indices it read in a bit mask that
 * goes to the constructor, while serialize always writes user_id and today_tasks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package build.designand.cyvaro.manager.appData

import annotations.SerializerAnnotation
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.progress.TodayTasksUpsert
import time.Timestamp
import util.ComposeCleanup
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge
import kotlinx.serialization.builtins.serializer

@SerializerAnnotation
@OptIn(InternalSerializationApi::class)
object `UserProfileManager$TodayTasksUpsert$$serializer` : GeneratedSerializer<TodayTasksUpsert> {
    /**
     * user_id and today_tasks are passed false and so marked required; only last_updated is marked
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.appData.UserProfileManager.TodayTasksUpsert", this, 3).apply {
        PluginGeneratedSerialDescriptorBridge.addElement(this, "user_id", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "today_tasks", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "last_updated", true)
    }

    override fun deserialize(decoder: Decoder): TodayTasksUpsert {
        val serialDescriptor = descriptor
        // args is indexed by element position, so args[1] is the serializer for today_tasks.
        val args = TodayTasksUpsert.childSerializers
        var channel: Boolean = false
        var userId:String? = null
        var todayTasks:Map<*, *>? = null
        var lastUpdated:String? = null
        // one bit per element read from the input
        var bitMask: Int = 0
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        while (!channel) {
            val actualOff = compositeDecoder.decodeElementIndex(serialDescriptor)
            when (actualOff) {
                CompositeDecoder.DECODE_DONE -> channel = true
                0 -> {
                    userId = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                    bitMask = bitMask.or(1)
                }
                1 -> {
                    // The map is read non-null with decodeSerializableElement. The result is cast
                    // to Map<*, *>? because args holds serializers whose type is not known here.
                    todayTasks = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, args[1], todayTasks) as Map<*, *>?
                    bitMask = bitMask.or(2)
                }
                2 -> {
                    lastUpdated = compositeDecoder.decodeStringElement(serialDescriptor, 2)
                    bitMask = bitMask.or(4)
                }
                else -> throw UnknownFieldExceptionBridge.create(actualOff)
            }
        }
        compositeDecoder.endStructure(serialDescriptor)
        // Example: input with only user_id and today_tasks gives bitMask 1 or 2 = 3, and
        // lastUpdated goes to the constructor as null.
        return TodayTasksUpsert(bitMask, userId, todayTasks, lastUpdated)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: TodayTasksUpsert) {
        val serialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        val args = TodayTasksUpsert.childSerializers
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.userId)
        // The cast to KSerializer<Any?>, covered by the UNCHECKED_CAST suppression, lets the map
        // be passed to a serializer whose element type is not known here.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, args[1] as KSerializer<Any?>, value.todayTasks)
        // last_updated is skipped when it equals its default value
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.lastUpdated != Timestamp(ComposeCleanup.instant("instant(...)")).toString()) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, value.lastUpdated)
        }
        compositeEncoder.endStructure(serialDescriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 1 is the same entry that deserialize and serialize read, so the descriptor and the
        // coding agree on the map serializer.
        return arrayOf<KSerializer<*>>(String.serializer(), TodayTasksUpsert.childSerializers[1], String.serializer())
    }
}
