package app.billing

import android.content.Context
import android.os.Looper
import app.progress.ProgressTestKit
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import org.robolectric.Shadows.shadowOf

/** The billing and sign-in managers wired as the app's component wires them, with no back end. */
class BillingTestKit(context: Context) : ProgressTestKit(context) {
    val holder = SubscriptionStatusHolder().also { it.status = SubscriptionStatus.LOADING }
    val subscriptions = SubscriptionViewModel(context, userRepository, DayItemRepository(db.dayItemDao()), holder)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(tries: Int = 300, condition: () -> Boolean) {
        repeat(tries) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }
}
