package app.strings

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalizedStringsTest {

    private val defaultLocale = Locale.getDefault()

    @Before
    fun setUp() {
        // MainApp hands the application context to StringFormatter at start.
        StringFormatter.context = ApplicationProvider.getApplicationContext()
    }

    @After
    fun tearDown() {
        StringFormatter.context = null
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        Locale.setDefault(defaultLocale)
    }

    @Test
    fun englishTextResolvesThroughTablesAndLanguageFollowsLocale() {
        // Entries from the main table, a chunk table and a pair-built table.
        assertEquals(R.string.xp_level_d, LocalizedStrings.getStringResId("XP Level: %d"))
        assertEquals(R.string.do_more_than_push_ups_in_a_week, LocalizedStrings.getStringResId("do more than %@ push ups in a week"))
        assertEquals(R.string.looks_good, LocalizedStrings.getStringResId("Looks good"))
        assertNull(LocalizedStrings.getStringResId("XP Level: 5"))

        assertEquals("XP Level: 5", LocalizedStrings.format("XP Level: %d", 5))
        assertEquals("You did 3 runs in 2025", LocalizedStrings.format("You did %1\$d %2\$@ in 2025", 3, "runs"))
        assertEquals("Week 4 (Focus)", StringFormatter.format("Week %lld (%@)", 4, "Focus"))

        // The in-app language is picked from the locale the app runs in.
        val resolve = AppLanguages::class.java.getDeclaredMethod("resolveCurrentLanguage").apply { isAccessible = true }
        fun languageFor(tag: String): String {
            Locale.setDefault(Locale.forLanguageTag(tag))
            return (resolve.invoke(AppLanguages) as AppLanguage).tag
        }
        assertEquals("de", languageFor("de"))
        assertEquals("pt", languageFor("pt-BR"))
        assertEquals("zh-Hant", languageFor("zh-Hant"))
        assertEquals("zh-Hant", languageFor("zh-TW"))
        assertEquals("zh-Hant", languageFor("zh-Hant-HK"))
        assertEquals("zh-Hans", languageFor("zh-CN"))
        assertEquals("en", languageFor("it-IT"))
    }

    @Test
    fun unknownTextAndMissingArguments() {
        assertEquals("Not a table entry", LocalizedStrings.format("Not a table entry"))
        assertEquals("Hi Sam", LocalizedStrings.format("Hi %s", "Sam"))
        assertEquals("Hi %d [Sam, null]", LocalizedStrings.format("Hi %d", "Sam", null))
        // Task titles not in the table ("%@ push-ups") fill their "%@" placeholders.
        assertEquals("10 reps push-ups", LocalizedStrings.format("%@ push-ups", "10 reps"))
        assertEquals("Read 5 pages of 2", LocalizedStrings.format("Read %1\$@ of %2\$@", "5 pages", 2))
        // A table entry given fewer arguments than it has placeholders shows its template.
        assertEquals("You did %1\$d %2\$s in 2025", LocalizedStrings.format("You did %1\$d %2\$@ in 2025", 3))
    }

    /** The breathing completion screen and the book filter show "Done" as written. */
    @Test
    fun doneReadsAsWritten() {
        assertEquals("Done", LocalizedStrings.format("Done"))
    }

    /** A language chosen in the app (through an AppCompat screen) wins over the device's. */
    @Test
    fun theAppLanguageOverridesTheDeviceLocale() {
        Locale.setDefault(Locale.GERMANY)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        controller.create()
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("pt-BR"))
        val resolve = AppLanguages::class.java.getDeclaredMethod("resolveCurrentLanguage").apply { isAccessible = true }
        assertEquals("pt", (resolve.invoke(AppLanguages) as AppLanguage).tag)
        // With several app languages the first one is used.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("fr,de"))
        assertEquals("fr", (resolve.invoke(AppLanguages) as AppLanguage).tag)
    }

    /** Survey answers show their own labels. */
    @Test
    fun surveyAnswersResolveToTheirLabels() {
        assertEquals(R.string.hours_3_6, LocalizedStrings.getStringResId("3-6 hours"))
        assertEquals("5-10 times", LocalizedStrings.format("5-10 times"))
    }

    /** Without a context, an argument with a dollar sign is filled in as written. */
    @Test
    fun aPriceFillsThePlaceholderAsWritten() {
        StringFormatter.context = null
        assertEquals("Only \$4.99 today", StringFormatter.format("Only %@ today", "\$4.99"))
    }

    /**
     * A chosen language reaches the app's configuration (the per-app locale the system
     * applies), and from then on the strings the tables resolve are shown in its format.
     */
    @Test
    fun choosingALanguageChangesTheShownStrings() {
        assertEquals("Target Quantity: 1.5", LocalizedStrings.format("Target Quantity: %.1f", 1.5))
        assertEquals("2.5 kg", LocalizedStrings.format("%1\$.1f kg", 2.5))

        RuntimeEnvironment.setQualifiers("de")
        Locale.setDefault(Locale.GERMAN)
        assertEquals("Target Quantity: 1,5", LocalizedStrings.format("Target Quantity: %.1f", 1.5))
        val resolve = AppLanguages::class.java.getDeclaredMethod("resolveCurrentLanguage").apply { isAccessible = true }
        assertEquals("Deutsch", (resolve.invoke(AppLanguages) as AppLanguage).name)
    }
}
