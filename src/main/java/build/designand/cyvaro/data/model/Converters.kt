/*
 * Room type converters that turn UUIDs, dates, date-times and string or integer lists into strings
 * or epoch millis for storage, and parse them back.
 */
package build.designand.cyvaro.data.model

import androidx.room.TypeConverter

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.UUID

import kotlinx.datetime.LocalDateTime

class Converters {

  @TypeConverter
  fun fromUUID(uuid: UUID?): String? = uuid?.toString()

  @TypeConverter
  fun toUUID(uuidString: String?): UUID? = uuidString?.let { UUID.fromString(it) }

  /**
   * Stores the date as UTC midnight in epoch millis, and toLocalDate reads it back in UTC, so the
   * day round-trips unchanged.
   */
  @TypeConverter
  fun fromLocalDate(localDate: LocalDate?): Long? = localDate?.atStartOfDay()?.toInstant(ZoneOffset.UTC)?.toEpochMilli()

  @TypeConverter
  fun toLocalDate(timestamp: Long?): LocalDate? = timestamp?.let {
    Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()
  }

  @TypeConverter
  fun fromLocalDateTime(dateTime: LocalDateTime?): String? = dateTime?.toString()

  @TypeConverter
  fun toLocalDateTime(dateTimeString: String?): LocalDateTime? = dateTimeString?.let {
    LocalDateTime.parse(it)
  }

  /**
   * Comma-joined, and on read empty elements are filtered out, so ["a", ""] comes back as ["a"].
   */
  @TypeConverter
  fun fromStringList(value: List<String>?): String? = value?.joinToString(",")

  @TypeConverter
  fun toStringList(value: String?): List<String>? = value?.split(",")?.filter { it.isNotEmpty() }

  /**
   * Null and empty both become "[]", so a stored null reads back as an empty list, not null.
   */
  @TypeConverter
  fun fromIntList(value: List<Int>?): String = if (value.isNullOrEmpty()) {
    "[]"
  } else {
    value.joinToString(separator = ",", prefix = "[", postfix = "]")
  }

  @TypeConverter
  fun toIntList(value: String?): List<Int> {
    if (value.isNullOrEmpty() || value == "[]") return emptyList()

    val cleanedValue = value.trim().removePrefix("[").removeSuffix("]").trim()
    if (cleanedValue.isEmpty()) return emptyList()

    // Elements that fail to parse are dropped, so "[1, x, 3]" yields [1, 3].
    return cleanedValue.split(",").mapNotNull {
      val trimmedElement = it.trim()
      @Suppress("SwallowedException")
      try {
        trimmedElement.toInt()
      } catch (e: java.lang.NumberFormatException) {
        null
      }
    }
  }
}
