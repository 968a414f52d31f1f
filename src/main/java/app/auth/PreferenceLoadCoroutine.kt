/*
 * Loads one stored value, chosen by kind, and writes it into a Compose state so that any UI
 * reading that state recomposes. The sources are previous accounts, a saved app icon name from
 * shared preferences, a learning books JSON file, and the day recap time. Kind 2 writes only on a
 * non-null result, while the other kinds always overwrite the state.
 */
package app.auth

import android.content.Context
import androidx.compose.runtime.MutableState
import app.accounts.PreviousAccountsManager
import build.designand.cyvaro.data.DayRecapPreferenceStorage
import build.designand.cyvaro.data.learning.LearningBookLoader
import kotlinx.coroutines.CoroutineScope
import java.time.LocalTime

/**
 * Loads a stored value into [state]; [kind] selects which value is loaded.
 */
class PreferenceLoadCoroutine(
    private val context: Context,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val previousAccounts = PreviousAccountsManager.getPreviousAccounts(context)
                state.value = previousAccounts
            }

            1 -> {
                val prefs = context.getSharedPreferences("GiftClaimPrefs", Context.MODE_PRIVATE)
                val icon = prefs.getString("currentAppIcon", null)
                // A missing key and a stored empty string both leave the state null.
                state.value = icon?.takeIf { it.isNotEmpty() }
            }

            2 -> {
                val loaded = LearningBookLoader(context)
                val booksList = loaded.load("learning_books.json")
                // A null result keeps whatever value the state already held.
                if (booksList != null) {
                    state.value = booksList
                }
            }

            else -> {
                val preferenceStorage = DayRecapPreferenceStorage(context)
                val loadedPreferences = preferenceStorage.load()
                val localTime = loadedPreferences.recapTime
                // Converts the 12-hour recap time to a 24-hour hour (12 AM is hour 0)
                val hour =
                    if (localTime.isAM) {
                        // Example: 12 AM becomes 0 and 7 AM stays 7; in the PM branch, 12 PM stays
                        // 12 and 7 PM becomes 19.
                        if (localTime.hour == 12) 0 else localTime.hour
                    } else {
                        if (localTime.hour == 12) 12 else localTime.hour + 12
                    }
                val minute = localTime.minute
                // LocalTime.of throws DateTimeException if the hour falls outside 0 to 23 or the
                // minute outside 0 to 59.
                state.value = LocalTime.of(hour, minute)
            }
        }
    }
}
