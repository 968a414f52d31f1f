/*
 * Converts InsertUserSurvey to and from kotlinx.serialization formats as three required string
 * elements named user_id, key and content. serialize always writes all three in index order.
 * deserialize accepts them in any order, records each one in a bit of seen, and throws a
 * missing-field exception unless all three bits are set.
 */
package build.designand.cyvaro.manager.pageViewModel

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge

/**
 * Serializer for [InsertUserSurvey]; all three elements are required.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object InsertUserSurveySerializer : GeneratedSerializer<InsertUserSurvey> {
    /**
     * The element names and their order here fix the indices 0 to 2 used by serialize and
     * deserialize, and the false flag marks each element as required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.pageViewModel.InsertUserSurvey", this, 3).apply {
            PluginGeneratedSerialDescriptorBridge.addElement(this, "user_id", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "key", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "content", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )

    override fun serialize(encoder: Encoder, value: InsertUserSurvey) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.userId)
        output.encodeStringElement(descriptor, 1, value.key)
        output.encodeStringElement(descriptor, 2, value.content)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): InsertUserSurvey {
        val input = decoder.beginStructure(descriptor)
        var userId: String? = null
        var key: String? = null
        var content: String? = null
        var seen = 0

        // Loops until DECODE_DONE. A repeated index overwrites the earlier string, and any index
        // other than 0 to 2 throws.
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> { userId = input.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                1 -> { key = input.decodeStringElement(descriptor, 1); seen = seen or 0x2 }
                2 -> { content = input.decodeStringElement(descriptor, 2); seen = seen or 0x4 }
                else -> throw UnknownFieldExceptionBridge.create(index)
            }
        }
        input.endStructure(descriptor)
        // every element is required
        if ((seen and 0x7) != 0x7) throwMissingFieldException(seen, 0x7, descriptor)
        // This point is reached only when seen is 0x7. For example, input with only user_id and
        // key gives seen 0x3, so the check above throws before here, and the empty-string
        // fallbacks only satisfy the nullable locals.
        return InsertUserSurvey(
            userId = userId ?: "",
            key = key ?: "",
            content = content ?: "",
        )
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
