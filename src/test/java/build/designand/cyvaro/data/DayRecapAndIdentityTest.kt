/*
 * Checks DayRecapPreferenceStorage's save and load against the SharedPreferences entry it uses,
 * including a partial blob and an unparseable one. Also checks that
 * IdentityStatements.randomStatements deals statements by cycling through the given categories.
 */
package build.designand.cyvaro.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DayRecapAndIdentityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun recapPreferenceRoundTripsAndFallsBackOnBadJson() {
        val storage = DayRecapPreferenceStorage(context)
        // With nothing stored yet, load returns the default preference.
        assertEquals(DayRecapPreference(), storage.load())
        storage.save(DayRecapPreference(DailyTime(hour = 8, minute = 30, isAM = true), mutableListOf(3, 4)))
        assertEquals(DayRecapPreference(DailyTime(hour = 8, minute = 30, isAM = true), mutableListOf(3, 4)), storage.load())
        // A stored blob without a recap time gets the 9 PM default back.
        context.getSharedPreferences("DayRecapPrefs", Context.MODE_PRIVATE).edit()
            .putString("DayRecapPreference", "{\"dayRecapDays\":[5]}").commit()
        // The missing time takes the 9:00 PM default while the stored days [5] are kept.
        assertEquals(DayRecapPreference(DailyTime(hour = 9, minute = 0, isAM = false), mutableListOf(5)), storage.load())
        context.getSharedPreferences("DayRecapPrefs", Context.MODE_PRIVATE).edit()
            .putString("DayRecapPreference", "not json").commit()
        // Text that is not JSON gives the whole default back, dropping the days as well.
        assertEquals(DayRecapPreference(), storage.load())
    }

    @Test
    fun identityStatementsCycleThroughTheChosenCategories() {
        val picked = IdentityStatements.randomStatements(listOf(IdentityStatementCategory.FITNESS, IdentityStatementCategory.DISCIPLINE))
        assertEquals(5, picked.size)
        // Five picks over two categories go round-robin: pick i takes category i mod 2, giving
        // FITNESS, DISCIPLINE, FITNESS, DISCIPLINE, FITNESS.
        assertEquals(
            listOf(IdentityStatementCategory.FITNESS, IdentityStatementCategory.DISCIPLINE, IdentityStatementCategory.FITNESS,
                IdentityStatementCategory.DISCIPLINE, IdentityStatementCategory.FITNESS),
            picked.map { it.first },
        )
        assertTrue(picked.all { (category, text) -> text in IdentityStatements.statements(category) })
        // An empty choice falls back to every category, one statement each, in entries order.
        assertEquals(IdentityStatementCategory.entries, IdentityStatements.randomStatements(emptyList()).map { it.first })
    }
}
