package build.designand.cyvaro

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManagerInitializer
import app.billing.SubscriptionViewModel
import com.google.firebase.FirebaseApp
import com.russhwolf.settings.SettingsInitializer
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import supabase.replacement.SupabaseReplacement

/**
 * Boots the app as the manifest declares it (MainApp, then MainActivity), lets the first screen
 * settle, prints the texts it shows and writes a PNG of it. Not part of the test suite (the name
 * does not match surefire's test patterns); run it by name:
 *
 *     mvn -B test -Dtest=BootRunner -Dsurefire.failIfNoSpecifiedTests=false
 *
 * The back end's replacement (stubs/) is started first and stopped at the end.
 *
 * System properties: boot.activity (class to launch), boot.settleMs (virtual time to let the first
 * screen settle, default 15000), boot.png (output, default target/first-screen.png), boot.tap (a
 * text to tap once the first screen has settled; the texts of the screen that follows, the
 * subscription status and the back end's app_users rows are printed).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class BootRunner {

    @Test
    fun bootToFirstScreen() {
        // Robolectric has created the manifest's application and run its onCreate before this line.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The back end's replacement (stubs/) first, where the app's setting points its client.
        val backEnd = SupabaseReplacement.start(app.getString(R.string.supabase_url))
        try {
            boot(app, backEnd)
        } finally {
            backEnd.stop()
        }
    }

    private fun boot(app: Application, backEnd: SupabaseReplacement) {
        println("== application started: ${app.javaClass.name} ==")
        // Robolectric starts no content providers: do what the manifest's start-up providers do on a device.
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        FirebaseApp.initializeApp(app)
        // Looked up by name, so this file compiles while MainActivity is still left out of the build.
        val activityName = System.getProperty("boot.activity", "build.designand.cyvaro.MainActivity")
        val activityClass = try {
            Class.forName(activityName).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("== $activityName is not in the build yet (sources-not-built.txt): the start ends after the application ==")
            return
        }
        BootTabs.startStatus(app)
        val controller = Robolectric.buildActivity(activityClass).setup()
        settle(System.getProperty("boot.settleMs", "15000").toLong())

        val root = controller.get().window.decorView
        println("== texts on the first screen ==")
        screenTexts(root).forEach { println(it) }
        BootTabs.shootTabs(root)
        val png = File(System.getProperty("boot.png", "target/first-screen.png"))
        writePng(root, png)
        println("== screenshot: ${png.absolutePath} ==")

        val tap = System.getProperty("boot.tap") ?: return
        println(if (tap(root, tap)) "== tapped \"$tap\" ==" else "== \"$tap\" is not on the screen ==")
        settle(System.getProperty("boot.settleMs", "15000").toLong())
        println("== texts after the tap ==")
        screenTexts(controller.get().window.decorView).forEach { println(it) }
        val component = (app as MainApp).generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        val subscriptions = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getSubscriptionManagerProvider(component).get() as SubscriptionViewModel
        println("== status: ${subscriptions.getSubscriptionStatus()} ==")
        println("== app_users rows on the back end: ${backEnd.rest.rows("app_users")} ==")
    }

    internal companion object {

        /** Advances the main looper's clock in steps, giving background threads real time between them. */
        fun settle(virtualMs: Long) {
            val looper = shadowOf(Looper.getMainLooper())
            var elapsed = 0L
            while (elapsed < virtualMs) {
                looper.idleFor(Duration.ofMillis(100))
                Thread.sleep(10)
                elapsed += 100
            }
            looper.idle()
        }

        /** Texts of every shown TextView and every Compose semantics node, in tree order. */
        fun screenTexts(view: View): List<String> {
            val out = mutableListOf<String>()
            fun collect(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "[$it]" }
                node.children.forEach { collect(it) }
            }
            fun walk(v: View) {
                if (v is ViewRootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode)
                else if (v is TextView && v.isShown) out += v.text.toString()
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(view)
            return out
        }

        /** Runs the click action of the first Compose node that shows [text]. */
        fun tap(view: View, text: String): Boolean {
            fun find(node: SemanticsNode): SemanticsNode? =
                node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.contains(SemanticsActions.OnClick) }
                    ?: node.children.firstNotNullOfOrNull(::find)
            fun walk(v: View): SemanticsNode? = (v as? ViewRootForTest)?.let { find(it.semanticsOwner.rootSemanticsNode) }
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
            val node = walk(view) ?: return false
            node.config[SemanticsActions.OnClick].action?.invoke()
            return true
        }

        fun writePng(view: View, file: File) {
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
