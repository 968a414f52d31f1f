package app.habit2

import androidx.compose.runtime.mutableStateOf
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import build.designand.cyvaro.MainApp
import build.designand.cyvaro.data.program.HabitKind
import com.russhwolf.settings.SettingsInitializer
import hf.HabitTaskManager
import app.habit.HabitTaskDeleteAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The custom task sheet's add action on the app's habit task store (DI binding of
 * HabitTaskManager): a quantity task becomes custom_<slug> with its unit and bounds and is handed
 * on once saved; a second task of the same name is refused with a message; the editor's delete
 * (HabitTaskDeleteAction, deleteCustomTask) removes a custom task only.
 */
@RunWith(RobolectricTestRunner::class)
class HabitTaskCreatorTest {
    @Test
    fun aCustomTaskIsStoredASecondOfTheSameNameIsRefusedAndTheTaskIsDeleted() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        val store = SingletonCImpl.getHabitTaskManagerProvider(app.generatedComponent() as SingletonCImpl).get() as HabitTaskManager
        val base = store.getHabitTasks().first()
        val name = mutableStateOf("Read Books!")
        val error = mutableStateOf<String?>(null)
        val reported = ArrayList<Any?>()
        fun <T> s(v: T) = mutableStateOf(v)
        val add = HabitTaskCreator(false, store, CoroutineScope(Dispatchers.Main), name, error, s(false), s("10"), s("40"),
            s(true), s<String?>("quantity"), s<Boolean?>(null), s("4"), s<List<String>?>(listOf("wisdom")), s(""),
            s<Float?>(2f), s(""), s(" pages "), s<String?>("medium"), s<Boolean?>(null), s<Boolean?>(null), s<Int?>(null),
            s<Boolean?>(null), s<String?>(null), s("6"), s(null), s(null), s<Map<String, String>?>(null), s<String?>(null), 0,
            { reported.add(it) })

        add()
        ShadowLooper.idleMainLooper()
        val task = store.getHabitTask("custom_read_books")!!
        assertEquals(HabitKind.QUANTITY, task.kind)
        assertEquals(10f, task.initialQuantity)
        assertEquals(40f, task.targetQuantity)
        assertEquals("pages", task.unit)
        assertEquals(4, task.initialFrequency)
        assertEquals("wisdom", task.category)
        assertEquals(listOf<Any?>(task), reported)
        assertNull(error.value)

        name.value = "read books"
        add()
        ShadowLooper.idleMainLooper()
        assertTrue(error.value!!.contains("already exists"))
        assertEquals(1, reported.size)

        // The editor's delete: the custom task leaves the store and the selection; a base task stays.
        store.setSelectedTaskKeys(listOf(task.taskKey, base.taskKey))
        val shown = mutableStateOf<Any?>(task)
        val deleting = mutableStateOf(true)
        val refresh = mutableStateOf(4)
        HabitTaskDeleteAction(store, task, CoroutineScope(Dispatchers.Main), shown, deleting, refresh, 0).invoke()
        HabitTaskDeleteAction(store, base, CoroutineScope(Dispatchers.Main), shown, deleting, refresh, 1).invoke()
        ShadowLooper.idleMainLooper()
        assertNull(store.getHabitTask(task.taskKey))
        assertEquals(listOf(base.taskKey), store.selectedTaskKeys)
        assertEquals(base, store.getHabitTask(base.taskKey))
        assertEquals(listOf(null, false, 6), listOf(shown.value, deleting.value, refresh.value))
    }
}
