/*
 * Shows the user's plan, its status and where it is billed, and drives the manage and cancel flows
 * from that. SubscriptionDetailsView keeps the flow's state (user, mode, survey visibility,
 * reason, cancelling, opened) in remembered holders and passes the same holders to
 * CancelSubscriptionAction and to CancellationSurvey, so the page and the survey read and write
 * one shared state. The survey shows only while showSurvey holds true, and the portal sheet only
 * while showPortal does. Closing either sheet clears its flag, which takes it and its effects out
 * of composition.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.devpanel.DevPanelManager
import app.devpanel.SubscriptionMode
import app.fonts.AppFonts
import app.home3.MainViewModel
import app.sheet.SheetHelper
import app.strings.LocalizedStrings
import app.ui5.CancelSubscriptionAction
import app.ui5.ManageSubscriptionSheet
import build.designand.cyvaro.data.AppUser
import yv.ComposeScopeOps

/**
 * The subscription details page (Screen.SUBSCRIPTION_DETAILS; the log tag SubscriptionDetailsView):
 * the plan and where it is billed (the developer panel's store override, else a Stripe customer id
 * means Stripe), "Manage Subscription" opening the billing portal sheet (ManageSubscriptionSheet
 * while the portal link loads) or the store's page, and "Cancel Subscription"
 * (CancelSubscriptionAction: the survey when its gate is on, else the cancellation).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubscriptionDetailsView(viewModel: MainViewModel, textColor: Color) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val appUser = viewModel.authenticationManager.appUserFlow.collectAsState().value
    val mode = DevPanelManager.getInstance(context).durationModeFlag.collectAsState().value
    // FORCE_STRIPE always means Stripe. ACTUAL means Stripe only when the user has a Stripe
    // customer id. Every other case, including ACTUAL with no user or no id, is shown as Google
    // Play.
    val isStripe = mode == SubscriptionMode.FORCE_STRIPE || (mode == SubscriptionMode.ACTUAL && appUser?.stripe_customer_id != null)
    // Keyed on appUser, so each new user from the flow replaces the holder and any value the
    // actions wrote into it.
    val user = remember(appUser) { mutableStateOf<AppUser?>(appUser) }
    // Keyed on mode, so a developer panel change gives the cancel action a fresh holder.
    val modeState = remember(mode) { mutableStateOf<Any?>(mode) }
    // These holders are typed Any? and read with == true, so null or any non-Boolean value counts
    // as false.
    val showSurvey = remember { mutableStateOf<Any?>(false) }
    val reason = remember { mutableStateOf<Any?>(null) }
    val cancelling = remember { mutableStateOf<Any?>(false) }
    val opened = remember { mutableStateOf<Any?>(false) }
    val showPortal = remember { mutableStateOf(false) }
    val muted = textColor.copy(alpha = 0.7f)

    Column(Modifier.fillMaxSize().statusBarsPadding().padding(20.dp)) {
        Text(LocalizedStrings.format("Subscription Details"), color = textColor, fontSize = 28.sp, fontFamily = AppFonts.fontFamily(700, 2))
        Spacer(Modifier.height(16.dp))
        // Falls back to a dash both when there is no user and when the product id resolves to no
        // name.
        Text(LocalizedStrings.format("Current Plan") + ": " + (ComposeScopeOps.resolveProductName(appUser?.product_id) ?: "—"), color = textColor, fontSize = 16.sp)
        // subscription_status takes precedence, then status, then a dash.
        Text(LocalizedStrings.format("Status") + ": " + (appUser?.subscription_status ?: appUser?.status ?: "—"), color = textColor, fontSize = 16.sp)
        Text(
            LocalizedStrings.format("Subscription Via") + ": " + if (isStripe) LocalizedStrings.format("Stripe (Web)") else "Google Play",
            color = textColor,
            fontSize = 16.sp,
        )
        Spacer(Modifier.height(12.dp))
        // ActionCoroutine kind 1's billing hint.
        Text(
            if (isStripe) "You can manage billing and view your next payment date in the Stripe customer portal."
            else "You can manage billing and view your next payment date in the Play Store.",
            color = muted,
            fontSize = 14.sp,
        )
        Spacer(Modifier.height(16.dp))
        // On the store path no customer id or reason is passed and the three callbacks do nothing,
        // so none of the page's cancel states change.
        TextButton(onClick = {
            if (isStripe) showPortal.value = true
            else ComposeScopeOps.cancelSubscription(context, scope, false, null, null, {}, {}, {})
        }) { Text(LocalizedStrings.format("Manage Subscription")) }
        // cancelling is set before the action runs, so the button turns disabled and further taps
        // are ignored until something puts cancelling back to a value other than true.
        TextButton(
            enabled = cancelling.value != true,
            onClick = {
                cancelling.value = true
                CancelSubscriptionAction(isStripe, modeState, user, showSurvey, context, scope, reason, cancelling, opened).invoke()
            },
        ) { Text(LocalizedStrings.format("Cancel Subscription")) }
        // opened is written only by the cancel actions it is handed to, not by this page.
        if (opened.value == true) {
            Text(LocalizedStrings.format("Finish cancelling on the page that opened."), color = muted, fontSize = 14.sp)
        }
    }

    // Composed outside the column, so the survey sheet overlays the whole page rather than taking
    // space in the list.
    if (showSurvey.value == true) {
        CancellationSurvey(viewModel, isStripe, user, reason, showSurvey, cancelling, opened, textColor)
    }
    if (showPortal.value) {
        // skipPartiallyExpanded opens the sheet fully at once.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val errorMessage = remember { mutableStateOf<String?>(null) }
        // Starts true, so the sheet shows loading until the fetch below returns, whatever the
        // result.
        val isLoading = remember { mutableStateOf(true) }
        // ActionCoroutine kind 2: the portal link fetched, the portal opens and the sheet closes;
        // a failure stays in the sheet as its error text.
        LaunchedEffect(Unit) {
            // The customer id may be null when there is no user or no id, for example under
            // FORCE_STRIPE.
            val url = ComposeScopeOps.fetchPortalUrl(viewModel.authenticationManager, appUser?.stripe_customer_id, null)
            isLoading.value = false
            if (url != null) {
                context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
                // Clearing the flag removes the sheet and this effect, so the next Manage tap
                // fetches a fresh link.
                showPortal.value = false
            } else {
                errorMessage.value = LocalizedStrings.format("Could not open the billing portal. Please try again later.")
            }
        }
        // A swipe or outside tap also clears showPortal, so any pending fetch is dropped along
        // with the sheet.
        ModalBottomSheet(onDismissRequest = { showPortal.value = false }, sheetState = sheetState) {
            ManageSubscriptionSheet(textColor, SheetHelper(scope, sheetState), showPortal, errorMessage, muted, isLoading)(this)
        }
    }
}

/**
 * The cancellation survey (shown when CancelSubscriptionAction finds the survey gate on): a reason
 * and optional feedback. Submit (CancellationSurveyActions kind 0, only once a reason is chosen)
 * closes it and cancels with that reason; Skip (CancelSubscriptionAction kind 1) closes it, logs
 * the skip and cancels.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CancellationSurvey(
    viewModel: MainViewModel,
    isStripe: Boolean,
    user: MutableState<AppUser?>,
    reason: MutableState<Any?>,
    showSurvey: MutableState<Any?>,
    cancelling: MutableState<Any?>,
    opened: MutableState<Any?>,
    textColor: Color,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val feedback = remember { mutableStateOf("") }
    // Only Stripe cancellations carry a customer id; for Google Play it stays null.
    val customerId = if (isStripe) user.value?.stripe_customer_id ?: "test_customer_id" else null
    // One instance serves both the Skip button and the sheet's dismissal, so swiping the survey
    // away counts as skipping.
    val skip = CancelSubscriptionAction(viewModel.authenticationManager, context, scope, isStripe, showSurvey, user, reason, cancelling, opened)
    ModalBottomSheet(onDismissRequest = { skip.invoke() }) {
        Column(Modifier.padding(20.dp)) {
            Text(LocalizedStrings.format("Why are you cancelling?"), color = textColor, fontSize = 20.sp, fontFamily = AppFonts.fontFamily(700, 2))
            // The label is translated once and used both as the stored reason and for the
            // selection check, so a choice stays marked only while the language stays the same.
            for (option in listOf("Too expensive for me right now", "Other")) {
                val label = LocalizedStrings.format(option)
                TextButton(onClick = { reason.value = label }) {
                    Text((if (reason.value == label) "● " else "○ ") + label, color = textColor)
                }
            }
            // The free text feeds the submit action through the feedback holder, not the reason.
            androidx.compose.material3.OutlinedTextField(feedback.value, { feedback.value = it }, Modifier.padding(vertical = 8.dp))
            // The callback hides the survey first and then cancels with the data's primary reason,
            // so the sheet is already gone while the cancellation runs.
            val submit = app.ui5.CancellationSurveyActions(reason, { data: app.ui5.CancellationSurveyData ->
                showSurvey.value = false
                ComposeScopeOps.cancelSubscription(
                    context, scope, isStripe, customerId, data.primaryReason,
                    app.ui5.DayItemWrapper(cancelling, 13), app.ui5.DayItemWrapper(reason, 14), app.ui5.FlagSetterAction(opened, 25),
                )
            }, feedback as MutableState<Any?>)
            TextButton(onClick = { submit.invoke() }) { Text(LocalizedStrings.format("Submit")) }
            // Same path as dismissing the sheet.
            TextButton(onClick = { skip.invoke() }) { Text(LocalizedStrings.format("Skip")) }
        }
    }
}
