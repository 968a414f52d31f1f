/*
 * Converts UnlockablesUpsert values to and from kotlinx.serialization formats under the keys
 * user_id, unlocked_icons, unlocked_frames, unlocked_banners and last_updated. The three map
 * elements use serializers taken from UnlockablesUpsert.childSerializers at positions 1 to 3.
 * deserialize, serialize and childSerializers all read those same positions. deserialize sets one
 * bit per element it reads and passes the mask to the constructor with the values. serialize
 * always writes user_id and writes each map only when it is non-null or the format asks for
 * defaults.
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
import app.progress.UnlockablesUpsert
import time.Timestamp
import util.ComposeCleanup
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge
import kotlinx.serialization.builtins.serializer

@SerializerAnnotation
@OptIn(InternalSerializationApi::class)
object `UserProfileManager$UnlockablesUpsert$$serializer` : GeneratedSerializer<UnlockablesUpsert> {
    /**
     * Only user_id is passed false; the three maps and last_updated are marked optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.appData.UserProfileManager.UnlockablesUpsert", this, 5).apply {
        PluginGeneratedSerialDescriptorBridge.addElement(this, "user_id", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "unlocked_icons", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "unlocked_frames", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "unlocked_banners", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "last_updated", true)
    }

    override fun deserialize(decoder: Decoder): UnlockablesUpsert {
        val serialDescriptor = descriptor
        var unlockedIcons:Map<*, *>? = null
        var unlockedFrames:Map<*, *>? = null
        var unlockedBanners:Map<*, *>? = null
        var userId:String? = null
        var lastUpdated:String? = null
        // one bit per element read from the input
        var bitMask: Int = 0
        // Only positions 1 to 3 of args are read in this method, because user_id and last_updated
        // are read with decodeStringElement.
        val args = UnlockablesUpsert.childSerializers
        // channel turns true on DECODE_DONE and ends the loop, so absent keys leave their locals
        // at null.
        var channel: Boolean = false
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        while (!channel) {
            val actualOff = compositeDecoder.decodeElementIndex(serialDescriptor)
            when (actualOff) {
                CompositeDecoder.DECODE_DONE -> channel = true
                0 -> {
                    userId = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                    bitMask = bitMask.or(1)
                }
                1 -> {
                    // Each map is decoded with decodeNullableSerializableElement, so an explicit
                    // null is accepted. The result is cast to Map<*, *>? because args holds
                    // serializers of unknown type.
                    unlockedIcons = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, args[1], unlockedIcons) as Map<*, *>?
                    bitMask = bitMask.or(2)
                }
                2 -> {
                    unlockedFrames = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, args[2], unlockedFrames) as Map<*, *>?
                    bitMask = bitMask.or(4)
                }
                3 -> {
                    unlockedBanners = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, args[3], unlockedBanners) as Map<*, *>?
                    bitMask = bitMask.or(8)
                }
                4 -> {
                    // last_updated is read as a non-null string, unlike the three maps.
                    lastUpdated = compositeDecoder.decodeStringElement(serialDescriptor, 4)
                    bitMask = bitMask.or(16)
                }
                else -> throw UnknownFieldExceptionBridge.create(actualOff)
            }
        }
        compositeDecoder.endStructure(serialDescriptor)
        // Example: input with user_id, unlocked_frames and last_updated sets bits 1, 4 and 16, so
        // bitMask is 21, and unlockedIcons and unlockedBanners go to the constructor as null.
        return UnlockablesUpsert(bitMask, userId, unlockedIcons, unlockedFrames, unlockedBanners, lastUpdated)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: UnlockablesUpsert) {
        val serialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        val args = UnlockablesUpsert.childSerializers
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.userId)
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.unlockedIcons != null) {
            // The cast to KSerializer<Any> gives encodeNullableSerializableElement the non-null
            // type parameter it takes. A null map is skipped unless shouldEncodeElementDefault
            // returns true for its index.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, args[1] as KSerializer<Any>, value.unlockedIcons)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.unlockedFrames != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, args[2] as KSerializer<Any>, value.unlockedFrames)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.unlockedBanners != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, args[3] as KSerializer<Any>, value.unlockedBanners)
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

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val args = UnlockablesUpsert.childSerializers
        // Each map serializer is cast to KSerializer<Any> because the nullable extension accepts
        // only serializers of a non-null type. The wrapping matches the nullable decode and encode
        // at indices 1 to 3.
        return arrayOf<KSerializer<*>>(String.serializer(), (args[1] as KSerializer<Any>).nullable, (args[2] as KSerializer<Any>).nullable, (args[3] as KSerializer<Any>).nullable, String.serializer())
    }
}
