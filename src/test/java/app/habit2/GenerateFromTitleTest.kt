/*
 * Runs GenerateFromTitle against BackEndKit's supabase client with the title Juggle and mostly
 * null form states. The first test lets generate finish and checks the error text, loading off and
 * an unchanged quantity. The second starts generate undispatched, cancels it during the request,
 * and checks that loading still ends with no error. The kit is stopped after each test.
 */
package app.habit2

import androidx.compose.runtime.mutableStateOf
import app.featureflags.ImageStylePreferences
import app.featureflags.UnitFormatter
import build.designand.cyvaro.BackEndKit
import hf.HabitTaskManager
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A task generated from its title asks the back end's generate-custom-task-data; the
 * replacement finds nothing, so the form shows the function's message and stops loading, its
 * fields untouched.
 */
@RunWith(RobolectricTestRunner::class)
class GenerateFromTitleTest {
    private val kit = BackEndKit()

    @After
    fun tearDown() = kit.stop()

    @Test
    fun aTitleWithNoMatchShowsTheFunctionsMessage() = runBlocking {
        val manager = HabitTaskManager(UnitFormatter(kit.app), ImageStylePreferences(kit.app))
        // The manager is pointed at the kit's client so the back-end call goes there.
        manager.supabase = kit.supabase
        val error = mutableStateOf<String?>(null)
        val loading = mutableStateOf(true)
        val quantity = mutableStateOf("5")
        // Every other form field gets its own fresh null state, so only the states generate writes
        // change.
        fun <T> none() = mutableStateOf<T?>(null)

        GenerateFromTitle(
            manager, error, loading, mutableStateOf("Juggle"), none(), none(), none(), quantity, none(),
            none(), none(), none(), none(), none(), none(), none(), none(), none(), none(), none(),
            none(), none(), none(), none(), none(),
        ).generate()

        assertEquals("No task could be made from this title.", error.value)
        assertFalse(loading.value)
        // The quantity keeps the 5 it had, so a failed generation leaves fields untouched.
        assertEquals("5", quantity.value)
    }

    /** Leaving the screen cancels the request in flight: no error is shown and loading stops. */
    @Test
    fun aCancelledRequestShowsNoError() = runBlocking {
        val manager = HabitTaskManager(UnitFormatter(kit.app), ImageStylePreferences(kit.app))
        manager.supabase = kit.supabase
        val error = mutableStateOf<String?>(null)
        val loading = mutableStateOf(true)
        fun <T> none() = mutableStateOf<T?>(null)

        // UNDISPATCHED runs generate at once up to its first suspension, so the cancel below hits
        // it while the request is in flight.
        val request = launch(start = CoroutineStart.UNDISPATCHED) {
            GenerateFromTitle(
                manager, error, loading, mutableStateOf("Juggle"), none(), none(), none(), mutableStateOf("5"), none(),
                none(), none(), none(), none(), none(), none(), none(), none(), none(), none(), none(),
                none(), none(), none(), none(), none(),
            ).generate()
        }
        // cancelAndJoin waits until the coroutine has finished, so the states are read after
        // generate's cleanup has run.
        request.cancelAndJoin()

        assertNull(error.value)
        assertFalse(loading.value)
    }
}
