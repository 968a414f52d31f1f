package app.day

/**
 * The three sections of the day screen. [kind] is the label remote phase settings use for the
 * section ("dayStart", "theDay", "endOfDay"); EnumLookup.fromLabel maps it back. Row ids start
 * with the same label as [prefix], e.g. "dayStart-water".
 */
enum class LayoutKey(@JvmField val kind: String) {
    DAY_START("dayStart"),
    THE_DAY("theDay"),
    END_OF_DAY("endOfDay");

    val prefix: String get() = kind
}
