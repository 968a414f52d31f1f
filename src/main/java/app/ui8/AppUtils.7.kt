package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.billing.AuthenticationManager
import app.billing.BillingManager
import app.billing.StoreManager
import app.billing.SubscriptionViewModel
import app.featureflags.DarkModeViewModel
import app.featureflags.FeatureFlagManager
import app.billing.ConnectionState
import app.onboarding3.BadgeInfo
import androidx.compose.ui.graphics.Color

object AppUtils {
    var filledIconCacheB: ImageVector? = null
    var filledIconCacheC: ImageVector? = null

    @Composable
    fun showBillingDebug(billingManager: BillingManager, storeManager: StoreManager, featureFlagManager: FeatureFlagManager) {
        // Each collectAsState recomposes this panel whenever its flow emits, so all lines below
        // always reflect current manager state.
        val billingState by billingManager.connectionStateFlow.collectAsState()
        val billingError by billingManager.errorStateFlow.collectAsState()
        val products by storeManager.products.collectAsState()
        val storeError by storeManager.error.collectAsState()
        val loading by storeManager.loading.collectAsState()
        val scope = rememberCoroutineScope()

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            SubtitleText("Billing / IAP Debug")

            // Billing connection status
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Black.copy(alpha = 0.3f), RoundedCornerShape(8.dp))
                    .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The when is an expression, so it must cover every ConnectionState; adding a
                // state fails to compile until it gets a color here.
                val stateColor = when (billingState) {
                    ConnectionState.DISCONNECTED -> ThemeColors.Inactive
                    ConnectionState.READY -> ThemeColors.Success
                    ConnectionState.ERROR -> ThemeColors.Error
                    ConnectionState.CONNECTING -> StatusColors.Warning
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Status dot
                    Box(modifier = Modifier.size(8.dp).background(stateColor, CircleShape))
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "Billing: ${billingState.name}",
                        color = stateColor,
                        fontSize = 12.sp
                    )
                }
                Text(
                    text = "Products loaded: ${products.size}",
                    color = if (products.isNotEmpty()) {
                        ThemeColors.Success
                    } else {
                        ThemeColors.SecondaryText
                    },
                    fontSize = 12.sp
                )

                if (loading) {
                    Text(
                        text = "Loading products...",
                        color = StatusColors.Warning,
                        fontSize = 12.sp
                    )
                }

                billingError?.let {
                    Text(
                        text = "Last error: $it",
                        color = ThemeColors.Error,
                        fontSize = 10.sp
                    )
                }

                // Store fetch errors are shown separately from billing connection errors. Both can
                // appear at once.
                storeError?.let {
                    Text(
                        text = "Fetch error: $it",
                        color = ThemeColors.Error,
                        fontSize = 10.sp
                    )
                }

                // Product IDs
                if (products.isNotEmpty()) {
                    Text(
                        text = "Product IDs:",
                        modifier = Modifier.padding(top = 4.dp),
                        color = ThemeColors.SecondaryText,
                        fontSize = 10.sp
                    )
                    for (product in products) {
                        Text(
                            text = "  - ${product.productId}",
                            color = ThemeColors.SecondaryText,
                            fontSize = 9.sp
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(8.dp))
            DebugButtonRow {
                // The buttons get this composition-bound scope, so coroutines they launch are
                // cancelled when this panel leaves composition.
                BillingDebugButtons(scope, billingManager, storeManager, featureFlagManager)
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun showCancellationTest(darkModeManager: DarkModeViewModel, authenticationManager: AuthenticationManager, subscriptionManager: SubscriptionViewModel) {
        // The initial false means the sheets use the light container color until the flow first
        // emits.
        val darkMode by darkModeManager.darkModeFlow.collectAsState(initial = false)
        // These use remember, not rememberSaveable. Open sheets and the test ID are lost on
        // configuration change.
        val showSurvey = remember { mutableStateOf(false) }
        val showPortal = remember { mutableStateOf(false) }
        val testStripeId = remember { mutableStateOf("") }
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            SubtitleText("Cancellation & Stripe Portal Test")

            Text(
                text = "Test the cancellation survey and Stripe portal flows",
                modifier = Modifier.padding(bottom = 8.dp),
                color = ThemeColors.SecondaryText,
                fontSize = 12.sp
            )

            DebugButtonRow {
                CancellationTestButtons(showSurvey, showPortal, testStripeId)
            }

            // The ID label appears only once a test ID has been set.
            if (testStripeId.value.length > 0) {
                Text(
                    text = "Test Stripe ID: ${testStripeId.value}",
                    modifier = Modifier.padding(top = 4.dp),
                    color = ColorsStub.Accent,
                    fontSize = 10.sp
                )
            }
        }

        // The sheets sit outside the Column so they are not part of its layout. Both flags are
        // independent, so both sheets can be requested at once.
        if (showSurvey.value) {
            // This state is remembered inside the if, so it is recreated each time the sheet
            // opens. skipPartiallyExpanded makes it open fully rather than at half height.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            ModalBottomSheet(
                onDismissRequest = { showSurvey.value = false },
                sheetState = sheetState,
                containerColor = if (darkMode) ThemeColors.DarkSurface else Color.White
            ) {
                CancellationSurveySheet(darkModeManager, authenticationManager, showSurvey)
            }
        }

        if (showPortal.value) {
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            ModalBottomSheet(
                onDismissRequest = { showPortal.value = false },
                sheetState = sheetState,
                containerColor = if (darkMode) ThemeColors.DarkSurface else Color.White
            ) {
                StripePortalSheet(darkModeManager, authenticationManager, subscriptionManager, showPortal)
            }
        }
    }

    @Composable
    fun showTierLegend(width: Dp, modifier: Modifier) {
        // Badge heights scale with the given width. For example, width 360.dp gives scale 50.4.dp,
        // so a 1.0 badge is 50.4.dp tall, a 0.6 badge about 30.2.dp, and the box is 72.dp tall.
        val scale = width * 0.14f
        val badges = listOf(
            BadgeInfo("legend_5", 0.toInt(), 1.0f, 5.0f),
            BadgeInfo("diamond_3", (-80).toInt(), 0.8f, 4.0f),
            BadgeInfo("master_2", 80.toInt(), 0.8f, 4.0f),
            BadgeInfo("emerald_1", (-130).toInt(), 0.65f, 3.0f),
            BadgeInfo("platinum_4", 150.toInt(), 0.65f, 3.0f),
            BadgeInfo("gold_5", (-180).toInt(), 0.6f, 2.0f),
            BadgeInfo("silver_5", 200.toInt(), 0.6f, 2.0f)
        )

        // Badges overlap around the center, the outer ones drawn below the inner ones
        Box(
            modifier = modifier.fillMaxWidth().height(width * 0.2f),
            contentAlignment = Alignment.Center
        ) {
            // Stacking comes from each badge's zIndex, not from list order. Only badges with equal
            // zIndex fall back to draw order, where later ones land on top.
            for (badge in badges) {
                showBadge(
                    metalName = badge.name,
                    size = scale * badge.heightMultiplier,
                    modifier = Modifier.offset(x = badge.xOffset.dp).zIndex(badge.zIndex)
                )
            }
        }
    }

}
