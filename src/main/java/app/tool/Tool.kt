/*
 * Plain value record for a tool: id, names and image name.
 */
package app.tool

data class Tool(
    val id: String,
    val name: String,
    val subtitle: String,
    val imageName: String,
)
