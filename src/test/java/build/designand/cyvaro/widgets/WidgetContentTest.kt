package build.designand.cyvaro.widgets

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.runComposition
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.MainActivity
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.utils.getCurrentDay
import dagger.hilt.android.EntryPointAccessors
import database.DatabaseProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/**
 * The widgets the manifest's receivers hand to the widget host render the
 * program's day from the database (Glance composes the receiver's widget into RemoteViews, which
 * are applied here as the host applies them); a tap on the widget opens the app as a widget entry.
 */
@OptIn(ExperimentalGlanceApi::class)
@RunWith(RobolectricTestRunner::class)
class WidgetContentTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The texts of the renderings until one shows [expected] (the data reaches the content through
     * Room's flows, one rendering per emission), or the last ones after 30 s.
     */
    private fun render(widget: GlanceAppWidget, expected: List<String>): List<String> = runBlocking {
        var last = emptyList<String>()
        withTimeoutOrNull(30_000) {
            widget.runComposition(app)
                .map { views -> texts(views.apply(app, FrameLayout(app))) }
                .first { last = it; it == expected }
        }
        last
    }

    private val database get() = EntryPointAccessors.fromApplication(app, DatabaseProvider::class.java).appDatabase()

    /** A user whose program started [daysAgo] days ago, with today's tasks in [statuses]; the program day. */
    private fun startProgram(daysAgo: Long, vararg statuses: String): Int = runBlocking {
        val user = User(startDate = LocalDate.now().minusDays(daysAgo))
        database.userDao().insertUser(user)
        val day = getCurrentDay(user)
        database.dayItemDao().insertDayItems(statuses.mapIndexed { i, status -> DayItem(day = day, key = "task$i", status = status) })
        day
    }

    @Test
    fun journeyWidgetShowsTheProgramDayOfItsDuration() {
        val day = startProgram(daysAgo = 2).toString()
        val expected = listOf(day, "66")
        assertEquals(expected, render(RiseJourneyWidgetReceiver().glanceAppWidget, expected))
    }

    @Test
    fun colourToneWidgetsShowTodaysTasksLeftAndTheDayInTheSavedTone() {
        app.getSharedPreferences("RisePreferences", Context.MODE_PRIVATE).edit().putString("widget_color_tone_preference", "blue").commit()
        val day = startProgram(4, "todo", "todo", "completed").toString()
        val expected = listOf("2", day, "66", "Blue")
        assertEquals(expected, render(RiseColorToneSmallWidgetReceiver().glanceAppWidget, expected))
        // The medium widget (its own content, ColorToneWidget2) shows the same.
        assertEquals(expected, render(RiseColorToneMediumWidgetReceiver().glanceAppWidget, expected))
    }

    @Test
    fun photoWidgetShowsTodaysTasksLeftWhileTheDayIsOpen() {
        startProgram(5, "todo", "completed")
        assertEquals(listOf("1"), render(RisePhotosLargeWidgetReceiver().glanceAppWidget, listOf("1")))
    }

    @Test
    fun photoWidgetShowsTheDayOverThePhotoOnceTheDayIsDone() {
        val day = startProgram(1, "completed", "partial").toString()
        assertEquals(listOf(day), render(RisePhotosSmallWidgetReceiver().glanceAppWidget, listOf(day)))
    }

    @Test
    fun tappingTheJourneyWidgetOpensTheAppAsAWidgetEntry() {
        startProgram(daysAgo = 3)
        val shown = runBlocking { RiseJourneyWidgetReceiver().glanceAppWidget.runComposition(app).first() }.apply(app, FrameLayout(app))
        fun tappable(view: View): View? = if (view.hasOnClickListeners()) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { tappable(group.getChildAt(it)) } }
        tappable(shown)!!.performClick()

        val opened = shadowOf(app as Application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals("widget", opened.getStringExtra("source"))
    }
}
