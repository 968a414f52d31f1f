package app.ui8

/**
 * A goal number as the task form's text fields hold it: a whole number without decimals (2.0 reads
 * "2"), any other as written (2.5 reads "2.5"), so toFloatOrNull reads it back.
 */
fun Float.formatGoalValue(): String =
    if (this == toInt().toFloat()) toInt().toString() else toString()
