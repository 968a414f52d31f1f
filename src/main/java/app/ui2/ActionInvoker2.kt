/*
 * Defers one of several UI calls or a purchase check behind a single two-argument function object.
 * Each constructor stores its arguments in the six generic fields and fixes the opcode, and invoke
 * casts those same fields back by the opcode and passes them on, so a constructor and its matching
 * branch in invoke must agree on which field holds which value. Only opcode 1 reads the invoke
 * arguments; it updates shared Ref holders and the view model's user and then reports a
 * SubscriptionStatusData through its stored callback. An opcode outside 0 to 7 runs the else
 * branch, which expects the layout of the opcode 8 constructor.
 */
package app.ui2

import android.util.Log
import androidx.compose.ui.Modifier
import app.badges.showBadge
import app.billing.PurchaseData
import app.billing.SubscriptionStatus
import app.billing.SubscriptionStatusData
import app.billing.SubscriptionViewModel
import app.coroutine.LearningViewModel
import app.invite.showProgressionCalendar
import app.learning.showBookScreen
import app.login.showMoodSelection
import app.mood2.StatItemModel
import app.pledge.PledgeItem
import app.plans.PlanType
import app.quotes.DateBottomSheet
import app.cyvaro.ui.ThemeStyle
import app.toast.ToastQueue
import app.ui.shared.ProgressCard
import app.ui8.FeedbackScreens
import app.ui8.UserDialogsExtra
import app.widget3.StateFlowHolder
import build.designand.cyvaro.data.learning.LearningBook
import build.designand.cyvaro.data.model.MotivationalQuoteCardData
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.notifications.notificationGroup.cancelFreeTrialReminderNotification
import kotlin.jvm.internal.Ref
import java.time.LocalDate

