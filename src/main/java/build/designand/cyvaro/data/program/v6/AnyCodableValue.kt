/*
 * Represents any JSON value as a closed set of Kotlin cases, so arbitrary nested data can sit
 * inside serializable models, with all encoding and decoding handled by AnyCodableValueSerializer.
 * Each typed accessor returns the wrapped value when the case matches and null otherwise.
 */
package build.designand.cyvaro.data.program.v6

import kotlinx.serialization.Serializable

/**
 * Wrapper for a dynamically-typed JSON value.
 */
@Serializable(with = AnyCodableValueSerializer::class)
sealed class AnyCodableValue {
    data class StringValue(val value: String) : AnyCodableValue()
    data class IntValue(val value: Int) : AnyCodableValue()
    data class DoubleValue(val value: Double) : AnyCodableValue()
    data class BoolValue(val value: Boolean) : AnyCodableValue()
    data class ArrayValue(val value: List<AnyCodableValue>) : AnyCodableValue()
    data class DictionaryValue(val value: Map<String, AnyCodableValue>) : AnyCodableValue()
    /**
     * Marks an explicit JSON null, unlike an accessor returning null because the case does not
     * match.
     */
    object Null : AnyCodableValue()

    val stringValue: String? get() = (this as? StringValue)?.value
    val intValue: Int? get() = (this as? IntValue)?.value
    // Integer values are also readable as a Double.
    val doubleValue: Double? get() = when (this) {
        is DoubleValue -> value
        is IntValue -> value.toDouble()
        else -> null
    }
    val boolValue: Boolean? get() = (this as? BoolValue)?.value
    val arrayValue: List<AnyCodableValue>? get() = (this as? ArrayValue)?.value
    val dictionaryValue: Map<String, AnyCodableValue>? get() = (this as? DictionaryValue)?.value
    /**
     * Non-string elements are dropped, so ["a", 1] yields ["a"]; the result is null only when this
     * is not an array.
     */
    val stringArrayValue: List<String>? get() = arrayValue?.mapNotNull { it.stringValue }
}
