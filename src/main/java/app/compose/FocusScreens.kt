/*
 * Composable screens for a focus setup flow that picks apps to block. FocusSetupScreen keeps a
 * local step that switches between the intro page and the app-selection page. It shows the picker
 * dialog whenever the view model's picker-visibility flow is true. The selection page either asks
 * the view model for usage permission or opens the picker, depending on the permission flag
 * collected from the view model. The picker dialog loads installed and already-blocked apps into
 * shared state, hands the chosen list back, and the setup screen saves it and closes the whole
 * flow.
 */
package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import build.designand.cyvaro.R
import components.AppButton
import components.DrawableIconButton
import components.MarkdownText
import components.XpIcon
import icons.InfoIcon
import app.strings.LocalizedStrings
import app.analytics3.MasteryLevelManager
import app.theme.XpColor
import screentime.InstalledApp
import screentime.ScreenTimeViewModel
import app.theme.AccentColor
import app.theme.BackgroundColor
import app.theme.CardColor
import app.theme.HighlightColor
import app.theme.PrimaryColor
import app.theme.SecondaryTextColor
import toast.ToastManager
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as headingFontFamily
import xp.XpManager

/**
 * Stateless selection page whose look and action depend only on hasPermissions. It renders a
 * header block, an illustration between two weighted spacers, and a single bottom button.
 */
@Composable
fun ShowAppSelectionStep(
    viewModel: ScreenTimeViewModel,
    hasPermissions: Boolean,
    onAction: () -> Unit
) {
    Column(Modifier.fillMaxSize()) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 40.dp, bottom = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In FocusSetupScreen, onAction sets the step back to INTRO, so this arrow returns
                // to the intro page rather than closing the flow.
                DrawableIconButton(
                    R.drawable.arrow_back_white,
                    size = 36.0f,
                    onClick = onAction
                )
            }

            Column(Modifier.padding(bottom = 20.dp)) {
                Text(
                    text = LocalizedStrings.format("Let's start to focus"),
                    modifier = Modifier.padding(bottom = 6.dp),
                    color = AccentColor,
                    fontSize = 16.sp,
                    fontFamily = bodyFontFamily(500)
                )
                Text(
                    text = LocalizedStrings.format("Select up to 3 distracting apps"),
                    modifier = Modifier.padding(bottom = 12.dp),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontFamily = headingFontFamily(700)
                )
                Text(
                    text = LocalizedStrings.format("You can always change this later or create a new group of apps to block."),
                    color = SecondaryTextColor,
                    fontSize = 16.sp,
                    fontFamily = bodyFontFamily(400)
                )
            }
        }

        // This spacer and the one after the image both have weight 1, so leftover height is split
        // equally and the image sits centred between the header and the button.
        Spacer(modifier = Modifier.weight(1f))

        Image(
            painter = painterResource(R.drawable.tool_screentime_apps),
            contentDescription = "Apps illustration",
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.weight(1f))

        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        ) {
            // One button serves both states: without permission it is white with black text and
            // requests access, and with permission it uses PrimaryColor and opens the picker. The
            // 60dp bottom padding keeps it clear of the screen edge.
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 60.dp),
                text = if (hasPermissions) LocalizedStrings.format("Select Apps") else LocalizedStrings.format("Grant Permission"),
                width = Dp.Unspecified,
                height = 44.dp,
                containerColor = if (hasPermissions) PrimaryColor else Color.White,
                contentColor = if (hasPermissions) Color.White else Color.Black,
                fontWeight = 700,
                fontSize = 15.0f,
                onClick = {
                    if (hasPermissions) {
                        // The picker dialog is drawn by FocusSetupScreen, keyed on
                        // viewModel.isAppPickerVisible, not by this composable.
                        viewModel.showAppPicker()
                    } else {
                        // FocusSetupScreen refreshes the permission on every ON_RESUME, so
                        // returning from a permission prompt can flip hasPermissions and relabel
                        // this button on the next recomposition.
                        viewModel.requestUsagePermission()
                    }
                }
            )
        }
    }
}

/**
 * Intro page with a close button, a highlighted headline, an info card, a faded illustration and a
 * set-up button. Both actions are delegated to the caller's callbacks.
 */
