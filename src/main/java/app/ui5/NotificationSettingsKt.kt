/*
 * Keeps a notification switch consistent with both a stored user preference and the system's
 * notification permission. syncNotificationState reads the preference and the current permission,
 * logs a permission change to analytics when an earlier permission value was recorded, and derives
 * actuallySet, the value the switch shows, as preference AND permission.
 * NotificationSettingsScreen creates these states once with remember, runs the sync on first
 * composition, and passes the same state objects to the lifecycle effect, the permission result
 * handler, the switch handler and both buttons, so they all read and write one shared set of
 * values.
 */
package app.ui5

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.user.User
import java.time.LocalDate
import analytics.NotificationsAnalytics
import app.theme.AccentColor
import app.theme.BodyTextColor
import app.theme.PrimaryColor
import app.theme.SecondaryColor
import app.theme.TitleTextColor
import app.components.PrimaryButton
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as titleFontFamily
import app.journal.NavigationViewModel
import app.featureflags.DarkModeViewModel
import app.permissions.PermissionResultHandler
import app.theme.ThemeViewModel
import app.viewmodel2.AppViewModel
import app.identity.IdentityStoryAction
import app.ui2.ResetNotificationAction

/**
 * Refreshes all shared states from storage and the system, in a fixed order. For example, if the
 * preference is true, the permission is now false and wasInBackground holds true, then a denied
 * event is sent, wasInBackground goes back to null, actuallySet becomes false and the stored
 * preference is rewritten to false.
 */
fun syncNotificationState(
    preferencesHelper: PreferencesHelper,
    userNotifications: MutableState<Boolean>,
    context: Context,
    notificationsAllowed: MutableState<Boolean>,
    wasInBackground: MutableState<Boolean?>,
    actuallySet: MutableState<Boolean>
) {
    // A preference that was never saved counts as enabled.
    userNotifications.value = preferencesHelper.getBoolean("userNotificationPreference", true)
    notificationsAllowed.value = hasNotificationPermission(context)

    // Null means no earlier permission value was recorded, so no analytics event is sent. A
    // recorded value is compared once and then cleared, so one change is not reported on every
    // later sync.
    val background = wasInBackground.value
    if (background != null) {
        if (background != notificationsAllowed.value) {
            val userId = NotificationsAnalytics.getUserId(context)
            if (notificationsAllowed.value) {
                NotificationsAnalytics.notifyPermissionGranted(userId)
            } else {
                NotificationsAnalytics.notifyPermissionDenied(userId)
            }
        }

        // Reset the state after comparison
        wasInBackground.value = null
    }

    // This is computed before the downgrade below, but the result is the same. The downgrade only
    // runs when permission is false, and then actuallySet is false either way.
    actuallySet.value = userNotifications.value && notificationsAllowed.value

    // A missing permission forces the stored preference off. Afterwards, a granted permission
    // alone does not turn the switch back on, because actuallySet stays false until the preference
    // is written back to true.
    if (userNotifications.value && !notificationsAllowed.value) {
        preferencesHelper.saveBoolean("userNotificationPreference", false)
        userNotifications.value = false
    }
}

/**
 * Builds the settings screen. The view-model defaults come from viewModel(), so they are scoped to
 * the nearest ViewModelStoreOwner rather than created fresh on each call.
 */
