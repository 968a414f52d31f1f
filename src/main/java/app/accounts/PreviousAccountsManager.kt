/*
 * Keeps a most-recent-first list of up to three past sign-in emails as one JSON string under a
 * single key in private SharedPreferences. Reading decodes the whole list, saving reads that list,
 * changes it and writes it back, and clearing removes the key. Every method catches its own
 * exceptions and logs them, so callers get an empty list or a silent no-op instead of an error.
 */
package app.accounts

import android.content.Context
import android.util.Log
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

object PreviousAccountsManager {
    private const val PREFS = "rise_prev_accounts"
    private const val KEY = "previous_accounts"
    private const val LOG_TAG = "Rise [PrevAccounts]"

    /**
     * ignoreUnknownKeys lets stored JSON with extra fields still decode, and lenient mode relaxes
     * strict JSON syntax rules when parsing.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    fun getPreviousAccounts(context: Context): List<PreviousAccount> {
        return try {
            Log.d(LOG_TAG, "getPreviousAccounts: reading from SharedPreferences")
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            // A missing key returns an empty list at once, and unreadable JSON throws into the
            // catch, which also returns an empty list.
            val jsonStr = prefs.getString(KEY, null) ?: return emptyList()
            val decoded = json.decodeFromString(ListSerializer(PreviousAccount.serializer()), jsonStr)
            Log.d(LOG_TAG, "getPreviousAccounts: size=${decoded.size}, emails=${decoded.map { it.email }}")
            decoded
        } catch (e: Exception) {
            Log.e(LOG_TAG, "getPreviousAccounts: failed - ${e.localizedMessage}", e)
            emptyList()
        }
    }

    fun savePreviousAccount(context: Context, email: String, provider: String?) {
        try {
            Log.d(LOG_TAG, "savePreviousAccount: request email=$email, provider=$provider")
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            // Reuses getPreviousAccounts, so an unreadable stored list is treated as empty and
            // gets overwritten by this save.
            val current = getPreviousAccounts(context).toMutableList()
            // Remove existing entry for this email
            current.removeAll { it.email == email }
            // Add to front
            current.add(0, PreviousAccount(email = email, provider = provider, lastUsed = System.currentTimeMillis()))
            // Keep only 3
            val trimmed = current.take(3)
            // apply() writes to disk in the background. For example, stored [a, b, c] becomes [b,
            // a, c] when b is saved, and [d, a, b] when d is saved, because c is dropped by
            // take(3).
            prefs.edit().putString(KEY, json.encodeToString(ListSerializer(PreviousAccount.serializer()), trimmed)).apply()
            Log.d(LOG_TAG, "savePreviousAccount: saved size=${trimmed.size}, emails=${trimmed.map { it.email }}")
        } catch (e: Exception) {
            Log.e(LOG_TAG, "savePreviousAccount: failed - ${e.localizedMessage}", e)
        }
    }

    fun clearPreviousAccounts(context: Context) {
        try {
            Log.d(LOG_TAG, "clearPreviousAccounts: clearing SharedPreferences key=$KEY")
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            prefs.edit().remove(KEY).apply()
            Log.d(LOG_TAG, "clearPreviousAccounts: done")
        } catch (e: Exception) {
            Log.e(LOG_TAG, "clearPreviousAccounts: failed - ${e.localizedMessage}", e)
        }
    }
}
