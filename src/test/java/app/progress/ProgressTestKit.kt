package app.progress

import androidx.startup.AppInitializer
import com.russhwolf.settings.SettingsInitializer
import android.content.Context
import androidx.room.Room
import app.billing.AuthenticationManager
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.AppDatabase
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository
import build.designand.cyvaro.data.model.schedule.ScheduleRepository
import build.designand.cyvaro.data.model.user.UserRepository
import hf.UserPreferenceManager
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.annotations.SupabaseInternal
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.functions.Functions
import io.github.jan.supabase.postgrest.Postgrest
import io.ktor.client.plugins.api.createClientPlugin
import java.util.concurrent.CopyOnWriteArrayList

/** The managers' collaborators wired as the app's component wires them, with no back end. */
open class ProgressTestKit(val context: Context) {
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val userRepository = UserRepository(db.userDao())

    // The settings initializer the manifest's startup provider runs on a device (Robolectric starts
    // no providers); Auth's code-verifier store needs it.
    init { AppInitializer.getInstance(context).initializeComponent(SettingsInitializer::class.java) }

    /** "METHOD /path" of every request the client tried to send, so a test can tell which calls a rule made. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    // Nothing listens on this port, so every back-end call fails as it does without a network.
    val supabase: SupabaseClient = createSupabaseClient("http://127.0.0.1:9", "test-anon-key") {
        @OptIn(SupabaseInternal::class)
        httpConfig {
            install(createClientPlugin("RequestLog") {
                onRequest { request, _ -> requests += "${request.method.value} ${request.url.build().encodedPath}" }
            })
        }
        install(Auth) {
            sessionManager = MemorySessionManager()
            autoLoadFromStorage = false
            alwaysAutoRefresh = false
            enableLifecycleCallbacks = false
        }
        // Postgrest retries a failed read three times, seconds apart; with nothing listening that only slows a test.
        install(Postgrest) { maxRetries = 0 }
        install(Functions)
    }

    fun auth() = AuthenticationManager(
        startDateSyncer = UserViewModel(userRepository),
        supabase = supabase,
        preferences = PreferencesHelper(context),
        userContext = UserPreferenceManager(context),
        context = context,
    )

    fun programDays() = ProgramDayManager(
        context, auth(), UserViewModel(userRepository), ProgramMetaDataRepository(db.programMetaDataDao()),
        DayItemRepository(db.dayItemDao()), ScheduleRepository(db.scheduleDao()),
    )
}
