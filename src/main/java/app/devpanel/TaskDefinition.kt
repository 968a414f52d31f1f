package app.devpanel

data class TaskDefinition(
    val key: String,
    val title: String,
    val quantity: Float,
    val category: String,
    val kind: String
) {
    // Hash and text forms take the fields in key, title, category, kind, quantity order.
    override fun hashCode(): Int {
        // Uses the same five fields as the generated equals, so equal definitions always produce
        // equal hashes.
        var result = key.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + kind.hashCode()
        return 31 * result + quantity.hashCode()
    }

    override fun toString(): String =
        "E2ETaskDef(key=$key, title=$title, category=$category, kind=$kind, quantity=$quantity)"
}
