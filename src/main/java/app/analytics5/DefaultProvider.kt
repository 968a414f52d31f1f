/*
 * Maps a fixed integer id to a default value, which invoke() builds or returns on each call. The
 * values include "true"/"false" strings, booleans, Unit, serializers, a Gson generic type, OkHttp
 * clients and a Retrofit proxy for AnalyticsApi. Nothing is cached, so id 8 builds a new client
 * and proxy on every call. Ids 12 and 26 throw instead of returning, and any id outside 0–28 logs
 * a debug line and returns Unit.
 */
package app.analytics5

import android.util.Log
import app.analytics6.AnalyticsApi
import app.strings.StringFormatter
import build.designand.cyvaro.R
import build.designand.cyvaro.data.habitAcademy.LessonBlock
import build.designand.cyvaro.data.habitAcademy.LessonCTAAction
import androidx.compose.runtime.mutableStateOf
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.github.jan.supabase.auth.providers.builtin.DefaultAuthProvider
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retry.RetryOptions
import state.DefaultState
import ui.Placeholder

/**
 * The id is set at construction, so one instance always yields the same kind of value; callers see
 * only Any? and must cast the result.
 */
class DefaultProvider(val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (id) {
            0 -> return true.toString()
            1 -> return false.toString()
            2 -> return true.toString()
            3 -> return true.toString()
            4 -> return DefaultState()
            5 -> return Unit
            6 -> return true
            7 -> return ListSerializer(Int.serializer())
            8 -> {
                // Builds the cloud functions client and creates a proxy for the API interface.
                val retryOptions = RetryOptions()
                retryOptions.maxRetries = 4
                // Because retryOptions is added as an interceptor, every request made through the
                // proxy below passes through it, with maxRetries already set to 4.
                val client = OkHttpClient.Builder().addInterceptor(retryOptions).build()
                // Retrofit checks that the base URL ends in a slash and that the API is a
                // non-generic interface; every call on the returned proxy becomes one request.
                return Retrofit.Builder()
                    .baseUrl(
                        // The endpoint is a setting; the app context is there from MainApp's start.
                        checkNotNull(StringFormatter.context) { "No app context for the analytics endpoint" }
                            .getString(R.string.analytics_events_base_url)
                    )
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .build()
                    .create(AnalyticsApi::class.java)
            }
            9 -> return DefaultAuthProvider.Config.serializer()
            10 -> return Unit
            11 -> return Unit
            // This id supplies no default: it throws, so code that reads the value without a
            // provider fails on first use.
            12 -> throw IllegalStateException("RiseSemanticColorsV6 was not provided. Wrap your content in RiseThemeV6 { }.")
            13 -> return false
            // The anonymous subclass keeps List<Int> as a full generic Type at runtime, which a
            // plain class literal would lose to erasure.
            14 -> return object : TypeToken<List<Int>>() {}.type
            15 -> return 3
            16 -> return OkHttpClient()
            17 -> return Placeholder()
            18 -> return LessonBlock.serializer()
            19 -> return LessonCTAAction.serializer()
            20 -> return LessonCTAAction.AdjustDifficulty.serializer()
            21 -> return LessonCTAAction.OpenHabitStack.serializer()
            22 -> return LessonCTAAction.OpenProgressCheck.serializer()
            23 -> return LessonCTAAction.OpenTaskEdit.serializer()
            24 -> return Unit
            25 -> return true
            26 -> error("Unexpected call to default provider")
            27 -> return Unit
            // Each call makes a separate Compose state holder starting at false, so two callers
            // never share one.
            28 -> return mutableStateOf(false)
        }

        // Reached only for ids outside 0–28, since every branch above returns or throws.
        Log.d("TranscriptView", "Drag Gesture: End.")
        return Unit
    }
}