@Composable
fun ShowBoostIntro(
    onClose: () -> Unit,
    onSetUp: () -> Unit
) {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp)
        ) {
            DrawableIconButton(
                R.drawable.close_black,
                size = 36.0f,
                onClick = onClose
            )
        }

        // Text wrapped in double asterisks uses the bold parameters, so only "next 7 days" takes
        // HighlightColor while the rest stays white.
        MarkdownText(
            text = LocalizedStrings.format("Boost your focus in the **next 7 days**"),
            fontSize = 28.sp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 24.dp),
            boldFontSize = 28.sp,
            color = Color.White,
            boldColor = HighlightColor,
            fontWeight = 700,
            boldFontWeight = 700,
            textAlign = TextAlign.Center,
            lineHeight = 36.sp
        )

        // Modifier order matters here: the first padding is an outer margin, then the rounded card
        // background is drawn, and the second padding insets the content inside the card.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .background(CardColor, RoundedCornerShape(12.dp))
                .padding(16.dp)
        ) {
            Icon(
                imageVector = InfoIcon,
                contentDescription = "Info",
                modifier = Modifier.size(20.dp),
                tint = SecondaryTextColor
            )

            Spacer(modifier = Modifier.width(8.dp))

            // weight(1f) gives the text whatever row width is left after the 20dp icon and 8dp
            // spacer, so long translations wrap instead of pushing the icon out.
            MarkdownText(
                text = LocalizedStrings.format("Our data shows the Screen Time Blocker can boost your focus by up to **85% in the first week**"),
                fontSize = 13.sp,
                modifier = Modifier.weight(1f),
                softWrap = true,
                color = Color.White.copy(alpha = 0.9f),
                boldColor = Color.White.copy(alpha = 0.9f),
                fontWeight = 400,
                boldFontWeight = 700
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // The Box stacks the gradient on top of the image, aligned to its bottom 80dp. This lets
        // the picture blend into BackgroundColor instead of ending on a hard edge.
        Box(
            Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.tool_screentime_apps),
                contentDescription = "Screen blocker demo",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

            // Fades the bottom of the illustration into the screen background
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .align(Alignment.BottomCenter)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, BackgroundColor)))
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 20.dp)
        ) {
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = LocalizedStrings.format("Set up now"),
                width = Dp.Unspecified,
                height = 50.dp,
                containerColor = Color.White,
                contentColor = Color.Black,
                fontWeight = 700,
                fontSize = 16.0f,
                onClick = onSetUp
            )
        }
    }
}

/**
 * Full-screen overlay with a centred card. Only the "Got it" button calls onDismiss.
 */
@Composable
fun ShowCongratsDialog(
    onDismiss: () -> Unit
) {
    // The clickable has an empty handler and no indication, so taps on the dimmed backdrop are
    // consumed silently. They neither reach the content beneath nor dismiss the overlay.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.7f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            Modifier
                .padding(horizontal = 32.dp)
                .background(BackgroundColor, RoundedCornerShape(20.dp))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = LocalizedStrings.format("Congratulations!"),
                color = Color.White,
                fontSize = 24.sp,
                fontFamily = headingFontFamily(700)
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = LocalizedStrings.format("You've taken a big step towards digital wellness. Your blocked apps will help you stay focused and complete more of your daily habits."),
                color = SecondaryTextColor,
                fontSize = 16.sp,
                fontFamily = bodyFontFamily(400),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(24.dp))

            Row(
                Modifier
                    .background(XpColor.copy(alpha = 0.1f), RoundedCornerShape(20.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = XpIcon,
                    contentDescription = "XP",
                    modifier = Modifier.size(16.dp),
                    tint = XpColor
                )

                Spacer(modifier = Modifier.width(8.dp))

                // This label is a fixed string passed straight to Text rather than through
                // LocalizedStrings. The composable only displays it and touches no XP state.
                Text(
                    text = "+50 Focus XP",
                    color = XpColor,
                    fontSize = 14.sp,
                    fontFamily = bodyFontFamily(600)
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = LocalizedStrings.format("Got it"),
                width = Dp.Unspecified,
                height = 50.dp,
                containerColor = Color.White,
                contentColor = Color.Black,
                fontWeight = 700,
                fontSize = 16.0f,
                onClick = onDismiss
            )
        }
    }
}

