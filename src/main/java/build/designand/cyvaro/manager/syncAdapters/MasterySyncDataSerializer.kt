/*
 * Converts MasterySyncData to and from any kotlinx.serialization format as a five-element
 * structure: attributeMastery, attributeTaskCounts, rankRecords, totalXP and metaData, at indices
 * 0 to 4. The descriptor fixes the names and indices, and childSerializers, deserialize and
 * serialize all address elements by those same indices, so they must stay in step. The four
 * non-Int elements reuse the serializers held in MasterySyncData.childSerializers, while totalXP
 * goes through the Int primitive calls. Decoding records which elements arrived in a bitmask that
 * is handed to the constructor as its first argument.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package build.designand.cyvaro.manager.syncAdapters

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.sync2.MasterySyncData
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge
import kotlinx.serialization.builtins.serializer

object `MasterySyncData$$serializer` : GeneratedSerializer<MasterySyncData> {

    /**
     * The 5 passed to create is the element count and matches the five addElement calls below;
     * every element is registered with false, so none is optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.syncAdapters.MasterySyncData",this,5).apply {
        PluginGeneratedSerialDescriptorBridge.addElement(this, "attributeMastery",false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "attributeTaskCounts",false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "rankRecords",false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "totalXP",false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "metaData",false)

    }

    /**
     * The map elements reuse the class's own serializers. Index 3 is a plain Int, so Int.serializer()
     * is used for it directly.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val statics = MasterySyncData.childSerializers
        return arrayOf(
            statics[0],
            statics[1],
            statics[2],
            Int.serializer(),
            statics[4],
        )
    }

    override fun deserialize(decoder: Decoder): MasterySyncData {
        val decoderDescriptor = descriptor
        val input = decoder.beginStructure(decoderDescriptor)
        val serializer = MasterySyncData.childSerializers
        // bitmask of the elements that were read
        var seen = 0
        var mastery: Map<*, *>? = null
        var counts: Map<*, *>? = null
        var ranks: Map<*, *>? = null
        var totalXP: Int = 0
        var meta: Map<*, *>? = null
        var done = false

        while (!done) {
            // Elements may arrive in whatever order the format yields them; the loop runs until
            // DECODE_DONE, and an index outside 0 to 4 ends decoding with the exception built from
            // that index.
            when(val i = input.decodeElementIndex(decoderDescriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    // The value read so far goes back in as the previous value, so a repeated key
                    // hands the decoder the earlier map; the cast is needed because the shared
                    // serializer array is untyped.
                    mastery = input.decodeSerializableElement(decoderDescriptor,0, serializer[0], mastery) as Map<*, *>?
                    seen = seen or 0x1
                }
                1 -> {
                    counts = input.decodeSerializableElement(decoderDescriptor,1, serializer[1], counts) as Map<*, *>?
                    seen = seen or 0x2
                }
                2 -> {
                    ranks = input.decodeSerializableElement(decoderDescriptor,2, serializer[2], ranks) as Map<*, *>?
                    seen = seen or 0x4
                }
                3 -> {
                    totalXP = input.decodeIntElement(decoderDescriptor,3)
                    // Each index i sets bit 1 shl i, so index 3 sets 0x8 and a record with all
                    // five elements ends with seen = 0x1F.
                    seen = seen or 0x8
                }
                4 -> {
                    meta = input.decodeSerializableElement(decoderDescriptor,4, serializer[4], meta) as Map<*, *>?
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldExceptionBridge.create(i)
            }
        }
        input.endStructure(decoderDescriptor)
        // Elements never read keep null or 0 and leave their bit clear; for example, input holding
        // only totalXP and metaData yields seen = 0x8 or 0x10 = 0x18.
        return MasterySyncData(
            seen,
            mastery,
            counts,
            ranks,
            totalXP,
            meta,
        )
    }

    override fun serialize(encoder: Encoder, value: MasterySyncData) {
        val decoderDescriptor = descriptor
        val output = encoder.beginStructure(decoderDescriptor)
        val serializer = MasterySyncData.childSerializers
        // All five elements are written on every call in index order, with no default check, so
        // none is ever left out of the output.
        output.encodeSerializableElement(decoderDescriptor, 0, serializer[0], value.attributeMastery)
        output.encodeSerializableElement(decoderDescriptor, 1, serializer[1], value.attributeTaskCounts)
        output.encodeSerializableElement(decoderDescriptor, 2, serializer[2], value.rankRecords)
        output.encodeIntElement(decoderDescriptor,3,value.totalXP)
        output.encodeSerializableElement(decoderDescriptor, 4, serializer[4], value.metaData)
        output.endStructure(decoderDescriptor)
    }

    /**
     * MasterySyncData takes no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
