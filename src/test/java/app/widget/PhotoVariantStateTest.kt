/*
 * Runs the photo widget's state update on an in-memory preferences object and reads back the
 * photo_variant int it writes.
 */
package app.widget

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The photo widgets copy the saved variant id into their photo_variant state. */
class PhotoVariantStateTest {

    /**
     * runBlocking lets the suspend update run from a plain test.
     */
    private fun store(variantId: Int, state: MutablePreferences) = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (PhotoVariantSuspendLambda(EnumLookups.fromBadgeId(variantId), null, 0) as suspend (MutablePreferences) -> Unit)(state)
    }

    @Test
    fun savedVariantIsStored_unknownIdFallsBackToTheFirst() {
        val state = mutablePreferencesOf()
        store(2, state)
        assertEquals(2, state[intPreferencesKey("photo_variant")])
        // The same state is reused, so reading 0 shows that the unknown id 7 overwrites the
        // earlier 2 rather than leaving it.
        store(7, state)
        assertEquals(0, state[intPreferencesKey("photo_variant")])
    }
}
