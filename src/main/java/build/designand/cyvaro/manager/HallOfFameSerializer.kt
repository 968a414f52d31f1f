/*
 * Maps HallOfFame records, with user_id, name and created_at, to and from a structured format.
 * Elements are accessed by index, following the descriptor built in this object. created_at is
 * carried as an Instant through InstantIso8601Serializer on both the read and write paths, while
 * the two strings use primitive element calls. All three elements are required. deserialize
 * collects them into nullable locals and records each in a bitmask. It then closes the structure
 * and checks the mask before it builds the HallOfFame.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package build.designand.cyvaro.manager

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer

object HallOfFameSerializer : GeneratedSerializer<HallOfFame> {
    /**
     * The element names here are the wire keys in snake_case, while the Kotlin properties are
     * camelCase. The indices 0 to 2 in deserialize and serialize refer to this order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.HallOfFame", this, 3).apply {
            PluginGeneratedSerialDescriptorBridge.addElement(this, "user_id", isOptional = false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "name", isOptional = false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "created_at", isOptional = false)
        }

    /**
     * There is one serializer per element, in descriptor order, so index 2 must stay InstantIso8601Serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            InstantIso8601Serializer
        )

    override fun deserialize(decoder: Decoder): HallOfFame {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var userId: String? = null
        var name: String? = null
        // Starts as null so that a missing created_at is caught by the mask instead of being
        // replaced with some default time. The same variable is passed back as the previous value
        // to the decoding call.
        var createdAt: Instant? = null
        // Bits 1, 2 and 4 stand for user_id, name and created_at, so all three present gives 7.
        var seen = 0
        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    userId = compositeDecoder.decodeStringElement(descriptor, index = 0)
                    seen = seen or 1
                }
                1 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, index = 1)
                    seen = seen or 2
                }
                2 -> {
                    // created_at goes through InstantIso8601Serializer, the same serializer that serialize uses, so
                    // the written form and the read form stay in step.
                    createdAt = compositeDecoder.decodeSerializableElement(descriptor, 2, InstantIso8601Serializer, createdAt)
                    seen = seen or 4
                }
                else -> throw UnknownFieldExceptionBridge.create(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Every non-optional element must have been read
        if ((seen and 7) != 7) {
            // Example: user_id and created_at present but name absent gives seen = 5, and 5 and 7
            // = 5, so this throws with name reported missing.
            throwMissingFieldException(seen, 7, descriptor)
        }
        // The assertions hold because reaching this line needs all three bits, and each bit is set
        // only right after its variable receives a non-null value.
        return HallOfFame(userId = userId!!, name = name!!, createdAt = createdAt!!)
    }

    override fun serialize(encoder: Encoder, value: HallOfFame) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Every element is written in descriptor order with no default check, since none of them
        // is optional.
        compositeEncoder.encodeStringElement(descriptor, 0, value.userId)
        compositeEncoder.encodeStringElement(descriptor, 1, value.name)
        compositeEncoder.encodeSerializableElement(descriptor, 2, InstantIso8601Serializer, value.createdAt)
        compositeEncoder.endStructure(descriptor)
    }
}
