package build.designand.cyvaro

import android.content.Context
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.russhwolf.settings.SettingsInitializer
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.SettingsSessionManager
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.user.UserSession
import io.github.jan.supabase.compose.auth.ComposeAuth
import io.github.jan.supabase.functions.Functions
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.storage.Storage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Binding 7: the component's Supabase client talks to the configured back end, has its plugins and keeps the session in "supabase_session". */
@RunWith(RobolectricTestRunner::class)
class SupabaseClientBindingTest {

    @Test
    fun clientHasItsPlugins_andTheSessionIsStoredInSupabaseSessionPrefs() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        // The manifest's startup provider runs this initializer on a device; Robolectric starts no
        // providers, so the test runs it. The Auth plugin's default code-verifier store needs it.
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        val component = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        val client = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getSupabaseClientProvider(component).get() as SupabaseClient

        assertSame(client, DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getSupabaseClientProvider(component).get())
        // The setting (res/values/backend.xml) points the client at this machine over plain http.
        assertEquals("127.0.0.1:54321", client.supabaseUrl)
        assertFalse(client.useHTTPS)
        val plugins = client.pluginManager
        assertNotNull(plugins.getPluginOrNull(Postgrest))
        assertNotNull(plugins.getPluginOrNull(Auth))
        assertNotNull(plugins.getPluginOrNull(Functions))
        assertNotNull(plugins.getPluginOrNull(Storage))
        assertNotNull(plugins.getPluginOrNull(Realtime))
        assertNotNull(plugins.getPluginOrNull(ComposeAuth))

        val session = UserSession(accessToken = "access-1", refreshToken = "refresh-1", expiresIn = 3600, tokenType = "bearer")
        runBlocking { client.auth.importSession(session, autoRefresh = false) }

        val stored = app.getSharedPreferences("supabase_session", Context.MODE_PRIVATE)
            .getString(SettingsSessionManager.SETTINGS_KEY, null)
        assertTrue(stored.orEmpty().contains("access-1"))
        // A client the binding builds anew reads the same store.
        val again = SingletonBindingFactory(component, 7, 0).get() as SupabaseClient
        assertEquals("refresh-1", runBlocking { again.auth.sessionManager.loadSession() }?.refreshToken)
        runBlocking {
            client.close()
            again.close()
        }
    }
}
