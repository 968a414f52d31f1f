/*
 * Converts UserProfileUpsert values to and from kotlinx.serialization formats under nine keys,
 * from user_id through last_updated. The descriptor's element order is the index used by every
 * decode branch, every encode call and the childSerializers array. A new element must therefore
 * take the same position in all four places. deserialize sets the bit 2 to the power of the index
 * for each element it reads, then passes the mask with the values to the constructor. serialize
 * always writes user_id and writes the seven nullable elements only when they are non-null or
 * defaults are requested.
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
import app.progress.UserProfileUpsert
import time.Timestamp
import util.ComposeCleanup
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge
import kotlinx.serialization.builtins.serializer

@SerializerAnnotation
@OptIn(InternalSerializationApi::class)
object `UserProfileManager$UserProfileUpsert$$serializer` : GeneratedSerializer<UserProfileUpsert> {
    /**
     * Of the nine elements, user_id is the only one passed false, so it is the one required key
     * and every other key is optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.appData.UserProfileManager.UserProfileUpsert", this, 9).apply {
        PluginGeneratedSerialDescriptorBridge.addElement(this, "user_id", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "streak", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "level", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "xp_boost", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "display_name", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "current_program_day", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "goal", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "country_flag", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "last_updated", true)
    }

    override fun deserialize(decoder: Decoder): UserProfileUpsert {
        val serialDescriptor = descriptor
        var streak:Int? = null
        var level:Int? = null
        var xpBoost:Double? = null
        var displayName:String? = null
        var currentProgramDay:Int? = null
        var goal:String? = null
        var countryFlag:String? = null
        var userId:String? = null
        var lastUpdated:String? = null
        // one bit per element read from the input
        var bitMask: Int = 0
        // channel turns true on DECODE_DONE and ends the loop; keys absent from the input leave
        // their locals at null.
        var channel: Boolean = false
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        while (!channel) {
            val actualOff = compositeDecoder.decodeElementIndex(serialDescriptor)
            // The bit values double from 1 at index 0 to 256 at index 8, so the mask uses the low
            // nine bits of the Int.
            when (actualOff) {
                CompositeDecoder.DECODE_DONE -> channel = true
                0 -> {
                    userId = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                    bitMask = bitMask.or(1)
                }
                1 -> {
                    // The earlier streak is passed back as the old value, so a repeated key
                    // overwrites it and bit 2 stays set.
                    streak = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, Int.serializer(), streak)
                    bitMask = bitMask.or(2)
                }
                2 -> {
                    level = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, Int.serializer(), level)
                    bitMask = bitMask.or(4)
                }
                3 -> {
                    // xp_boost is the only element decoded with Double.serializer(). Index 3 in
                    // childSerializers must stay Double.serializer().nullable to match.
                    xpBoost = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, Double.serializer(), xpBoost)
                    bitMask = bitMask.or(8)
                }
                4 -> {
                    displayName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, String.serializer(), displayName)
                    bitMask = bitMask.or(16)
                }
                5 -> {
                    currentProgramDay = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, Int.serializer(), currentProgramDay)
                    bitMask = bitMask.or(32)
                }
                6 -> {
                    goal = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, String.serializer(), goal)
                    bitMask = bitMask.or(64)
                }
                7 -> {
                    countryFlag = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, String.serializer(), countryFlag)
                    bitMask = bitMask.or(128)
                }
                8 -> {
                    // last_updated is read as a non-null string, unlike the seven elements before
                    // it, which accept an explicit null.
                    lastUpdated = compositeDecoder.decodeStringElement(serialDescriptor, 8)
                    bitMask = bitMask.or(256)
                }
                else -> throw UnknownFieldExceptionBridge.create(actualOff)
            }
        }
        compositeDecoder.endStructure(serialDescriptor)
        // Example: input with user_id, level and goal sets bits 1, 4 and 64, so bitMask is 69 and
        // the other six locals stay null. The argument order follows the constructor, not the
        // order in which the locals are declared above.
        return UserProfileUpsert(bitMask, userId, streak, level, xpBoost, displayName, currentProgramDay, goal, countryFlag, lastUpdated)
    }

    override fun serialize(encoder: Encoder, value: UserProfileUpsert) {
        val serialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        // user_id has no default check because the descriptor marks it required.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.userId)
        // Each nullable element follows one rule: a null value is left out unless
        // shouldEncodeElementDefault returns true for its index, as it does for Json when
        // encodeDefaults is on.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.streak != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, Int.serializer(), value.streak)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.level != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, Int.serializer(), value.level)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.xpBoost != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, Double.serializer(), value.xpBoost)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.displayName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, String.serializer(), value.displayName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.currentProgramDay != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, Int.serializer(), value.currentProgramDay)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.goal != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, String.serializer(), value.goal)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.countryFlag != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, String.serializer(), value.countryFlag)
        }
        // last_updated is skipped when it equals its default value
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.lastUpdated != Timestamp(ComposeCleanup.instant("instant(...)")).toString()) {
            compositeEncoder.encodeStringElement(serialDescriptor, 8, value.lastUpdated)
        }
        compositeEncoder.endStructure(serialDescriptor)
    }

    /**
     * UserProfileUpsert has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * The element types must match the decode branches: Int at indices 1, 2 and 5, Double at 3,
     * and String at 4, 6 and 7.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries line up by index with the descriptor. Nullable wrappers serve the optional
        // nullable fields, and plain String.serializer() serves user_id and last_updated.
        return arrayOf<KSerializer<*>>(String.serializer(), Int.serializer().nullable, Int.serializer().nullable, Double.serializer().nullable, String.serializer().nullable, Int.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer())
    }
}
