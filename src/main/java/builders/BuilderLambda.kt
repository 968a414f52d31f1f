package builders

import kotlinx.serialization.json.JsonBuilder

/** Configuration blocks of the Supabase client (binding 7), picked by [kind]. */
class BuilderLambda(
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            9 -> {
                // The client's own Json: rows and function replies may carry fields the app's
                // classes do not declare, so unknown keys are skipped instead of failing decoding.
                val builder = arg as JsonBuilder
                builder.ignoreUnknownKeys = true
            }
            // The block a plugin is installed with when the app gives none (Postgrest, Functions,
            // Storage): the plugin keeps its default config.
            10 -> Unit
            else -> throw AssertionError(kind)
        }
    }
}
