/*
 * Converts AnyCodableValue to and from a kotlinx JSON element tree, and works only with JSON
 * encoders and decoders. Decoding reads the whole JsonElement and then walks it recursively into
 * the sealed cases. Encoding builds the matching JsonElement first and writes it in a single call.
 */
package build.designand.cyvaro.data.program.v6

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull

object AnyCodableValueSerializer : KSerializer<AnyCodableValue> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("AnyCodableValue")

    override fun deserialize(decoder: Decoder): AnyCodableValue {
        // Any other format fails here with IllegalArgumentException, because the conversion needs
        // direct access to the JsonElement.
        require(decoder is JsonDecoder) { "AnyCodableValue can only be deserialized from JSON" }
        return fromJsonElement(decoder.decodeJsonElement())
    }

    override fun serialize(encoder: Encoder, value: AnyCodableValue) {
        require(encoder is JsonEncoder) { "AnyCodableValue can only be serialized to JSON" }
        encoder.encodeJsonElement(toJsonElement(value))
    }

    /**
     * Recurses into arrays and objects, so the nesting of the result follows the input exactly.
     */
    private fun fromJsonElement(element: JsonElement): AnyCodableValue = when (element) {
        is JsonNull -> AnyCodableValue.Null
        is JsonPrimitive -> when {
            // Quoted primitives always stay strings even when they look numeric, so "5" becomes
            // StringValue("5").
            element.isString -> AnyCodableValue.StringValue(element.content)
            else -> element.booleanOrNull?.let { AnyCodableValue.BoolValue(it) }
                ?: element.intOrNull?.let { AnyCodableValue.IntValue(it) }
                ?: element.content.toDoubleOrNull()?.let { AnyCodableValue.DoubleValue(it) }
                ?: AnyCodableValue.StringValue(element.content)
        }
        is JsonArray -> AnyCodableValue.ArrayValue(element.map { fromJsonElement(it) })
        is JsonObject -> AnyCodableValue.DictionaryValue(
            element.mapValues { fromJsonElement(it.value) }
        )
    }

    /**
     * Mirrors fromJsonElement case by case and recurses through arrays and dictionary values.
     */
    private fun toJsonElement(value: AnyCodableValue): JsonElement = when (value) {
        is AnyCodableValue.StringValue -> JsonPrimitive(value.value)
        is AnyCodableValue.IntValue -> JsonPrimitive(value.value)
        is AnyCodableValue.DoubleValue -> JsonPrimitive(value.value)
        is AnyCodableValue.BoolValue -> JsonPrimitive(value.value)
        is AnyCodableValue.ArrayValue -> JsonArray(value.value.map { toJsonElement(it) })
        is AnyCodableValue.DictionaryValue -> JsonObject(value.value.mapValues { toJsonElement(it.value) })
        AnyCodableValue.Null -> JsonNull
    }
}
