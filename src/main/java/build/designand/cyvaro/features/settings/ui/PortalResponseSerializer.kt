/*
 * Converts PortalResponse to and from a structured format by hand, in the same shape the
 * serialization plugin produces. It builds a two-element descriptor (success, portal_url), a
 * matching childSerializers array, and deserialize and serialize methods that address each element
 * by index. The descriptor is built first, and every other member reads and writes through it, so
 * the element names, their order and the indices 0 and 1 used below must stay aligned. Both
 * elements are required, and deserialize records which ones it has seen in a bitmask.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package build.designand.cyvaro.features.settings.ui

import app.ui5.PortalResponse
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

object PortalResponseSerializer : GeneratedSerializer<PortalResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptorBridge.create(
        serialName = "build.designand.cyvaro.features.settings.ui.PortalResponse",
        generatedSerializer = this,
        elementsCount = 2,
    ).apply {
        PluginGeneratedSerialDescriptorBridge.addElement(this, name = "success", isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, name = "portal_url", isOptional = false)
    }

    /**
     * The order must match the descriptor: index 0 is the Boolean for success and index 1 is the
     * String for portal_url.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): PortalResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)

        var success = false
        var portalUrl: String? = null
        // Bit 1 marks success and bit 2 marks portal_url. A repeated key ORs the same bit again,
        // and the later value overwrites the earlier one.
        var seen = 0

        loop@ while (true) {
            // Any index other than 0, 1 or DECODE_DONE falls to the else branch, which throws an
            // exception built from that index.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    success = compositeDecoder.decodeBooleanElement(descriptor, index = 0)
                    seen = seen or 1
                }
                1 -> {
                    portalUrl = compositeDecoder.decodeStringElement(descriptor, index = 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldExceptionBridge.create(index)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // Every non-optional element must have been read
        if ((seen and 3) != 3) {
            // Example: input with only success gives seen = 1, and 1 and 3 = 1, so this throws
            // with portal_url reported missing.
            throwMissingFieldException(seen, 3, descriptor)
        }

        // portalUrl cannot still be null here, because bit 2 is set only right after it is
        // assigned, and the check above throws when bit 2 is missing.
        return PortalResponse(
            success = success,
            portal_url = portalUrl!!
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: PortalResponse,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)

        // Both elements are written unconditionally, which matches their being non-optional in the
        // descriptor.
        compositeEncoder.encodeBooleanElement(
            descriptor = descriptor,
            index = 0,
            value = value.success
        )
        compositeEncoder.encodeStringElement(
            descriptor = descriptor,
            index = 1,
            value = value.portal_url
        )

        compositeEncoder.endStructure(descriptor)
    }
}
