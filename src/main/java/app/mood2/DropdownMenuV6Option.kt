package app.mood2

/** One row of a [DropdownMenuV6] select. */
data class DropdownMenuV6Option(
    val id:       String,
    val label:    String,
    val leading:  String?,
    val trailing: String?
)
