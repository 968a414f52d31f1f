/*
 * Reads and writes HoodieDiscount records with four elements: user_id, code, created_at and used.
 * Each is handled through index-based calls that follow this object's descriptor. created_at goes
 * through InstantIso8601Serializer in both directions. used is the only optional element.
 * deserialize falls back to false when it is absent, and serialize leaves it out when it is false
 * unless the encoder asks for defaults. For that reason the required-field check covers only the
 * first three bits.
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

object HoodieDiscountSerializer : GeneratedSerializer<HoodieDiscount> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.HoodieDiscount", this, 4).apply {
            PluginGeneratedSerialDescriptorBridge.addElement(this, "user_id", isOptional = false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "code", isOptional = false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "created_at", isOptional = false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "used", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            InstantIso8601Serializer,
            Boolean.serializer()
        )

    override fun deserialize(decoder: Decoder): HoodieDiscount {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var userId: String? = null
        var code: String? = null
        var createdAt: Instant? = null
        // This false is what an absent used key decodes to. serialize omits the key only when used
        // is false, so an omitted key reads back as the same value.
        var used: Boolean = false
        var seen = 0
        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    userId = compositeDecoder.decodeStringElement(descriptor, index = 0)
                    seen = seen or 1
                }
                1 -> {
                    code = compositeDecoder.decodeStringElement(descriptor, index = 1)
                    seen = seen or 2
                }
                2 -> {
                    createdAt = compositeDecoder.decodeSerializableElement(descriptor, 2, InstantIso8601Serializer, createdAt)
                    seen = seen or 4
                }
                3 -> {
                    used = compositeDecoder.decodeBooleanElement(descriptor, index = 3)
                    // Bit 8 is recorded but never checked, since used is optional.
                    seen = seen or 8
                }
                else -> throw UnknownFieldExceptionBridge.create(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Every non-optional element must have been read
        if ((seen and 7) != 7) {
            // Example: all four keys give seen = 15, and 15 and 7 = 7, so nothing is thrown. With
            // only code and used, seen = 10, and 10 and 7 = 2, so user_id and created_at are
            // reported missing.
            throwMissingFieldException(seen, 7, descriptor)
        }
        return HoodieDiscount(
            userId = userId!!,
            code = code!!,
            createdAt = createdAt!!,
            used = used
        )
    }

    override fun serialize(encoder: Encoder, value: HoodieDiscount) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.userId)
        compositeEncoder.encodeStringElement(descriptor, 1, value.code)
        compositeEncoder.encodeSerializableElement(descriptor, 2, InstantIso8601Serializer, value.createdAt)
        // Writes used when the format encodes defaults or when the value is true. Otherwise the
        // key is left out and deserialize restores false.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.used != false) {
            compositeEncoder.encodeBooleanElement(descriptor, 3, value.used)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
