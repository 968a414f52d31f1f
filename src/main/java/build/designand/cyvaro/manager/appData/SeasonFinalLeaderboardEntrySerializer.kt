/*
 * Converts a SeasonFinalLeaderboardEntry to and from an eight-element structure: user id,
 * username, profile picture, tier, sub level, overall XP, rank and a current-user flag. The
 * descriptor fixes snake_case names for indices 0 to 7, childSerializers lists one serializer per
 * index, and deserialize and serialize follow the same order. Decoding keeps a bitmask of the
 * elements read. Unlike the other serializers in this package, it replaces missing non-null
 * strings with empty strings before calling the constructor.
 */
package build.designand.cyvaro.manager.appData

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge

@OptIn(InternalSerializationApi::class)
object SeasonFinalLeaderboardEntrySerializer : GeneratedSerializer<SeasonFinalLeaderboardEntry>  {
    /**
     * All eight elements are passed false, so none is optional and serialize writes every one.
     */
    override val descriptor = PluginGeneratedSerialDescriptorBridge.create(
        "build.designand.cyvaro.manager.appData.SeasonFinalLeaderboardEntry",
        SeasonFinalLeaderboardEntrySerializer,
        8
    ).apply {
        PluginGeneratedSerialDescriptorBridge.addElement(this, "user_id", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "username", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "profile_picture", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "tier", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "sub_level", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "overall_xp", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "rank", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "is_current_user", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One String serializer instance serves five indices. Only profile_picture at index 2 is
        // wrapped in nullable, and sub_level is a string, not a number.
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer,
            Int.serializer(),
            Int.serializer(),
            Boolean.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): SeasonFinalLeaderboardEntry {
        val desc = this.descriptor
        val input = decoder.beginStructure(desc)
        var userId: String? = null
        var username: String? = null
        var profilePicture: String? = null
        var tier: String? = null
        var subLevel: String? = null
        // The Int and Boolean locals start at 0 and false and keep those values if their element
        // is absent, while the string locals start at null.
        var overallXp = 0
        var rank = 0
        var isCurrentUser = false
        // Each bit of seen marks an element that was read.
        var seen = 0
        var reading = true
        while (reading) {
            val idx = input.decodeElementIndex(desc)
            when (idx) {
                -1 -> reading = false
                0 -> {
                    userId = input.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    username = input.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    // profilePicture is the only element decoded through the nullable path, so a
                    // null reported by the format stays null.
                    profilePicture = input.decodeNullableSerializableElement(desc, 2, String.serializer()
                        , profilePicture)
                    seen = seen or 4
                }
                3 -> {
                    tier = input.decodeStringElement(desc, 3)
                    seen = seen or 8
                }
                4 -> {
                    subLevel = input.decodeStringElement(desc, 4)
                    seen = seen or 16
                }
                5 -> {
                    overallXp = input.decodeIntElement(desc, 5)
                    seen = seen or 32
                }
                6 -> {
                    rank = input.decodeIntElement(desc, 6)
                    seen = seen or 64
                }
                7 -> {
                    isCurrentUser = input.decodeBooleanElement(desc, 7)
                    seen = seen or 128
                }
                else -> throw UnknownFieldExceptionBridge.create(idx)
            }
        }
        input.endStructure(desc)
        // A missing userId, username, tier or subLevel becomes "", while profilePicture stays
        // null. For example, input with only user_id and rank gives seen = 1 or 64 = 65, username
        // "", overallXp 0 and isCurrentUser false.
        return SeasonFinalLeaderboardEntry(seen, userId ?: "", username ?: "", profilePicture, tier ?: "", subLevel ?: "", overallXp, rank, isCurrentUser)
    }

    override fun serialize(encoder: Encoder, value: SeasonFinalLeaderboardEntry) {
        val output = encoder.beginStructure(this.descriptor)
        output.encodeStringElement(this.descriptor, 0, value.userId)
        output.encodeStringElement(this.descriptor, 1, value.username)
        // A null profilePicture is still written, as a null, because the element is not optional.
        output.encodeNullableSerializableElement(this.descriptor, 2, String.serializer()
        , value.profilePicture)
        output.encodeStringElement(this.descriptor, 3, value.tier)
        output.encodeStringElement(this.descriptor, 4, value.subLevel)
        output.encodeIntElement(this.descriptor, 5, value.overallXp)
        output.encodeIntElement(this.descriptor, 6, value.rank)
        output.encodeBooleanElement(this.descriptor, 7, value.isCurrentUser)
        output.endStructure(this.descriptor)
    }

    /**
     * The entry has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
