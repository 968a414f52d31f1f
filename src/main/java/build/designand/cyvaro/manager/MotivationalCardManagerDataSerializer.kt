/*
 * Converts the motivational card manager's saved state, MotivationalCardManagerData, to and from a
 * structured format. The descriptor lists five required elements. Their serializers come from
 * three places: the entry at index 0 of MotivationalCardManagerData.serializers for the collected
 * id list, the nested MotivationalQuoteCardData and CalendarDay serializers, and the built-in Long
 * and Int serializers. lastDrawedCard and lastDrawTime may hold null, but their keys must still be
 * present, because the mask covers all five bits. deserialize and serialize both walk indices 0 to
 * 4 in descriptor order.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package build.designand.cyvaro.manager

import build.designand.cyvaro.data.model.CalendarDay
import build.designand.cyvaro.data.model.MotivationalQuoteCardData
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

object MotivationalCardManagerDataSerializer : GeneratedSerializer<MotivationalCardManagerData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptorBridge.create(
            serialName = "build.designand.cyvaro.manager.MotivationalCardManagerData",
            generatedSerializer = this,
            elementsCount = 5
        ).apply {
            // These keys are camelCase and match the Kotlin property names, unlike the snake_case
            // keys of the row serializers in this package.
            PluginGeneratedSerialDescriptorBridge.addElement(this, "collectedCardIds", isOptional = false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "lastDrawedCard", isOptional = false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "lastDrawDay", isOptional = false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "lastDrawTime", isOptional = false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "dayDrawedCardCount", isOptional = false)
        }

    /**
     * Index 0 uses the same serializers entry that deserialize and serialize use, so all three
     * stay in step. Indices 1 and 3 are wrapped in nullable because those elements may carry null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            MotivationalCardManagerData.serializers[0],
            MotivationalQuoteCardData.serializer().nullable,
            CalendarDay.serializer(),
            Long.serializer().nullable,
            Int.serializer()
        )

    override fun deserialize(decoder: Decoder): MotivationalCardManagerData {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Read once, so the unchecked cast below applies to the same entry that childSerializers
        // exposes.
        val childSerializers = MotivationalCardManagerData.serializers
        var collectedCardIds: List<String>? = null
        var lastDrawedCard: MotivationalQuoteCardData? = null
        var lastDrawDay: CalendarDay? = null
        var lastDrawTime: Long? = null
        // Zero is only a placeholder. dayDrawedCardCount is required, so input without it throws
        // below instead of producing 0.
        var dayDrawedCardCount: Int = 0
        var seen = 0
        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The unchecked cast treats the entry as a serializer for a list of strings.
                    // The current value is passed as previousValue, which a format may use if the
                    // key appears twice.
                    collectedCardIds = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        0,
                        childSerializers[0] as KSerializer<List<String>>,
                        collectedCardIds
                    )
                    seen = seen or 1
                }
                1 -> {
                    // Nullable decoding returns null for an explicit null and still sets bit 2, so
                    // a null card counts as present.
                    lastDrawedCard = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        MotivationalQuoteCardData.serializer(),
                        lastDrawedCard
                    )
                    seen = seen or 2
                }
                2 -> {
                    lastDrawDay = compositeDecoder.decodeSerializableElement(descriptor, 2, CalendarDay.serializer(), lastDrawDay)
                    seen = seen or 4
                }
                3 -> {
                    // The same rule applies as at index 1: an explicit null for lastDrawTime is
                    // accepted, but an absent key is not.
                    lastDrawTime = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        Long.serializer(),
                        lastDrawTime
                    )
                    seen = seen or 8
                }
                4 -> {
                    dayDrawedCardCount = compositeDecoder.decodeIntElement(descriptor, index = 4)
                    seen = seen or 16
                }
                else -> throw UnknownFieldExceptionBridge.create(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Every non-optional element must have been read
        if ((seen and 31) != 31) {
            // Example: a record with every key except lastDrawTime gives seen = 23, and 23 and 31
            // = 23. Decoding then fails with lastDrawTime reported missing, even though the
            // property itself is nullable.
            throwMissingFieldException(seen, 31, descriptor)
        }
        // Only collectedCardIds and lastDrawDay need assertions; the nullable fields pass through
        // as read, and the count is a primitive.
        return MotivationalCardManagerData(
            collectedCardIds = collectedCardIds!!,
            lastDrawedCard = lastDrawedCard,
            lastDrawDay = lastDrawDay!!,
            lastDrawTime = lastDrawTime,
            dayDrawedCardCount = dayDrawedCardCount
        )
    }

    override fun serialize(encoder: Encoder, value: MotivationalCardManagerData) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers = MotivationalCardManagerData.serializers
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            childSerializers[0] as KSerializer<List<String>>,
            value.collectedCardIds
        )
        // A null card is passed to the encoder instead of being skipped with a default check,
        // because index 1 is a required element.
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            1,
            MotivationalQuoteCardData.serializer(),
            value.lastDrawedCard
        )
        compositeEncoder.encodeSerializableElement(descriptor, 2, CalendarDay.serializer(), value.lastDrawDay)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, Long.serializer(), value.lastDrawTime)
        // The count is written last at index 4, matching the bit 16 that deserialize expects.
        compositeEncoder.encodeIntElement(descriptor, 4, value.dayDrawedCardCount)
        compositeEncoder.endStructure(descriptor)
    }
}
