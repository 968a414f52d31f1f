package app.billing

import androidx.startup.AppInitializer
import com.russhwolf.settings.SettingsInitializer
import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.progress.UserViewModel
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.AppDatabase
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.user.UserRepository
import hf.UserPreferenceManager
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import org.robolectric.Shadows.shadowOf

/** The billing and sign-in managers wired as the app's component wires them, with no back end. */
class BillingTestKit(val context: Context) {
    val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val userRepository = UserRepository(db.userDao())
    val holder = SubscriptionStatusHolder().also { it.status = SubscriptionStatus.LOADING }
    val subscriptions = SubscriptionViewModel(context, userRepository, DayItemRepository(db.dayItemDao()), holder)

    // The settings initializer the manifest's startup provider runs on a device (Robolectric starts
    // no providers); Auth's code-verifier store needs it.
    init { AppInitializer.getInstance(context).initializeComponent(SettingsInitializer::class.java) }

    // Nothing listens on this port, so every back-end call fails as it does without a network.
    val supabase: SupabaseClient = createSupabaseClient("http://127.0.0.1:9", "test-anon-key") {
        install(Auth) {
            sessionManager = MemorySessionManager()
            autoLoadFromStorage = false
            alwaysAutoRefresh = false
            enableLifecycleCallbacks = false
        }
        install(Postgrest)
    }

    fun auth() = AuthenticationManager(
        startDateSyncer = UserViewModel(userRepository),
        supabase = supabase,
        preferences = PreferencesHelper(context),
        userContext = UserPreferenceManager(context),
        context = context,
    )

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(tries: Int = 300, condition: () -> Boolean) {
        repeat(tries) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }
}