@Composable
fun NotificationSettingsScreen(
    selectedDate: LocalDate?,
    currentUser: User?,
    dayItems: List<Any>,
    schedules: List<Any>,
    index: Int,
    navigationViewModel: NavigationViewModel = viewModel<AppViewModel>().popupManager,
    darkModeViewModel: DarkModeViewModel = viewModel<ThemeViewModel>().darkModeManager
) {
    val context = LocalContext.current
    // remember keeps one PreferencesHelper across recompositions, so every handler below writes
    // through the same instance.
    val preferencesHelper = remember { PreferencesHelper(context) }
    val coroutineScope = rememberCoroutineScope()
    // Collecting the dark-mode flow as state makes the text colours recompose whenever the mode
    // flips.
    val darkMode = darkModeViewModel.isDarkMode.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // This only seeds the value. syncNotificationState overwrites it on first composition.
    var userNotifications = remember {
        mutableStateOf(
            preferencesHelper.getBoolean("userNotificationPreference", true)
        )
    }

    // Starts false until the initial sync runs, so the first frame can show the switch off even
    // when notifications are fully enabled.
    var notificationsAllowed = remember { mutableStateOf(false) }
    // Null means nothing needs comparing. Other handlers that receive this object can store a
    // permission value here, and the next sync consumes it.
    val wasInBackground = remember { mutableStateOf<Boolean?>(null) }
    var actuallySet = remember { mutableStateOf(false) }

    // Permission launcher
    val permissionLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission()
        ) { granted ->
            PermissionResultHandler(
                context,
                preferencesHelper,
                wasInBackground,
                actuallySet,
                userNotifications,
                6
            ).invoke(granted)
        }

    // Initial check - runs when screen is first shown
    LaunchedEffect(Unit) {
        // LaunchedEffect keyed on Unit runs this once each time the screen enters composition, not
        // on every recomposition.
        syncNotificationState(
            preferencesHelper,
            userNotifications,
            context,
            notificationsAllowed,
            wasInBackground,
            actuallySet
        )
    }

    // Lifecycle listener
    DisposableEffect(
        lifecycleOwner,
        DayItemActions(
            lifecycleOwner,
            preferencesHelper,
            userNotifications,
            context,
            notificationsAllowed,
            wasInBackground,
            actuallySet
        )
    )

    // The outer Column fills the width. The equal-weight spacers before and after the inner block
    // share the leftover height.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Weighted spacers above and below keep the block vertically centered
            Spacer(modifier = Modifier.weight(1f))
            // The switch inside this block is bound to actuallySet, not userNotifications. It only
            // shows on when both the preference and the permission allow it. Its change handler
            // receives the permission launcher and the shared states, and it does not set the
            // checked value itself.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 30.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Label on top
                Text(
                    text = "Enable notifications",
                    color = if (darkMode.value) Color.White else TitleTextColor,
                    fontSize = 16.sp,
                    fontFamily = titleFontFamily(600, 2)
                )

                // Toggle switch
                Switch(
                    checked = actuallySet.value,
                    onCheckedChange = { checked ->
                        HomePageActions(
                            preferencesHelper,
                            context,
                            permissionLauncher,
                            wasInBackground,
                            actuallySet,
                            userNotifications,
                            0
                        )
                            .invoke(checked)
                    },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = AccentColor,
                        uncheckedThumbColor = Color.LightGray,
                        uncheckedTrackColor = Color.Gray
                    )
                )

                // Helper text
                Text(
                    text =
                    "Allowing notifications will increase your chance of coming " +
                            "back every day and sticking with the program.",
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = if (darkMode.value) Color.White.copy(alpha = 0.85f) else BodyTextColor,
                    fontSize = 14.sp,
                    fontFamily = bodyFontFamily(500, 2),
                    lineHeight = 21.sp
                )

                // This text refers to the second button below, which shares the same shared
                // states.
                Text(
                    text =
                    "If you've experienced duplicate or incorrect notifications, please " +
                            "click \"Reset Notification\" to set up notifications correctly.",
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = if (darkMode.value) Color.White.copy(alpha = 0.85f) else BodyTextColor,
                    fontSize = 14.sp,
                    fontFamily = bodyFontFamily(500, 2),
                    lineHeight = 21.sp
                )

                // Confirm receives both actuallySet and notificationsAllowed, so its action can
                // tell a user's choice apart from a missing permission.
                PrimaryButton(
                    text = "Confirm",
                    width = 240.dp,
                    height = 40.dp,
                    textColor = AccentColor,
                    backgroundColor = PrimaryColor,
                    onClick =
                    IdentityStoryAction(
                        context,
                        preferencesHelper,
                        currentUser,
                        selectedDate,
                        dayItems,
                        schedules,
                        navigationViewModel,
                        coroutineScope,
                        actuallySet,
                        notificationsAllowed
                    )
                )
                // Unlike Confirm, this action is not given notificationsAllowed.
                PrimaryButton(
                    text = "Reset Notification",
                    width = 240.dp,
                    height = 40.dp,
                    textColor = PrimaryColor,
                    backgroundColor = SecondaryColor,
                    onClick =
                    ResetNotificationAction(
                        context,
                        preferencesHelper,
                        currentUser,
                        selectedDate,
                        dayItems,
                        schedules,
                        navigationViewModel,
                        coroutineScope,
                        actuallySet
                    )
                )
            }
            // This matches the top spacer, keeping the block centred vertically.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Reports whether the app can currently post notifications. This value is what
 * syncNotificationState compares and stores.
 */
fun hasNotificationPermission(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // On API 33 and above, posting notifications needs the POST_NOTIFICATIONS runtime
        // permission, so the check reads its grant state.
        context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
    } else {
        // Below API 33 there is no runtime permission, so the user's app-level notification
        // setting decides.
        NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
