/*
 * Reads and writes ActivationQuestReward as a five-element structure: two Int elements, day and
 * xp, and three nullable String cosmetic fields. Decoding collects the elements that arrive, in
 * any order, into locals along with a presence mask, then passes both to the constructor. Encoding
 * writes day and xp every time and writes each cosmetic field only under its own per-field
 * condition.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package build.designand.cyvaro.manager.appData

import app.progress.ActivationQuestReward
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable as nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge
import kotlinx.serialization.builtins.serializer

@Deprecated("This synthesized declaration should not be used directly")
object ActivationQuestRewardSerializer : GeneratedSerializer<ActivationQuestReward> {
    /**
     * The true flag goes only to the three cosmetic elements, which are the ones serialize may
     * leave out. day and xp carry false and are written unconditionally.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.appData.ActivationQuestReward", this, 5).apply {
        PluginGeneratedSerialDescriptorBridge.addElement(this, "day", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "xp", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "cosmeticType", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "cosmeticId", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "cosmeticTitle", true)
    }

    /**
     * The order follows the descriptor. The three String serializers are wrapped with nullable
     * because those elements may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            Int.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): ActivationQuestReward {
        // Each bit of seen0 marks a field that was present in the input
        var seen0 = 0
        val c = decoder.beginStructure(descriptor)
        // day and xp start at 0, so an input that lacks them reaches the constructor with 0 here
        // and the matching mask bit clear.
        var day = 0
        var xp = 0
        var cosmeticType: String? = null
        var cosmeticId: String? = null
        var cosmeticTitle: String? = null

        loop@ while (true) {
            when (val index = c.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // This reads a plain Int, so this element has no nullable path, unlike the
                    // cosmetic elements.
                    day = c.decodeIntElement(descriptor, 0)
                    seen0 = seen0 or 1
                }
                1 -> {
                    xp = c.decodeIntElement(descriptor, 1)
                    seen0 = seen0 or 2
                }
                2 -> {
                    // An explicit null and an absent key both leave cosmeticType null. Only mask
                    // bit 4 tells the two cases apart.
                    cosmeticType = c.decodeNullableSerializableElement(descriptor, 2, String.serializer(), cosmeticType) as String?
                    seen0 = seen0 or 4
                }
                3 -> {
                    cosmeticId = c.decodeNullableSerializableElement(descriptor, 3, String.serializer(), cosmeticId) as String?
                    seen0 = seen0 or 8
                }
                4 -> {
                    cosmeticTitle = c.decodeNullableSerializableElement(descriptor, 4, String.serializer(), cosmeticTitle) as String?
                    seen0 = seen0 or 16
                }
                else -> throw UnknownFieldExceptionBridge.create(index)
            }
        }

        c.endStructure(descriptor)
        // Example: an input with day 3, xp 50 and only cosmeticId gives seen0 = 1 + 2 + 8 = 11,
        // with cosmeticType and cosmeticTitle null.
        return ActivationQuestReward(seen0, day, xp, cosmeticType, cosmeticId, cosmeticTitle)
    }

    override fun serialize(encoder: Encoder, value: ActivationQuestReward) {
        val it = value
        // The values are copied into locals before output begins, so each condition below and its
        // write see the same value.
        val day = it.day
        val cosmeticTitle = it.cosmeticTitle
        val cosmeticId = it.cosmeticId
        val cosmeticType = it.cosmeticType
        val output = encoder.beginStructure(descriptor)
        output.r(0, day, descriptor)
        output.r(1, it.xp, descriptor)
        // Optional fields are written only when the format asks for defaults or the value differs from it
        if (output.z(descriptor) || cosmeticType != null) {
            // A null cosmetic value is still written when the first condition holds, so the output
            // can carry an explicit null for this element.
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), cosmeticType)
        }

        if (output.z(descriptor) || cosmeticId != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), cosmeticId)
        }

        if (output.z(descriptor) || cosmeticTitle != null) {
            output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), cosmeticTitle)
        }

        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
