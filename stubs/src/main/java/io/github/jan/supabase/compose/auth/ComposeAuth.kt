// Stand-in for the ComposeAuth plugin of supabase-kt (io.github.jan-tennert.supabase:compose-auth),
// which is not served here. Only the members the app uses: the plugin with its install companion and
// config. The app signs in with Google through the Credential Manager itself and calls none of the
// plugin's native sign-in composables, so none is stood in for; the plugin only carries its config.
package io.github.jan.supabase.compose.auth

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.SupabaseSerializer
import io.github.jan.supabase.plugins.CustomSerializationConfig
import io.github.jan.supabase.plugins.CustomSerializationPlugin
import io.github.jan.supabase.plugins.SupabasePlugin
import io.github.jan.supabase.plugins.SupabasePluginProvider

sealed interface ComposeAuth : SupabasePlugin<ComposeAuth.Config>, CustomSerializationPlugin {

    /** [serializer] is used for the native sign-in results; null means the client's default serializer. */
    data class Config(
        override var serializer: SupabaseSerializer? = null
    ) : CustomSerializationConfig

    companion object : SupabasePluginProvider<Config, ComposeAuth> {

        override val key: String = "composeauth"

        override fun create(supabaseClient: SupabaseClient, config: Config): ComposeAuth =
            ComposeAuthImpl(config, supabaseClient)

        override fun createConfig(init: Config.() -> Unit): Config = Config().apply(init)
    }
}

internal class ComposeAuthImpl(
    override val config: ComposeAuth.Config,
    override val supabaseClient: SupabaseClient,
) : ComposeAuth {

    override val serializer: SupabaseSerializer = config.serializer ?: supabaseClient.defaultSerializer
}