/** Shared two-argument callback; [opcode] selects which content or action runs. */
class ActionInvoker2 : (Any?, Any?) -> Unit {
    /**
     * The six slots are untyped, and what each one holds depends on the constructor that set the
     * opcode; a mismatched cast in invoke fails with ClassCastException when the function is
     * called, not when it is built.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?
    val context: Any?
    val callback: Any?
    val opcode: Int

    // @5
    constructor(
        modifier: Modifier, book: LearningBook, viewModel: LearningViewModel, toastQueue: ToastQueue, onDismiss: Function0<Unit>, goToEnrollmentsTab: Function1<Any?, Unit>, marker: Int
    ) {
        // The modifier goes in callback and onDismiss in context; branch 5 of invoke reads them
        // back from those same slots.
        this.opcode = 5
        this.callback = modifier
        this.firstArg = book
        this.secondArg = viewModel
        this.thirdArg = toastQueue
        this.context = onDismiss
        this.fourthArg = goToEnrollmentsTab
    }

    // @3
    constructor(
        title: String, sub: String, value: String, barColor: String, modifier: Modifier, iconName: String, marker: Int
    ) {
        // The field order differs from the parameter order: barColor lands in firstArg and title
        // in secondArg, matching the casts in branch 3.
        this.opcode = 3
        this.secondArg = title
        this.thirdArg = sub
        this.fourthArg = value
        this.firstArg = barColor
        this.callback = modifier
        this.context = iconName
    }

    // @6
    constructor(
        list: ArrayList<*>, date: LocalDate, timeZone: String, pendingEntries: List<*>, habitTask: HabitTask, modifier: Modifier, marker: Int
    ) {
        // timeZone is stored in secondArg and date in thirdArg, the reverse of their parameter
        // order; branch 6 reads them the same way.
        this.opcode = 6
        this.firstArg = list
        this.thirdArg = date
        this.secondArg = timeZone
        this.fourthArg = pendingEntries
        this.context = habitTask
        this.callback = modifier
    }

    // @1
    constructor(
        productIdRef: Ref.ObjectRef<String?>,
        transactionIdRef: Ref.ObjectRef<String?>,
        originalTransactionIdRef: Ref.ObjectRef<String?>,
        statusRef: Ref.ObjectRef<SubscriptionStatus>,
        viewModel: SubscriptionViewModel,
        callback: (SubscriptionStatusData) -> Unit
    ) {
        // The four Ref holders are stored as given, not copied, so values written to them in
        // branch 1 are visible to whoever else holds the same refs.
        this.opcode = 1
        this.firstArg = productIdRef
        this.secondArg = transactionIdRef
        this.thirdArg = originalTransactionIdRef
        this.fourthArg = statusRef
        this.context = viewModel
        this.callback = callback
    }

    // @0, @2
    constructor(
        theme: ThemeStyle,
        t: String,
        label: Any?,
        onSelect: Any?,
        onDismiss: Function0<Unit>,
        modifier: Modifier, marker: Int, opcode: Int,
    ) {
        // The opcode comes from the caller and must be 0 or 2, the only branches that read this
        // layout; for 0 label and onSelect must both be Strings, for 2 a StatItemModel and a
        // one-argument function, or invoke fails on the cast.
        this.opcode = opcode
        this.firstArg = theme
        this.secondArg = t
        this.thirdArg = label
        this.fourthArg = onSelect
        this.context = onDismiss
        this.callback = modifier
    }

    //@4
    constructor(
        item: PledgeItem,
        onDismiss: Function0<Unit>,
        onView: Function0<Unit>,
        onShare: Function0<Unit>,
        onBadgeClick: Function0<Unit>,
        modifier: Modifier,
        marker: Int
    ) {
        // onDismiss is kept in context while the other three callbacks fill secondArg to fourthArg
        // in parameter order.
        this.opcode = 4
        this.firstArg = item
        this.context = onDismiss
        this.secondArg = onView
        this.thirdArg = onShare
        this.fourthArg = onBadgeClick
        this.callback = modifier
    }

    // @7
    constructor(
        onClick: Function0<Unit>,
        data: MotivationalQuoteCardData,
        values: List<*>,
        onSelect: Function1<Any?, Unit>,
        onDismiss: Function0<Unit>,
        callback: () -> Unit,
        marker: Int
    ) {
        // onClick is stored in context, so branch 7 reads it from there and passes it as the first
        // argument to the bottom sheet.
        this.opcode = 7
        this.context = onClick
        this.firstArg = data
        this.secondArg = values
        this.thirdArg = onSelect
        this.fourthArg = onDismiss
        this.callback = callback
    }

    // @8
    constructor(
        firstFlow: StateFlowHolder,
        secondFlow: StateFlowHolder,
        onDismiss: Function0<Unit>,
        item: DayItem,
        onAction: Function2<Any?, Any?, Unit>,
        callback: Function0<Unit>,
        marker: Int
    ) {
        // item is placed in thirdArg, between the two flows and onAction, matching the casts in
        // the else branch.
        this.opcode = 8
        this.firstArg = firstFlow
        this.secondArg = secondFlow
        this.context = onDismiss
        this.thirdArg = item
        this.fourthArg = onAction
        this.callback = callback
    }

    /**
     * Every branch except 1 ignores p1 and p2 and only forwards the values captured at
     * construction.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (opcode) {
            0 -> {
                val theme = firstArg as ThemeStyle
                val text = secondArg as String
                val heroImage = thirdArg as String
                val pillsGrid = fourthArg as String
                val onTap = context as Function0<Unit>
                val modifier = callback as Modifier
                PausedBanner(theme, text, heroImage, pillsGrid, onTap, modifier)
            }

            1 -> {
                // Branch 1 expects p1 to be a non-null Boolean, since the cast on p1 fails on
                // null, while p2 may be null.
                val tempProductId = this.firstArg as Ref.ObjectRef<String?>
                val tempTransactionId = this.secondArg as Ref.ObjectRef<String?>
                val tempOriginalTransactionId = this.thirdArg as Ref.ObjectRef<String?>
                var tempSubscriptionStatus = this.fourthArg as Ref.ObjectRef<SubscriptionStatus>
                val subscriptionViewModel = this.context as SubscriptionViewModel
                val callback = this.callback as (SubscriptionStatusData) -> Unit
                val hasPurchase = p1 as Boolean
                val purchase = p2 as PurchaseData?
                if (!hasPurchase || purchase == null) {
                    val currentTempSubscriptionStatus = tempSubscriptionStatus.element
                    val temp: SubscriptionStatusData = SubscriptionStatusData(
                        currentTempSubscriptionStatus, null, null, null
                    )
                    callback.invoke(temp)
                } else {
                    // Writing into the refs before reading them back means the callback and any
                    // other holder of these refs see the same ids.
                    tempProductId.element = purchase.productId
                    tempTransactionId.element = purchase.transactionId
                    tempOriginalTransactionId.element = purchase.originalTransactionId
                    // A null product id is parsed as the empty string, so parsePlanType always
                    // receives a non-null value.
                    val productId = tempProductId.element ?: ""
                    val planType = FeedbackScreens.parsePlanType(productId)
                    // Any purchase reaching this branch marks the status SUBSCRIBED, whatever plan
                    // type the product id resolves to.
                    tempSubscriptionStatus.element = SubscriptionStatus.SUBSCRIBED
                    // With no current user the user fields are skipped, but the reminder is still
                    // cancelled and the callback still fires.
                    subscriptionViewModel.currentUser?.let { user ->
                        val method = when (planType) {
                            PlanType.LIFETIME -> "lifetime"
                            PlanType.YEAR -> "year"
                            PlanType.MONTH -> "month"
                            // A product id that parses to no plan type is recorded as the yearly
                            // method.
                            null -> "year"
                        }
                        user.subscribeMethod = method
                        user.status = "subscribed"
                    }
                    // Cancelling happens only on the purchase path, so the free-trial reminder is
                    // left alone when no purchase is found.
                    cancelFreeTrialReminderNotification(subscriptionViewModel.context)
                    Log.d("Rise [SubscriptionManager]", "Found valid subscription - productId: ${tempProductId.element}, productType: $planType")
                    val currentTempSubscriptionStatus2 = tempSubscriptionStatus.element
                    // Example: a purchase with product id p, transaction t and original
                    // transaction o yields SubscriptionStatusData(SUBSCRIBED, p, t, o).
                    val temp = SubscriptionStatusData(
                        currentTempSubscriptionStatus2, tempProductId.element, tempTransactionId.element, tempOriginalTransactionId.element
                    )
                    callback.invoke(temp)
                }
            }
            2 -> {
                val theme = this.firstArg as ThemeStyle
                val t = this.secondArg as String
                val item = this.thirdArg as StatItemModel
                val onSelect = this.fourthArg as Function1<Any?, Unit>
                val onDismiss = this.context as Function0<Unit>
                val modifier = this.callback as Modifier
                showMoodSelection(theme, t, item, onSelect, onDismiss, modifier)
            }
            3 -> {
                // title is read from secondArg and barColor from firstArg, mirroring where the
                // opcode 3 constructor placed them.
                val title = this.secondArg as String
                val sub = this.thirdArg as String
                val value = this.fourthArg as String
                val barColor = this.firstArg as String
                val modifier = this.callback as Modifier
                val iconName = this.context as String
                ProgressCard(title, sub, value, barColor, modifier, iconName)
            }
            4 -> {
                val item = this.firstArg as PledgeItem
                val onDismiss = this.context as Function0<Unit>
                val onView = this.secondArg as Function0<Unit>
                val onShare = this.thirdArg as Function0<Unit>
                val onBadgeClick = this.fourthArg as Function0<Unit>
                val modifier = this.callback as Modifier
                showBadge(item, onDismiss, onView, onShare, onBadgeClick, modifier)
            }
            5 -> {
                val modifier = this.callback as Modifier
                val book = this.firstArg as LearningBook
                val viewModel = this.secondArg as LearningViewModel
                val toastQueue = this.thirdArg as ToastQueue
                val onDismiss = this.context as Function0<Unit>
                val goToEnrollmentsTab = this.fourthArg as (Any?) -> Unit
                showBookScreen(modifier, book, viewModel, toastQueue, onDismiss, goToEnrollmentsTab)
            }
            6 -> {
                val modifier = this.callback as Modifier
                val list = this.firstArg as ArrayList<*>
                val date = this.thirdArg as LocalDate
                val timeZone = this.secondArg as String
                val pendingEntries = this.fourthArg as List<*>
                val habitTask = this.context as HabitTask
                showProgressionCalendar(list, date, timeZone, pendingEntries, habitTask, modifier)
            }
            7 -> {
                val onClick = this.context as () -> Unit
                val data = this.firstArg as MotivationalQuoteCardData
                val values = this.secondArg as List<*>
                val onSelect = this.thirdArg as (Any?) -> Unit
                val onDismiss = this.fourthArg as () -> Unit
                val callback = this.callback as () -> Unit
                DateBottomSheet.Companion.show(onClick, data, values, onSelect, onDismiss, callback)
            }
            else -> {
                // Reached for opcode 8 and for any other value not matched above; it assumes the
                // opcode 8 layout, so an instance built by another constructor fails on the first
                // cast.
                val firstFlow = this.firstArg as StateFlowHolder
                val secondFlow = this.secondArg as StateFlowHolder
                val onDismiss = this.context as Function0<Unit>
                val item = this.thirdArg as DayItem
                val onAction = this.fourthArg as Function2<Any?, Any?, Unit>
                val callback = this.callback as Function0<Unit>
                UserDialogsExtra.show(firstFlow, secondFlow, onDismiss, item, onAction, callback)
            }
        }
    }
}
