package app.async

import android.app.LocaleManager
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.strings.AppLanguages
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.notifications.FCMTopicManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.google.firebase.FirebaseApp
import org.robolectric.shadows.ShadowLooper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LanguageChoiceTest {

    @Test
    fun choosingALanguageClosesThePickerAndChangesTheAppLanguage() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val german = AppLanguages.supportedLanguages.first { it.tag == "de" }
        // The topic for the new language is already stored, so the sync skips Firebase.
        PreferencesHelper(context).saveString(FCMTopicManager.TOPIC_KEY, "lang_de")
        val pickerVisible = mutableStateOf(true)

        LambdaDispatch(pickerVisible, context, german, 6).invoke()

        assertFalse(pickerVisible.value)
        assertEquals("de", AppLanguages.languageState.value.tag)
        assertEquals("de", context.getSystemService(LocaleManager::class.java)!!.applicationLocales.toLanguageTags())
    }

    /** The real Firebase Messaging queues leaving the old language's topic and joining the new one's. */
    @Test
    fun choosingALanguageMovesThePushSubscriptionToItsTopic() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val was = AppLanguages.languageFlow.value
        PreferencesHelper(context).saveString(FCMTopicManager.TOPIC_KEY, "lang_en")
        // Firebase keeps its pending topic operations in the prefs of the context it started with.
        val fcm = FirebaseApp.getInstance().applicationContext.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        val before = fcm.getString("topic_operation_queue", "")!!

        LambdaDispatch(mutableStateOf(true), context, AppLanguages.supportedLanguages.first { it.tag == "de" }, 6).invoke()
        for (i in 0 until 100) {
            if (fcm.getString("topic_operation_queue", "")!!.endsWith("S!lang_de,")) break
            Thread.sleep(20); ShadowLooper.idleMainLooper()
        }
        AppLanguages.languageFlow.value = was

        assertEquals("U!lang_en,S!lang_de,", fcm.getString("topic_operation_queue", "")!!.removePrefix(before))
        // No Play services answer here, so the topic stored stays the last one Firebase confirmed.
        assertEquals("lang_en", PreferencesHelper(context).getString(FCMTopicManager.TOPIC_KEY))
    }
}
