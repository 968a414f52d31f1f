/*
 * Converts QuestItemPushRecord to and from a kotlinx.serialization format as six elements: id,
 * user_id, item_id, is_equipped, equipped_at and updated_at. The descriptor order fixes the
 * indices that childSerializers, deserialize and serialize use, so all four must change together.
 * equipped_at is the one nullable element and travels through the nullable serializer calls; the
 * others use String and Boolean primitives. Decoding records each element found in a bitmask
 * passed as the constructor's first argument.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package build.designand.cyvaro.manager.syncAdapters

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.sync2.QuestItemPushRecord
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge
import kotlinx.serialization.builtins.serializer

object `QuestItemPushRecord$$serializer` : GeneratedSerializer<QuestItemPushRecord> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.syncAdapters.QuestItemPushRecord", this, 6).apply {
        PluginGeneratedSerialDescriptorBridge.addElement(this, "id",isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "user_id",isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "item_id",isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "is_equipped",isOptional = false)
        // Although equipped_at can hold null, it is declared required, so serialize emits it on
        // every call, writing an explicit null when the value is null.
        PluginGeneratedSerialDescriptorBridge.addElement(this, "equipped_at",isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "updated_at",isOptional = false)
    }

    /**
     * Slot 4 holds the nullable String serializer, matching the one element that may carry null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val string   = String.serializer()
        val bool     = Boolean.serializer()
        val nullableString = string.nullable
        return arrayOf(
            string,
            string,
            string,
            bool,
            nullableString,
            string,
        )
    }

    override fun deserialize(decoder: Decoder): QuestItemPushRecord {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // bitmask of the elements that were read
        var seen                 = 0
        var id: String?          = null
        var userId: String?      = null
        var itemId: String?      = null
        // isEquipped starts false, so a payload without is_equipped decodes as false with bit 0x8
        // clear.
        var isEquipped: Boolean  = false
        var equippedAt: String?  = null
        var updatedAt: String?   = null
        var done = false

        while (!done) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    id         = input.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    userId     = input.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    itemId     = input.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    isEquipped = input.decodeBooleanElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    // The nullable element path accepts a literal null; the earlier value is
                    // passed as the previous value, and the untyped result is cast to String?.
                    equippedAt = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), equippedAt) as String?
                    seen = seen or 0x10
                }
                5 -> {
                    updatedAt  = input.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldExceptionBridge.create(i)
            }
        }

        input.endStructure(descriptor)
        // Bits 0x1 to 0x20 stand for indices 0 to 5; a full record gives seen = 0x3F, and one
        // missing equipped_at gives 0x3F minus 0x10, which is 0x2F.
        return QuestItemPushRecord(
            seen,
            id,
            userId,
            itemId,
            isEquipped,
            equippedAt,
            updatedAt,
        )
    }

    override fun serialize(encoder: Encoder, value: QuestItemPushRecord) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor,0, value.id)
        output.encodeStringElement(descriptor,1, value.userId)
        output.encodeStringElement(descriptor,2, value.itemId)
        output.encodeBooleanElement(descriptor, 3, value.isEquipped)
        // No default check guards this element, so it is written on every call, as an explicit
        // null when equippedAt is null.
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(),value.equippedAt)
        output.encodeStringElement(descriptor,5, value.updatedAt)
        output.endStructure(descriptor)

    }

    /**
     * QuestItemPushRecord takes no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
