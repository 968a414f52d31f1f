package build.designand.cyvaro

import app.billing.SubscriptionStatus
import app.billing.SubscriptionViewModel
import app.progress.UserViewModel
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The onboarding's start: with the status ONBOARDING, MainActivity's root shows the onboarding entry, whose
 * first page welcomes the new user and asks their name.
 * (Kept beside the other MainActivity tests: after MainActivity has run, compose-rule tests later
 * in the same JVM no longer find Compose idle.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class OnboardingEntryTest {

    @Test
    fun onboardingStatus_showsTheEntrysWelcomePage() {
        val app = startedApp()
        // After the MainActivity tests before it, Robolectric's set-up drops a post of Compose's
        // dispatcher again after the drain plugin ran: drained here, or the typed name is never drawn.
        ComposeUiDispatcherDrain().onSetupApplicationState()
        // A user whose sign-in moved the status on: the root opens on the onboarding.
        val component = app.generatedComponent() as SingletonCImpl
        val subscriptions = SingletonCImpl.getSubscriptionManagerProvider(component).get() as SubscriptionViewModel
        subscriptions.setStatus(SubscriptionStatus.ONBOARDING)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val root = activity.window.decorView
        assertTrue(
            "${subscriptions.getSubscriptionStatus()} ${BootRunner.screenTexts(root)}",
            BootRunner.settleUntil { "What's your name?" in BootRunner.screenTexts(root) },
        )
        assertTrue("Welcome to Life Reset." in BootRunner.screenTexts(root))
        // The name makes the user's record, without which the main screen's
        // notification pass schedules nothing.
        BootRunner.settleUntil { BootRunner.fieldFocused(root) }
        BootRunner.typeText(root, "Alex")
        assertTrue(BootRunner.settleUntil { BootRunner.tap(root, "Continue") })
        val users = SingletonCImpl.getUserManagerProvider(component).get() as UserViewModel
        assertTrue(BootRunner.settleUntil { users.currentUser.value?.userName == "Alex" })

        controller.pause().stop().destroy()
    }
}
