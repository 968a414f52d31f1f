package build.designand.cyvaro

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.billing.SubscriptionStatus
import build.designand.cyvaro.data.PreferencesHelper
import java.io.File

/**
 * BootRunner's main-screen part. With -Dboot.status=NAME (a SubscriptionStatus a user reaches
 * without paying, e.g. FREE_USAGE_ACTIVE) the app starts with that status, as if the start-up had
 * resolved it; a paid one is refused (only a test starts paid, SubscribedApp.kt); with -Dboot.tabs=true it
 * then taps each button of the main screen's tab bar, prints the texts shown and writes a PNG per
 * tab to target/screens/tab-NAME.png, and goes back to the home tab.
 */
internal object BootTabs {
    private val tabs = listOf("home", "progress", "journey", "season", "tools")

    /** The statuses the app sets without a purchase: signing in, onboarding, free access, a reset, an expired trial. */
    private val unpaid = listOf(
        SubscriptionStatus.INTRO, SubscriptionStatus.ONBOARDING, SubscriptionStatus.FREE_USAGE_ACTIVE,
        SubscriptionStatus.RESET_TRANSITION, SubscriptionStatus.FREE_TRIAL_EXPIRED, SubscriptionStatus.CHURNED_REACTIVATION,
    )

    /** Sets the -Dboot.status given; false (and a line saying why) when it is not one a user reaches without paying. */
    fun startStatus(app: Application): Boolean {
        val name = System.getProperty("boot.status") ?: return true
        val status = SubscriptionStatus.entries.firstOrNull { it.name == name }
        if (status !in unpaid) {
            println("== -Dboot.status=$name refused: a start may set only a status a user reaches without paying " +
                "(${unpaid.joinToString()}); SUBSCRIBED and FREE_TRIAL_ACTIVE come from a purchase alone ==")
            return false
        }
        val singletons = (app as MainApp).generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        singletons.subscriptionViewModel().setStatus(status!!)
        println("== status at start: $name ==")
        return true
    }

    /**
     * -Dboot.homeV2=true / -Dboot.timeline=true: the home page's Statsig gate as the app caches it when Statsig
     * gives it on (no Statsig project answers here, so the gates are off otherwise).
     */
    fun startGates(app: Application) {
        mapOf("boot.homeV2" to "cachedHomeV2Mode", "boot.timeline" to "cachedTimelineMode").forEach { (property, key) ->
            if (System.getProperty(property) == "true") PreferencesHelper(app).saveBoolean(key, true)
        }
    }

    fun shootTabs(root: View) {
        if (System.getProperty("boot.tabs") != "true") return
        for (tab in tabs) {
            if (!tapTag(root, "nav-tab-$tab")) {
                println("== no tab button nav-tab-$tab on this screen: the tab walk ends here ==")
                return
            }
            BootRunner.settle(1000)
            println("== tab $tab ==")
            BootRunner.screenTexts(root).forEach { println(it) }
            val file = File("target/screens/tab-$tab.png")
            BootRunner.writePng(root, file)
            println("== screenshot: ${file.path} ==")
        }
        // Back on the first tab, as the screen started.
        tapTag(root, "nav-tab-home")
        BootRunner.settle(1000)
    }

    /** Runs the click of the node tagged [tag]; false when no such node is shown. */
    private fun tapTag(view: View, tag: String): Boolean {
        fun find(node: SemanticsNode): SemanticsNode? {
            if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) return node
            node.children.forEach { child -> find(child)?.let { return it } }
            return null
        }
        val roots = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        val node = roots.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: return false
        node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: return false
        return true
    }
}
