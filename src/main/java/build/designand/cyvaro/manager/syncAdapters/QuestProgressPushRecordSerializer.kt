/*
 * Converts QuestProgressPushRecord to and from a kotlinx.serialization format as six elements: id,
 * user_id, current_progress, status, completed_at and updated_at. The descriptor order fixes the
 * indices used by childSerializers, deserialize and serialize, so a field change has to be made in
 * all of them together. current_progress is carried as a Double and completed_at as a nullable
 * String; every other element is a plain String. Decoding notes each element that arrived in a
 * bitmask passed as the constructor's first argument.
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
import app.sync2.QuestProgressPushRecord
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge
import kotlinx.serialization.builtins.serializer

object `QuestProgressPushRecord$$serializer` : GeneratedSerializer<QuestProgressPushRecord> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.syncAdapters.QuestProgressPushRecord", this, 6).apply {
        PluginGeneratedSerialDescriptorBridge.addElement(this, "id",isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "user_id",isOptional = false)
        // current_progress is the only numeric element and uses the Double calls on both the
        // decode and encode sides.
        PluginGeneratedSerialDescriptorBridge.addElement(this, "current_progress",isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "status",isOptional = false)
        // completed_at may hold null but is still declared required, so it is never left out of
        // the output.
        PluginGeneratedSerialDescriptorBridge.addElement(this, "completed_at",isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "updated_at",isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val string   = String.serializer()
        val double   = Double.serializer()
        val nullableString = string.nullable
        // The order mirrors the descriptor: index 2 is the Double and index 4 the nullable String
        // for completed_at.
        return arrayOf(string, string, double, string, nullableString, string)
    }

    override fun deserialize(decoder: Decoder): QuestProgressPushRecord {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // bitmask of the elements that were read
        var seen                            = 0
        var id: String?                     = null
        var userId: String?                 = null
        // currentProgress starts at 0.0, and that value reaches the constructor when
        // current_progress is absent.
        var currentProgress: Double         = 0.0
        var status: String?                 = null
        var completedAt: String?            = null
        var updatedAt: String?              = null
        var done = false

        while (!done) {
            // Each index i sets bit 1 shl i in seen; an index outside 0 to 5 ends decoding with
            // the exception built from that index.
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    id              = input.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    userId          = input.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    currentProgress = input.decodeDoubleElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    status          = input.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    // The nullable element path accepts a literal null; the earlier value is
                    // passed as the previous value, and the untyped result is cast to String?.
                    completedAt     = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), completedAt) as String?
                    seen = seen or 0x10
                }
                5 -> {
                    updatedAt       = input.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldExceptionBridge.create(i)
            }
        }

        input.endStructure(descriptor)
        // A full record gives seen = 0x3F; one lacking both current_progress and completed_at
        // gives 0x3F minus 0x4 minus 0x10, which is 0x2B.
        return QuestProgressPushRecord(
            seen,
            id,
            userId,
            currentProgress,
            status,
            completedAt,
            updatedAt,
        )
    }

    override fun serialize(encoder: Encoder, value: QuestProgressPushRecord) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor,0,value.id)
        output.encodeStringElement(descriptor,1, value.userId)
        output.encodeDoubleElement(descriptor,2, value.currentProgress)
        output.encodeStringElement(descriptor,3, value.status)
        // No default check guards this element, so it is written on every call, as an explicit
        // null when completedAt is null.
        output.encodeNullableSerializableElement(descriptor,4, String.serializer(), value.completedAt)
        output.encodeStringElement(descriptor,5,value.updatedAt)
        output.endStructure(descriptor)
    }

    /**
     * QuestProgressPushRecord takes no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
