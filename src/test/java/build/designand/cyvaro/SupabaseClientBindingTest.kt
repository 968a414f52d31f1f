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
import io.github.jan.supabase.realtime.realtime
import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.json.Json
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Binding 7: the component's Supabase client keeps the session in "supabase_session". */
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

        val session = UserSession(accessToken = "access-1", refreshToken = "refresh-1", expiresIn = 3600, tokenType = "bearer")
        runBlocking { client.auth.importSession(session, autoRefresh = false) }

        val stored = app.getSharedPreferences("supabase_session", Context.MODE_PRIVATE)
            .getString(SettingsSessionManager.SETTINGS_KEY, null)
        assertTrue(stored.orEmpty().contains("access-1"))
        // A client the binding builds anew reads the same store.
        val again = SingletonBindingFactory(component, 7, 0).get() as SupabaseClient
        assertEquals("refresh-1", runBlocking { again.auth.sessionManager.loadSession() }?.refreshToken)
        // Realtime reconnects after 15 s (ConfigLambda kind 2); the shared Json (binding 29,
        // ConfigLambda kind 1) reads lenient JSON with unknown keys.
        assertEquals(15.seconds, client.realtime.config.reconnectDelay)
        val json = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getJsonProvider(component).get() as Json
        assertEquals(mapOf("a" to 1), json.decodeFromString<Map<String, Int>>("{a: 1}"))
        runBlocking {
            client.close()
            again.close()
        }
    }
}
