/*
 * Holds one key and value pair; either may be null.
 */
package build.designand.cyvaro.analytics

data class AdditionalParam(
    val key: String?,
    val value: String?
)
