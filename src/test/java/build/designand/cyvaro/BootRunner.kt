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
import androidx.compose.ui.text.AnnotatedString
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import app.billing.SubscriptionStatus
import app.billing.SubscriptionViewModel
import com.google.firebase.FirebaseApp
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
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
 * subscription status and the back end's app_users rows are printed), boot.background=true (then the
 * app is sent to the background and brought back; what its foreground observers log, the session
 * refresh among it, is printed). Every window's texts are printed: the
 * activity's, then its dialogs' and sheets'.
 *
 * With -Dcyvaro.walk=true it then goes on as a new user would: taps "Get started", and through the
 * onboarding types a name and taps what each screen offers, printing each screen's texts and
 * writing its PNG to target/screens/NN-name.png. The walk ends where a step does not get through
 * or a screen offers nothing further.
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
        // Robolectric starts no content providers: start the manifest's start-up providers as a device does (the
        // androidx one runs the initializers its meta-data names: process lifecycle, settings, WorkManager).
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        FirebaseApp.initializeApp(app)
        // Looked up by name, so this file compiles while MainActivity is still left out of the build.
        val activityName = System.getProperty("boot.activity", "build.designand.cyvaro.MainActivity")
        val activityClass = try {
            Class.forName(activityName).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("== $activityName is not in the build yet (sources-not-built.txt): the start ends after the application ==")
            return
        }
        BootTabs.startGates(app)
        if (!BootTabs.startStatus(app)) return
        val controller = Robolectric.buildActivity(activityClass).setup()
        settle(System.getProperty("boot.settleMs", "15000").toLong())

        val root = controller.get().window.decorView
        println("== texts on the first screen ==")
        screenTexts(root).forEach { println(it) }
        BootTabs.shootTabs(root)
        val png = File(System.getProperty("boot.png", "target/first-screen.png"))
        writePng(root, png)
        println("== screenshot: ${png.absolutePath} ==")
        if (System.getProperty("cyvaro.walk") == "true") {
            walk(controller.get())
            return
        }

        val tap = System.getProperty("boot.tap")
        if (tap != null) {
            println(if (tap(root, tap)) "== tapped \"$tap\" ==" else "== \"$tap\" is not on the screen ==")
            settle(System.getProperty("boot.settleMs", "15000").toLong())
            println("== texts after the tap ==")
            screenTexts(controller.get().window.decorView).forEach { println(it) }
            val component = (app as MainApp).generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
            val subscriptions = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getSubscriptionManagerProvider(component).get() as SubscriptionViewModel
            println("== status: ${subscriptions.getSubscriptionStatus()} ==")
            println("== app_users rows on the back end: ${backEnd.rest.rows("app_users")} ==")
        }
        if (System.getProperty("boot.background") == "true") {
            // The app to the background and back: its process lifecycle observers log what they do.
            val logged = ShadowLog.getLogs().size
            controller.pause().stop()
            settle(2000)
            controller.restart().start().resume()
            settle(5000)
            println("== to the background and back ==")
            ShadowLog.getLogs().drop(logged).filter { it.tag == "Rise [AuthenticationManager]" || it.tag == "SessionTimeManager" }
                .forEach { println("${it.tag}: ${it.msg}") }
        }
    }

    /** The new user's path from the sign-in screen through the onboarding, one screen a step. */
    private fun walk(activity: Activity) {
        val root = activity.window.decorView
        val component = (activity.application as MainApp).generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        val subscriptions = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
            .getSubscriptionManagerProvider(component).get() as SubscriptionViewModel
        var step = 0
        fun shot(name: String) {
            step++
            println("== screen $step: $name (status ${subscriptions.getSubscriptionStatus()}) ==")
            screenTexts(root).forEach { println(it) }
            val file = File("target/screens/%02d-%s.png".format(step, name))
            writePng(root, file)
            println("== screenshot: ${file.path} ==")
        }
        fun tapOrEnd(label: String): Boolean {
            // settleUntil asks once more after a hold: the tap is made once.
            var tapped = false
            if (settleUntil(5_000) { tapped || tap(root, label).also { tapped = it } }) return true
            println("== nothing to tap labelled \"$label\": the walk ends here ==")
            return false
        }

        shot("sign-in")
        if (!tapOrEnd("Get started")) return
        var waited = 0L
        while (subscriptions.getSubscriptionStatus() == SubscriptionStatus.INTRO && waited < 30_000) {
            settle(500)
            waited += 500
        }
        if (subscriptions.getSubscriptionStatus() == SubscriptionStatus.INTRO) {
            shot("sign-in-failed")
            println("== the guest sign-in did not move the status on: the walk ends at the sign-in ==")
            return
        }
        // The welcome page's entrance: the letter first, then the question and the field fade in, and
        // it ends by focusing the field. Typed before that, the late focus finds the field's layout
        // behind its text, and the exception it throws stops the screen's recomposer.
        settleUntil { "Your name" in screenTexts(root) }
        settleUntil { fieldFocused(root) }
        shot("onboarding-welcome")
        if (!typeText(root, "Alex")) {
            println("== no text field on the welcome page: the walk ends here ==")
            return
        }
        settleUntil { "Continue" in screenTexts(root) }
        if (!tapOrEnd("Continue")) return
        settle(1500)
        shot("onboarding-name-entered")
        if (!tapOrEnd("Continue")) return
        settleUntil { "I'm ready" in screenTexts(root) }
        shot("onboarding-survey-intro")
        if (!tapOrEnd("I'm ready")) return
        settle(3000)
        // The survey: a page asks one question; the walk picks the answer listed first under it.
        var page = 0
        while (page < 30) {
            val texts = screenTexts(root)
            val question = texts.firstOrNull { it.endsWith("?") } ?: break
            shot("survey-%02d".format(++page))
            val answer = texts.getOrNull(texts.indexOf(question) + 1) ?: break
            if (!tapOrEnd(answer)) return
            settle(500)
            if ("Continue" in screenTexts(root)) tap(root, "Continue")
            if (!settleUntil(5_000) { question !in screenTexts(root) }) {
                println("== the survey does not go on past \"$question\": the walk ends here ==")
                return
            }
        }
        settle(3000)
        // The page after the survey: the users' success stories, left with "Next".
        shot("case-study")
        if (!tapOrEnd("Next")) return
        settle(3000)
        shot("notification-request")
        if (!tapOrEnd("Next")) return
        settle(3000)
        // The referral-code page: the code may stay empty.
        shot("refer-code")
        if (!tapOrEnd("Next")) return
        settle(3000)
        // The pages after it up to the final preview, each left by the button it offers.
        var more = 0
        while ("Start My Program" !in screenTexts(root) && more++ < 30) {
            val texts = screenTexts(root)
            val label = listOf("Next", "Give a rating", "Confirm intensity", "Continue").firstOrNull { it in texts }
            shot("onboarding-%02d".format(more))
            if (label == null || !tapOrEnd(label)) return
            settle(3000)
        }
        shot("final-preview")
        if (!tapOrEnd("Start My Program")) return
        settleUntil(60_000) { "Continue for FREE" in screenTexts(root) }
        shot("paywall")
        if (!tapOrEnd("Continue for FREE")) return
        settleUntil { subscriptions.getSubscriptionStatus() != SubscriptionStatus.ONBOARDING }
        settle(5000)
        shot("after-onboarding")
        println("== account: ${component.authenticationManager().appUserFlow.value?.id ?: "not loaded"} ==")
        // The identity tab, there once the identity step marked the user onboarded, opens the identity story.
        if (!tapOrEnd("nav-tab-identity")) return
        settle(3000)
        shot("identity-story")
        // The story's end lists the user's identity statements (habit, occupation, relationship).
        for (card in 1..5) if (!tapOrEnd("$card / 5")) return
        settle(1000)
        shot("identity-statements")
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

        /**
         * Settles until [shown] holds or about [maxMs] of virtual time (with real time between the
         * steps: the screens' own delays run on real time) has passed; returns whether it holds.
         */
        fun settleUntil(maxMs: Long = 20_000, shown: () -> Boolean): Boolean {
            var waited = 0L
            while (!shown() && waited < maxMs) {
                settle(100)
                Thread.sleep(20)
                waited += 100
            }
            return shown()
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
            windows(view).forEach { walk(it) }
            return out
        }

        /** [view]'s window first, then every other window shown (dialogs, sheets, popups), oldest first. */
        private fun windows(view: View): List<View> {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
            return (listOf(view) + (views as List<*>).filterIsInstance<View>()).distinct()
        }

        /** Runs the click of the nearest clickable node holding the text or test tag [label] (the node or one around it). */
        fun tap(view: View, label: String): Boolean {
            fun find(node: SemanticsNode): SemanticsNode? {
                val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
                if (label in texts || node.config.getOrNull(SemanticsProperties.TestTag) == label) {
                    var at: SemanticsNode? = node
                    while (at != null && at.config.getOrNull(SemanticsActions.OnClick) == null) at = at.parent
                    if (at != null) return at
                }
                node.children.forEach { child -> find(child)?.let { return it } }
                return null
            }
            val node = composeRoots(view).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: return false
            node.config[SemanticsActions.OnClick].action?.invoke()
            return true
        }

        /** Whether an editable text field has the focus. */
        fun fieldFocused(view: View): Boolean {
            fun find(node: SemanticsNode): Boolean =
                (node.config.getOrNull(SemanticsActions.SetText) != null && node.config.getOrNull(SemanticsProperties.Focused) == true) ||
                    node.children.any { find(it) }
            return composeRoots(view).any { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        }

        /** Types [text] into the first editable text field shown. */
        fun typeText(view: View, text: String): Boolean {
            fun find(node: SemanticsNode): SemanticsNode? {
                if (node.config.getOrNull(SemanticsActions.SetText) != null) return node
                node.children.forEach { child -> find(child)?.let { return it } }
                return null
            }
            val node = composeRoots(view).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: return false
            node.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
            node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
            return true
        }

        private fun composeRoots(view: View): List<ViewRootForTest> {
            val out = mutableListOf<ViewRootForTest>()
            fun walk(v: View) {
                if (v is ViewRootForTest) out += v
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            windows(view).forEach { walk(it) }
            return out
        }

        fun writePng(view: View, file: File) {
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
