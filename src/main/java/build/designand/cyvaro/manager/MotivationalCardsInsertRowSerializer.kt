/*
 * Handles MotivationalCardsInsertRow, a row holding user_id, collected_card_ids and two optional
 * timestamps, created_at and updated_at, stored as nullable Strings. user_id and
 * collected_card_ids are required and are checked against the mask 3. The timestamps decode to
 * null when absent, and they are written only when non-null or when the encoder asks for defaults.
 * The list serializer comes from index 1 of MotivationalCardsInsertRow.serializers and is used the
 * same way in childSerializers, deserialize and serialize. Unlike MotivationalCardsRow in this
 * package, this descriptor has no id element.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package build.designand.cyvaro.manager

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge

object MotivationalCardsInsertRowSerializer : GeneratedSerializer<MotivationalCardsInsertRow> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptorBridge.create(
            serialName = "build.designand.cyvaro.manager.MotivationalCardsInsertRow",
            generatedSerializer = this,
            elementsCount = 4
        ).apply {
            // The order here fixes the indices 0 to 3 used below and the bit values 1, 2, 4 and 8.
            PluginGeneratedSerialDescriptorBridge.addElement(this, "user_id", isOptional = false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "collected_card_ids", isOptional = false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "created_at", isOptional = true)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "updated_at", isOptional = true)
        }

    /**
     * The list entry is taken from position 1 of MotivationalCardsInsertRow.serializers, matching
     * its element index. The two timestamps are nullable Strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            MotivationalCardsInsertRow.serializers[1],
            String.serializer().nullable,
            String.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): MotivationalCardsInsertRow {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = MotivationalCardsInsertRow.serializers
        var userId: String? = null
        var collectedCardIds: List<String>? = null
        // Null stands for both an absent key and an explicit null, so the two cases cannot be told
        // apart after decoding.
        var createdAt: String? = null
        var updatedAt: String? = null
        var seen = 0
        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    userId = compositeDecoder.decodeStringElement(descriptor, index = 0)
                    seen = seen or 1
                }
                1 -> {
                    // The unchecked cast treats the entry as a serializer for a list of strings,
                    // the same cast that serialize applies.
                    collectedCardIds = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        1,
                        childSerializers[1] as KSerializer<List<String>>,
                        collectedCardIds
                    )
                    seen = seen or 2
                }
                2 -> {
                    createdAt = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        createdAt
                    )
                    // Bits 4 and 8 are recorded for the timestamps, but the check below does not
                    // require them.
                    seen = seen or 4
                }
                3 -> {
                    updatedAt = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        updatedAt
                    )
                    seen = seen or 8
                }
                else -> throw UnknownFieldExceptionBridge.create(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Every non-optional element must have been read
        if ((seen and 3) != 3) {
            // Example: input with user_id, created_at and updated_at but no collected_card_ids
            // gives seen = 13, and 13 and 3 = 1, so the list is reported missing.
            throwMissingFieldException(seen, 3, descriptor)
        }
        // The timestamps pass through as read and may be null; only the two required values need
        // assertions.
        return MotivationalCardsInsertRow(
            userId = userId!!,
            collectedCardIds = collectedCardIds!!,
            createdAt = createdAt,
            updatedAt = updatedAt
        )
    }

    override fun serialize(encoder: Encoder, value: MotivationalCardsInsertRow) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers = MotivationalCardsInsertRow.serializers
        compositeEncoder.encodeStringElement(descriptor, 0, value.userId)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            1,
            childSerializers[1] as KSerializer<List<String>>,
            value.collectedCardIds
        )
        // Omits created_at when it is null and defaults are not requested. deserialize then
        // restores null, so the value survives the round trip.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.createdAt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.createdAt)
        }
        // The same rule applies to updated_at, checked at its own index 3.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.updatedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.updatedAt)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
