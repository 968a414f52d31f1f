/*
 * Gathers standalone helpers on AppUtils: elapsed-time reporting, two debug panels for billing and
 * cancellation flows, a scalable day-progress card, an Int packing helper and the progress
 * screen's animated tab bar. The debug panels and ProgressScreen read StateFlows from the managers
 * or view model they are given through collectAsState. They recompose on every emission and hold
 * no data of their own beyond a few remembered flags. showCancellationTest shares its remembered
 * sheet flags with the child button row, and each sheet's dismiss callback resets its flag.
 * DayProgressCard depends only on its parameters and derives every measure from one scale factor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadInstrumentSans as instrumentSans
import app.i18n.localized as i18nLocalized
import app.theme.CardBackground
import build.designand.cyvaro.R
import java.lang.reflect.Method
import kotlin.reflect.KFunction
import kotlin.reflect.jvm.internal.asKCallableImpl
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import app.onboarding.OnboardingFlowViewModel
import app.editmedia.MoodRowContent
import app.strings.LocalizedStrings
import app.theme.BgFree
import app.theme.SubtitleText
import app.theme.TitleGradientEnd
import app.theme.TitleGradientStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import java.text.DateFormat
import java.util.Date
import app.fonts.AppFonts as FontLoader
import app.cyvaro.ui.Palette as ColorPalette
import app.habits.ui.OnboardingViewModel
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import androidx.compose.ui.unit.Dp
import app.capture.CaptureConfig
import app.capture.CaptureSettings
import app.capture.DeferrableSurface
import app.capture.FrameRateRange
import app.dispatch.CaptureConfigHolder
import app.log.CameraLog
import app.cards.DurationRecommendation
import app.supabase.SupabaseClient
import app.supabase.SupabaseClientImpl
import app.supabase.functions.Functions
import app.template.TemplateFlags
import app.ui.ReflectionUtils
import build.designand.cyvaro.data.model.userState.UserState
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import kotlin.reflect.KProperty
import android.util.Log
import androidx.compose.runtime.DisposableEffect
import androidx.hilt.navigation.compose.hiltViewModel
import app.debug.RewardItem
import app.devpanel.DevPanelManager
import app.onboarding.SubscriptionStatusCheck
import app.onboarding.SubscriptionViewModel as OnboardingSubscriptionViewModel
import app.onboarding.classic.OnboardingScreen
import app.onboarding.coretasks.ProgramSetupScreen
import app.onboarding.entry.DaidalusXFuse
import app.onboarding.v6.OnboardingViewV6
import app.progress.OnboardingProgressStore
import app.theme.SplitLight
import app.theme.TextSecondary
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.localization.localized
import app.progress.ProgramDataRecord
import app.theme.BrandPrimary
import app.theme.BrandSecondary
import app.theme.ButtonColor
import app.theme.TextColor
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.viewmodel2.AppViewModel
import build.designand.cyvaro.data.utils.getCurrentDay
import io.sentry.config.a_2
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.zIndex
import app.billing.AuthenticationManager
import app.billing.BillingManager
import app.billing.StoreManager
import app.billing.SubscriptionViewModel
import app.featureflags.DarkModeViewModel
import app.featureflags.FeatureFlagManager
import app.billing.ConnectionState
import app.onboarding3.BadgeInfo
import android.util.TypedValue
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import app.analytics5.StatsigManager
import app.fonts.AppFonts as FontFamilies
import app.tabs.AnimatedTabBar
import app.tabs.IdentityViewModel
import java.time.LocalDate
import app.theme.BaseColors
import app.theme.ThemeColors
import app.progress.ToolViewedManager

/**
 * Members of AppUtils (app/ui8/AppUtils.kt) set aside until the own pieces they call are built
 * (listed in sources-not-built.txt); each goes back into AppUtils.kt as it compiles.
 */
object AppUtils {

    /**
     * Converts the time since startedTime into whole seconds and passes them to submit on a new
     * coroutine on the IO dispatcher. It then runs process on the calling thread straight away,
     * without waiting for submit.
     */
    fun trackElapsedTime(startedTime: Long, process: () -> Unit) {
        // Ghi lại số giây đã trôi qua kể từ startedTime
        val elapsed = System.currentTimeMillis() - startedTime
        // Integer division truncates toward zero: a start 2,999 ms ago reports 2 seconds, and a
        // startedTime 1,500 ms ahead of the clock reports -1.
        val elapsedSeconds = (elapsed / 1000).toInt()
        // A new scope is created on each call, so submit runs concurrently with process and
        // nothing here waits for or observes its outcome.
        CoroutineScope(Dispatchers.IO).launch { submit(elapsedSeconds) }
        process()
    }


