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
}
