/*
 * Converts ExcavationAnswerRow to and from kotlinx.serialization formats, using the element names
 * user_id, question_index, answer and platform. The descriptor fixes those names at indices 0 to
 * 3, and serialize and deserialize address elements by the same numbers, so the order of the
 * addElement calls and the index numbers must stay in step. Decoding accepts the elements in any
 * order and fails unless all four are present.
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
 * Serializer for [ExcavationAnswerRow]; all four elements are required.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ExcavationAnswerRowSerializer : GeneratedSerializer<ExcavationAnswerRow> {
    /**
     * The count 4 equals the number of addElement calls below, and the false flag on each marks it
     * as required, in line with the check at the end of deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.pageViewModel.ExcavationAnswerRow", this, 4).apply {
            PluginGeneratedSerialDescriptorBridge.addElement(this, "user_id", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "question_index", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "answer", false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "platform", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer(),
    )

    /**
     * Writes all four elements in index order, with no default skipping, between beginStructure
     * and endStructure.
     */
    override fun serialize(encoder: Encoder, value: ExcavationAnswerRow) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.userId)
        output.encodeIntElement(descriptor, 1, value.questionIndex)
        output.encodeStringElement(descriptor, 2, value.answer)
        output.encodeStringElement(descriptor, 3, value.platform)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ExcavationAnswerRow {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        var userId: String? = null
        var questionIndex = 0
        var answer: String? = null
        var platform: String? = null
        
        // Reads indices until DECODE_DONE, so elements may arrive in any order. A repeated index
        // overwrites the earlier value and sets the same bit again, and any index outside 0 to 3
        // throws.
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> { userId = input.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                1 -> { questionIndex = input.decodeIntElement(descriptor, 1); seen = seen or 0x2 }
                2 -> { answer = input.decodeStringElement(descriptor, 2); seen = seen or 0x4 }
                3 -> { platform = input.decodeStringElement(descriptor, 3); seen = seen or 0x8 }
                else -> throw UnknownFieldExceptionBridge.create(index)
            }
        }
        input.endStructure(descriptor)
        // every element is required
        if ((seen and 0xF) != 0xF) throwMissingFieldException(seen, 0xF, descriptor)
        // This point is reached only when all four bits are set, so each string was assigned and
        // the empty-string fallbacks only satisfy the nullable locals. For example, input without
        // platform leaves seen at 0x7, which fails the 0xF check above before this point.
        return ExcavationAnswerRow(
            userId = userId ?: "",
            questionIndex = questionIndex,
            answer = answer ?: "",
            platform = platform ?: "",
        )
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