/**
 * Picker dialog that owns the installed-app list and the selected package set. It passes the same
 * MutableState holders to the confirm button and the list, so a toggle in the list is seen by the
 * confirm button without extra callbacks.
 */
@Composable
fun ShowFocusDialog(
    viewModel: ScreenTimeViewModel,
    onDismiss: () -> Unit,
    onSelected: (List<String>) -> Unit
) {
    // Both holders are passed on as MutableState rather than plain values, so the child
    // composables can read and replace them.
    val installedApps = remember { mutableStateOf(emptyList<InstalledApp>()) }
    val selectedApps = remember { mutableStateOf(emptySet<String>()) }

    // Get screen dimensions using LocalConfiguration
    val configuration = LocalConfiguration.current
    // Example: a 400 by 800dp screen gives dialogWidth 360 and dialogHeight 680. These are upper
    // bounds through widthIn and heightIn, so a smaller dialog stays smaller.
    val screenWidthDp = configuration.screenWidthDp.toFloat()
    val screenHeightDp = configuration.screenHeightDp.toFloat()

    // Calculate dialog dimensions - 90% width, 85% height
    val dialogWidth = screenWidthDp * 0.9f
    val dialogHeight = screenHeightDp * 0.85f

    // The Unit key runs this once each time the dialog enters composition, so hiding and reopening
    // the picker reloads both lists. Until the assignments finish, the list and the selection are
    // empty.
    LaunchedEffect(Unit) {
        // Load the installed apps and the current selection
        installedApps.value = viewModel.loadInstalledApps()
        selectedApps.value = viewModel.loadBlockedApps()
    }

    // Back press or an outside tap goes to onDismissRequest. In FocusSetupScreen that only hides
    // the picker.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AppPickerConfirmButton(viewModel, onSelected, selectedApps, installedApps)
        },
        modifier = Modifier
            .widthIn(max = dialogWidth.dp)
            .heightIn(max = dialogHeight.dp),
        title = {
            AppPickerTitle()
        },
        text = {
            AppPickerList(installedApps, selectedApps, dialogHeight)
        }
    )
}

/**
 * Entry point of the setup flow. It owns the current step and collects the permission and picker
 * flags from the view model. It also wires the picker's result into saveBlockedApps, passing along
 * the XP, mastery and toast managers and the first-setup flag.
 */
@Composable
fun FocusSetupScreen(
    viewModel: ScreenTimeViewModel,
    xpManager: XpManager?,
    masteryLevelManager: MasteryLevelManager,
    toastManager: ToastManager,
    isFirstSetup: Boolean,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // The step is held with remember, so it starts again at INTRO whenever this composable leaves
    // and re-enters composition.
    var step by remember { mutableStateOf(SetupStep.INTRO) }
    // collectAsState subscribes to the view model's flows and recomposes this screen when either
    // value changes. Their current values seed the first frame.
    val hasUsagePermission by viewModel.hasUsagePermission.collectAsState()
    val isAppPickerVisible by viewModel.isAppPickerVisible.collectAsState()

    // The permission may have been granted in the system settings meanwhile
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // ON_RESUME also fires when the screen first becomes resumed, so this runs once at start
        // as well as after each return from elsewhere.
        viewModel.refreshUsagePermission()
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(BackgroundColor)
    ) {
        // The when covers every SetupStep value, so adding a step means adding a branch here.
        when (step) {
            SetupStep.INTRO -> ShowBoostIntro(
                onClose = onDismiss,
                onSetUp = { step = SetupStep.APP_SELECTION }
            )
            SetupStep.APP_SELECTION -> ShowAppSelectionStep(
                viewModel,
                hasUsagePermission,
                onAction = { step = SetupStep.INTRO }
            )
        }
    }

    // The dialog is composed as a sibling of the Box rather than inside it, so it appears over
    // whichever step is showing.
    if (isAppPickerVisible) {
        // Confirming saves the selection and then calls onDismiss, which closes the entire setup
        // flow. Cancelling only hides the picker and leaves the user on the selection step.
        ShowFocusDialog(
            viewModel,
            onDismiss = { viewModel.hideAppPicker() },
            onSelected = { selected ->
                viewModel.saveBlockedApps(selected, xpManager, masteryLevelManager, toastManager, isFirstSetup)
                onDismiss()
            }
        )
    }
}