    /**
     * Debug panel showing billing connection state, product count, the loading flag and the latest
     * billing and store errors, followed by a row of action buttons. Every value comes from
     * collectAsState on the managers' flows, so the panel redraws on each emission. The coroutine
     * scope is remembered here and passed down so the buttons can launch work. That work is
     * cancelled when this composable leaves the composition.
     */
    @JvmStatic
    @Composable
    fun showBillingDebug(billingManager: BillingManager, storeManager: StoreManager, featureFlagManager: FeatureFlagManager) {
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
                // The when covers the four ConnectionState values with no else branch, so a new
                // state needs a branch here for this to compile. The chosen colour tints both the
                // status dot and the label.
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
                // The count is coloured Success once at least one product is loaded and
                // SecondaryText at zero.
                Text(
                    text = "Products loaded: ${products.size}",
                    color = if (products.isNotEmpty()) {
                        ThemeColors.Success
                    } else {
                        ThemeColors.SecondaryText
                    },
                    fontSize = 12.sp
                )

                // The loading line appears only while the store's loading flow is true, and it
                // shows alongside the product count rather than replacing it.
                if (loading) {
                    Text(
                        text = "Loading products...",
                        color = StatusColors.Warning,
                        fontSize = 12.sp
                    )
                }

                // Each error line shows only while its flow holds a non-null value. Billing and
                // store errors come from separate flows, so both lines can show at once.
                billingError?.let {
                    Text(
                        text = "Last error: $it",
                        color = ThemeColors.Error,
                        fontSize = 10.sp
                    )
                }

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
                    // One line per product in list order, each indented by two spaces under the
                    // heading.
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
            // The buttons receive the remembered scope and all three managers; the panel itself
            // only reads state and never calls the managers.
            DebugButtonRow {
                BillingDebugButtons(scope, billingManager, storeManager, featureFlagManager)
            }
        }
    }

    /**
     * Panel that opens the cancellation survey or the Stripe portal in a modal bottom sheet. Three
     * remembered states are shared with the button row: two booleans choose which sheet is open,
     * and a string holds a test Stripe id, shown under the buttons once it is non-empty. Both
     * sheets skip the partially expanded state. Their container colour comes from the dark mode
     * flow, whose initial value of false makes the first frame white.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun showCancellationTest(darkModeManager: DarkModeViewModel, authenticationManager: AuthenticationManager, subscriptionManager: SubscriptionViewModel) {
        val darkMode by darkModeManager.darkModeFlow.collectAsState(initial = false)
        val showSurvey = remember { mutableStateOf(false) }
        val showPortal = remember { mutableStateOf(false) }
        // Starts empty, so the id line stays hidden until something stores a non-empty value.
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

            if (testStripeId.value.length > 0) {
                Text(
                    text = "Test Stripe ID: ${testStripeId.value}",
                    modifier = Modifier.padding(top = 4.dp),
                    color = ColorsStub.Accent,
                    fontSize = 10.sp
                )
            }
        }

        // Each sheet is composed only while its flag is true, and dismissing sets the flag false,
        // which removes it. The two flags are independent, so both sheets can be open together.
        if (showSurvey.value) {
            // The sheet state is remembered inside the if, so a fresh state is created each time
            // the sheet opens.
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

    /**
     * Draws a card with a background image, a grid of up to 84 cells (7 rows of 12) coloured from
     * dayProgress, and a date range along the bottom. Each size is a base number times scale
     * passed through a_2.n0, and the font size goes through a_2.o0 with the context. The elevation
     * parameter is used as a graphicsLayer rotation in degrees, and padding times scale sets the
     * corner radius. With padding 0 the corners are square.
     */
    @JvmStatic
    @Composable
    fun DayProgressCard(
        date: LocalDate,
        dayProgress: List<Int>,
        daysOffset: Int,
        scale: Double = 1.0,
        elevation: Float = 0f,
        padding: Double = 0.0,
        modifier: Modifier = Modifier
    ) {
        val context = LocalContext.current

        // sizes scaled by the given factor
        val cornerRadius = a_2.n0(padding * scale)
        val shadowElevation = a_2.n0(24 * scale)

        val cardWidth = a_2.n0(974 * scale)
        val cardHeight = a_2.n0(1563 * scale)

        val cellSize = a_2.n0(47.3 * scale)
        val cellCornerRadius = a_2.n0(6.3 * scale)
        // columnSpacing is the vertical gap between the seven rows, and rowSpacing is the
        // horizontal gap between cells within a row.
        val columnSpacing = a_2.n0(23.53 * scale)
        val rowSpacing = a_2.n0(10.62 * scale)
        val fontSize = a_2.o0(scale * 61.1, context).sp

        // The grid column is shifted down by this amount from its centred position in the card.
        val textTopPadding = a_2.n0(720 * scale)
        val textPadding = a_2.n0(160 * scale)

        Box(
            modifier = modifier
                .size(
                    width = cardWidth,
                    height = cardHeight
                )
                .graphicsLayer(rotationZ = elevation)
                .shadow(
                    elevation = shadowElevation,
                    shape = RoundedCornerShape(cornerRadius),
                    clip = false
                )
                .clip(RoundedCornerShape(cornerRadius))
                .background(
                    color = ThemeColors.White,
                    shape = RectangleShape
                ),
            contentAlignment = Alignment.Center
        ) {

            // background image
            Image(
                painter = painterResource(id = R.drawable.completion_card_bg_bright),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = textTopPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // grid of 7 rows x 12 cells, one cell per day
                Column(
                    verticalArrangement = Arrangement.spacedBy(columnSpacing)
                ) {
                    // Cells are read row by row: row 2, column 5 reads dayProgress[2 * 12 + 5],
                    // which is dayProgress[29].
                    repeat(7) { rowIndex ->
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(
                                rowSpacing
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            repeat(12) { col ->
                                val index = rowIndex * 12 + col
                                // Indices past the list end draw nothing, so a list of 30 fills
                                // two full rows and six cells of the third. Entries from index 84
                                // on are never shown.
                                if (index < dayProgress.size) {
                                    // 0 maps to Inactive, 1 to Orange and 2 to GreenAlt. Any other
                                    // value, negatives included, falls back to Inactive like 0,
                                    // and every colour uses alpha 0.902.
                                    val color = when (dayProgress[index]) {
                                        0 -> ThemeColors.Inactive.copy(
                                            alpha = 0.902f
                                        )

                                        1 -> BaseColors.Orange.copy(
                                            alpha = 0.902f
                                        )

                                        2 -> ThemeColors.GreenAlt.copy(
                                            alpha = 0.902f
                                        )

                                        else -> ThemeColors.Inactive.copy(
                                            alpha = 0.902f
                                        )
                                    }

                                    Box(
                                        modifier = Modifier
                                            .size(cellSize)
                                            .clip(RoundedCornerShape(cellCornerRadius))
                                            .background(
                                                color = color,
                                                shape = RectangleShape
                                            )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // date range at the bottom of the card
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center
            ) {
                // The weighted spacer pushes the date text to the bottom, and the spacer after it
                // keeps textPadding of space beneath it.
                Spacer(modifier = Modifier.weight(1f))

                // The range runs from date to date plus daysOffset days, both formatted by
                // reformatDate; an offset of 6 ends six days after the start, and a negative
                // offset gives an end before the start. The shadow's 12 offset is in raw pixels,
                // while its blur is 8 dp converted to pixels for the current display.
                Text(
                    text = "${date.reformatDate()} - ${
                        date
                            .plusDays(daysOffset.toLong())
                            .reformatDate()
                    }",
                    modifier = Modifier
                        .fillMaxWidth(1f),
                    color = ThemeColors.White,
                    fontSize = fontSize,
                    fontFamily = FontFamilies.OutfitHeading(
                        weight = 700
                    ),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        shadow = Shadow(
                            color = ThemeColors.TextShadow,
                            offset = Offset(0f, 12f),
                            blurRadius = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                8f,
                                context.resources.displayMetrics
                            )
                        )
                    )
                )

                Spacer(modifier = Modifier.height(textPadding))
            }
        }
    }

    // places this value in the upper 32 bits, the lower 32 bits stay zero
    fun Int.toPackedInt() = (this.toLong() shl 32) or (0L and 0xffffffff)


    /**
     * Shows the animated tab bar, sliding it in and out vertically. It is visible only while the
     * tab manager's showTabsState is true and no flashcard is showing. Flags are collected from
     * the view model's managers and StatsigManager. The flashcard and padding flags start false
     * and showTabsState starts true before their flows emit.
     */
    @Composable
    fun ProgressScreen(
        modifier: Modifier = Modifier,
        tabState: MutableState<Boolean>,
        viewModel: IdentityViewModel = hiltViewModel(),
    ) {
        val isSwiped = viewModel.flashcardManager.state.showFlashcardState.collectAsState(false).value
        val removePaddingState = viewModel.layoutManager.removePadding.collectAsState(false).value
        val showTabsState = viewModel.tabManager.showTabsState.collectAsState(true).value
        // Becomes true once the viewed set holds at least as many entries as
        // ToolViewedManager.tools, for example 5 of 5. Only the counts are compared, not which
        // tools were viewed.
        val allToolsViewed =
            viewModel.toolManager.viewedTools.collectAsState().value.size >= ToolViewedManager.tools.size
        val showAppPopup = viewModel.popupManager.appPopup.collectAsState()
        val refresh = StatsigManager.refreshState.collectAsState().value
        val isUserInReducedAdsEXP = remember(refresh) { false }
        // The gate is re-read only when StatsigManager's refresh value changes; between refreshes
        // the remembered result is reused.
        val isUserInRemoveAdsGate = remember(refresh) { StatsigManager.isUserInRemoveAdsGate() }
        val showReducedAds = isUserInReducedAdsEXP && !showAppPopup.value
        // The tab bar hides while a flashcard is showing, even when tabs are otherwise enabled.
        val showProgressTab = showTabsState && !isSwiped

        AnimatedVisibility(
            visible = showProgressTab,
            enter = slideInVertically(),
            exit = slideOutVertically(),
        ) {
            // The collected flags are passed through unchanged, together with the same view model
            // and the caller's tabState.
            AnimatedTabBar(
                modifier = modifier,
                removePaddingState = removePaddingState,
                tabState = tabState,
                isUserInRemoveAdsGate = isUserInRemoveAdsGate,
                viewModel = viewModel,
                showReducedAds = showReducedAds,
                isUserInReducedAdsEXP = isUserInReducedAdsEXP,
                allToolsViewed = allToolsViewed
            )
        }
    }
}
