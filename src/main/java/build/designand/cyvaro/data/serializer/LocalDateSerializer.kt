/*
 * Reads and writes LocalDate values as epoch milliseconds at the start of the day in the system
 * time zone, and accepts several shapes of JSON input when decoding. Both directions use
 * ZoneId.systemDefault(), so a value comes back as the same date only while that zone stays the
 * same.
 */
package build.designand.cyvaro.data.serializer

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive

object LocalDateSerializer : KSerializer<LocalDate> {
    /**
     * Declared as LONG because serialize always writes a long.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LocalDate", PrimitiveKind.LONG)

    // JSON input may be an ISO instant, an ISO local date or epoch millis; other formats read epoch millis.
    override fun deserialize(decoder: Decoder): LocalDate {
        val targetZone = ZoneId.systemDefault()
        // Null for non-JSON formats, which go straight to decodeLong below.
        val element = (decoder as? JsonDecoder)?.decodeJsonElement()
        if (element is JsonPrimitive) {
            try {
                if (element.isString) {
                    val rawValue = element.content
                    return try {
                        // Full instants are converted in the local zone, so 23:30 UTC read in a
                        // UTC+2 zone gives the next day.
                        ZonedDateTime.ofInstant(Instant.parse(rawValue), targetZone).toLocalDate()
                    } catch (e: DateTimeParseException) {
                        // A DateTimeParseException here escapes to the outer catch, which still
                        // accepts a quoted epoch-millis string.
                        LocalDate.parse(rawValue, DateTimeFormatter.ISO_LOCAL_DATE)
                    }
                }
                return ZonedDateTime.ofInstant(Instant.ofEpochMilli(element.content.toLong()), targetZone)
                    .toLocalDate()
            } catch (e: Exception) {
                val rawValue = element.content
                // Reached for unparseable strings, non-integer numbers such as 1.5, or a JSON
                // null; only text that parses as a whole Long recovers.
                val epochMillis = rawValue.toLongOrNull()
                    ?: throw IllegalArgumentException("Unsupported LocalDate JSON value: $rawValue")
                return ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), targetZone)
                    .toLocalDate()
            }
        }

        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(decoder.decodeLong()), targetZone)
            .toLocalDate()
    }

    override fun serialize(encoder: Encoder, value: LocalDate) {
        encoder.encodeLong(
            value.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        )
    }
}
