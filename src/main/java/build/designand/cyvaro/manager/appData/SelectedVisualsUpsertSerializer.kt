/*
 * Converts SelectedVisualsUpsert values to and from kotlinx.serialization formats under the keys
 * user_id, icon, frame, banner and last_updated. The descriptor fixes each element's index, and
 * deserialize, serialize and childSerializers must all use that same order. deserialize takes
 * elements in whatever order the decoder returns them and marks each index it reads in a bit mask.
 * It passes that mask, together with the values, to the SelectedVisualsUpsert constructor.
 * serialize always writes user_id; it writes each other element only when it differs from its
 * default or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package build.designand.cyvaro.manager.appData

import annotations.SerializerAnnotation
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.progress.SelectedVisualsUpsert
import time.Timestamp
import util.ComposeCleanup
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge
import kotlinx.serialization.builtins.serializer

@SerializerAnnotation
@OptIn(InternalSerializationApi::class)
object `UserProfileManager$SelectedVisualsUpsert$$serializer` : GeneratedSerializer<SelectedVisualsUpsert> {
    /**
     * The descriptor has five elements, and the boolean on each says whether that element may be
     * absent from the input. Only user_id is passed false, so it is the one element marked as
     * required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.appData.UserProfileManager.SelectedVisualsUpsert", this, 5).apply {
        PluginGeneratedSerialDescriptorBridge.addElement(this, "user_id", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "icon", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "frame", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "banner", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "last_updated", true)
    }

    override fun deserialize(decoder: Decoder): SelectedVisualsUpsert {
        val serialDescriptor = descriptor
        var userId:String? = null
        var icon:String? = null
        var frame:String? = null
        var banner:String? = null
        var lastUpdated:String? = null
        // one bit per element read from the input
        var bitMask: Int = 0
        // channel turns true on DECODE_DONE, which ends the loop; a key missing from the input is
        // never visited, so its local stays null.
        var channel: Boolean = false
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        while (!channel) {
            // Any index other than DECODE_DONE or 0 to 4 goes to the else branch and throws
            // through UnknownFieldExceptionBridge.
            val actualOff = compositeDecoder.decodeElementIndex(serialDescriptor)
            when (actualOff) {
                CompositeDecoder.DECODE_DONE -> channel = true
                0 -> {
                    userId = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                    bitMask = bitMask.or(1)
                }
                1 -> {
                    // The earlier icon is passed back as the old value, so if the key repeats, the
                    // later read replaces it and bit 2 stays set.
                    icon = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, String.serializer(), icon)
                    bitMask = bitMask.or(2)
                }
                2 -> {
                    frame = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), frame)
                    bitMask = bitMask.or(4)
                }
                3 -> {
                    banner = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, String.serializer(), banner)
                    bitMask = bitMask.or(8)
                }
                4 -> {
                    // last_updated is read as a non-null string, unlike the three visual elements,
                    // which accept an explicit null.
                    lastUpdated = compositeDecoder.decodeStringElement(serialDescriptor, 4)
                    bitMask = bitMask.or(16)
                }
                else -> throw UnknownFieldExceptionBridge.create(actualOff)
            }
        }
        compositeDecoder.endStructure(serialDescriptor)
        // Example: input holding only user_id and banner leaves bitMask at 1 or 8 = 9, and icon,
        // frame and lastUpdated go to the constructor as null.
        return SelectedVisualsUpsert(bitMask, userId, icon, frame, banner, lastUpdated)
    }

    override fun serialize(encoder: Encoder, value: SelectedVisualsUpsert) {
        val serialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        // user_id is written with no default check, matching its required mark in the descriptor.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.userId)
        // A null icon is left out unless shouldEncodeElementDefault returns true for index 1; a
        // non-null icon is always written. frame and banner follow the same rule.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.icon != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, String.serializer(), value.icon)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.frame != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), value.frame)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.banner != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, String.serializer(), value.banner)
        }
        // last_updated is skipped when it equals its default value
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.lastUpdated != Timestamp(ComposeCleanup.instant("instant(...)")).toString()) {
            compositeEncoder.encodeStringElement(serialDescriptor, 4, value.lastUpdated)
        }
        compositeEncoder.endStructure(serialDescriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order matches descriptor indices 0 to 4, with nullable wrappers only at the three
        // visual elements that are decoded and encoded as nullable.
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer())
    }
}
