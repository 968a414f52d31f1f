package build.designand.cyvaro.data.program.v6

/**
 * Archetyp-Zuweisung.
 */
data class AssignedArchetype(
    val id: String,
    val name: String,
    val icon: String,
    val description: String,
)
