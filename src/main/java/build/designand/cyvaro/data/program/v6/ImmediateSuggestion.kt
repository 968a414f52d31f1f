/*
 * Bundles a suggestion's icon, title and explanation as plain strings.
 */
package build.designand.cyvaro.data.program.v6

data class ImmediateSuggestion(val icon: String, val title: String, val explanation: String)
