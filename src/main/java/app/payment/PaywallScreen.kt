package app.payment

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.cyvaro.ui.Palette
import app.strings.LocalizedStrings
import app.ui8.planCard

/**
 * The paywall: the monthly and yearly products the flag manager names (Statsig-configurable
 * ids), each a plan card with the store's price when the store has it; its view is logged once shown
 * (PaymentViewModel.sendPaywallPageView). Continue buys the selected plan through the billing flow
 * (PaymentViewModel.purchaseProduct, [onPurchased] once bought; a purchase that cannot go on shows its
 * message); "Continue for FREE" calls [onClose].
 */
@Composable
fun PaywallScreen(paymentViewModel: PaymentViewModel, onPurchased: () -> Unit, onClose: () -> Unit) {
    val context = LocalContext.current
    val flags = paymentViewModel.featureFlagManager
    val plans = remember {
        listOf(
            Triple("Monthly", flags.getMonthlyProductId(), "Cancel Anytime. 24/7 support."),
            Triple("Yearly", flags.getYearlyProductId(), "Billed annually - cancel anytime."),
        )
    }
    val selected = remember { mutableStateOf(paymentViewModel.yearlyProductId.value.ifEmpty { plans.last().second }) }
    val products by paymentViewModel.storeManager.products.collectAsState()
    val message by paymentViewModel.selectedProductId.collectAsState()
    val showMessage by paymentViewModel.isLimitedOffer85OffActive.collectAsState()
    LaunchedEffect(Unit) {
        paymentViewModel.sendPaywallPageView()
        paymentViewModel.refreshProducts()
    }
    Column(
        Modifier.fillMaxSize().background(Palette.paper).padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        PaywallContent.productListContent()
        for ((title, productId, subtitle) in plans) {
            val price = products.firstOrNull { it.productId == productId }
                ?.subscriptionOfferDetails?.lastOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice
            planCard(
                title = LocalizedStrings.format(title),
                enabled = true,
                subtitle = LocalizedStrings.format(subtitle),
                label = price ?: "",
                hint = "",
                selected = selected.value == productId,
                onClick = { selected.value = productId },
            )
        }
        Button(
            onClick = { (context as? Activity)?.let { paymentViewModel.purchaseProduct(it, selected.value, onPurchased) } },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(LocalizedStrings.format("Continue")) }
        TextButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
            Text(LocalizedStrings.format("Continue for FREE"), color = Palette.muted)
        }
    }
    // A purchase that could not go on tells why ("Purchase Message", closed by OK).
    if (showMessage) {
        AlertDialog(
            onDismissRequest = paymentViewModel::dismissPurchaseMessage,
            confirmButton = { TextButton(onClick = paymentViewModel::dismissPurchaseMessage, content = OkButtonContent.instance) },
            title = PaywallContent.purchaseMessageContent,
            text = { Text(message) },
        )
    }
}
