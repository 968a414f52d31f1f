/*
 * Converts CloudPreferenceResponse to and from a structure with two optional snake_case keys,
 * user_preferences and user_preferences_updated_at. These map to the userPreferences JsonObject
 * and the userPreferencesUpdatedAt Instant. The preferences are carried as a raw JsonObject rather
 * than as typed fields, and the timestamp goes through the serializer at
 * CloudPreferenceResponse.serializers index 1. Decoding collects a seen0 mask for the constructor,
 * and encoding leaves out null values unless the per-element condition asks for them.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package build.designand.cyvaro.manager.appData

import app.progress.CloudPreferenceResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable as nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectSerializer
import java.time.Instant
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge

@Deprecated("This synthesized declaration should not be used directly")
object CloudPreferenceResponseSerializer : GeneratedSerializer<CloudPreferenceResponse> {
    /**
     * The snake_case serial names are the keys matched in input and written in output. Renaming a
     * Kotlin property does not change them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.appData.CloudPreferenceResponse", this, 2).apply {
        PluginGeneratedSerialDescriptorBridge.addElement(this, "user_preferences", true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "user_preferences_updated_at", true)
    }

    /**
     * Both children are wrapped with nullable here. deserialize and serialize instead pass the
     * bare serializers to the nullable element calls, which handle null themselves.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val localSerializers = CloudPreferenceResponse.serializers
        return arrayOf(
            JsonObjectSerializer.nullable,
            localSerializers[1].nullable,
        )
    }

    override fun deserialize(decoder: Decoder): CloudPreferenceResponse {
        // Each bit of seen0 marks a field that was present in the input
        var seen0 = 0
        val c = decoder.beginStructure(descriptor)
        val localSerializers = CloudPreferenceResponse.serializers
        var userPreferences: JsonObject? = null
        var userPreferencesUpdatedAt: Instant? = null

        loop@ while (true) {
            when (val index = c.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // JsonObjectSerializer works only with the JSON format, so this element cannot
                    // be handled by a non-JSON decoder or encoder.
                    userPreferences = c.decodeNullableSerializableElement(descriptor, 0, JsonObjectSerializer, userPreferences) as JsonObject?
                    seen0 = seen0 or 1
                }
                1 -> {
                    // The form accepted for the timestamp is set by localSerializers[1], not here.
                    // A null or absent value leaves userPreferencesUpdatedAt null.
                    userPreferencesUpdatedAt = c.decodeNullableSerializableElement(descriptor, 1, localSerializers[1], userPreferencesUpdatedAt) as Instant?
                    seen0 = seen0 or 2
                }
                else -> throw UnknownFieldExceptionBridge.create(index)
            }
        }

        c.endStructure(descriptor)
        // Example: a response with only user_preferences gives seen0 = 1 and a null timestamp.
        return CloudPreferenceResponse(seen0, userPreferences, userPreferencesUpdatedAt)
    }

    override fun serialize(encoder: Encoder, value: CloudPreferenceResponse) {
        val it = value
        val userPreferencesUpdatedAt = it.userPreferencesUpdatedAt
        val userPreferences = it.userPreferences
        val output = encoder.beginStructure(descriptor)
        val localSerializers = CloudPreferenceResponse.serializers
        // Fields are written only when the format asks for defaults or the value is set
        if (output.z(descriptor) || userPreferences != null) {
            output.encodeNullableSerializableElement(descriptor, 0, JsonObjectSerializer, userPreferences)
        }

        if (output.z(descriptor) || userPreferencesUpdatedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 1, localSerializers[1], userPreferencesUpdatedAt)
        }

        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
