package build.designand.cyvaro

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import app.billing.AuthenticationManager
import com.russhwolf.settings.SettingsInitializer
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.job
import kotlinx.serialization.json.JsonPrimitive
import org.robolectric.Shadows.shadowOf
import supabase.replacement.SupabaseReplacement

/**
 * The app as MainApp builds it (its DI component), with the back end's replacement (stubs/)
 * listening where the app's setting (res/values/backend.xml) points. Stop it after each test.
 */
class BackEndKit {
    val app: MainApp = ApplicationProvider.getApplicationContext()

    // The settings initializer the manifest's startup provider runs on a device; Auth needs it.
    init { AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java) }

    val server: SupabaseReplacement = SupabaseReplacement.start(app.getString(R.string.supabase_url))
    internal val component = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
    val auth: AuthenticationManager = component.authenticationManager()
    val supabase = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getSupabaseClientProvider(component).get() as SupabaseClient

    /** A shared binding (kind 0) or a view model (kind 1), as the component makes it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> binding(index: Int, kind: Int = 0): T = SingletonBindingFactory(component, index, kind).get() as T

    /** Runs the main looper until [condition] holds, giving the client's threads real time between steps. */
    fun waitFor(tries: Int = 500, condition: () -> Boolean): Boolean {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(10)
        }
        return condition()
    }

    /** The server's rows of [table] whose [column] holds [value]. */
    fun rows(table: String, column: String, value: String?) =
        server.rest.rows(table).filter { (it[column] as? JsonPrimitive)?.content == value }

    /**
     * A guest signed in as "Get started" does it, once its app_users row stands on the server and
     * has been fetched (as the next start does). Returns the user id.
     */
    suspend fun signInGuest(): String {
        auth.signInAnonymously(onError = { throw AssertionError(it) }, onSuccess = null)
        val userId = auth.session!!.user!!.id
        check(waitFor { rows("app_users", "id", userId).isNotEmpty() })
        auth.fetchAppUser(auth.session)
        // The user view model's first load from the database ends before a test sets its user.
        check(waitFor { component.userViewModel().viewModelScope.coroutineContext.job.children.none() })
        return userId
    }

    fun stop() = server.stop()
}
