/*
 * Runs an onboarding step where the user opts into daily reminders and, if they do, grants the
 * notification permission and, from API 31 on, exact alarms. NotificationPermissionScreen saves
 * the opt-in through PreferencesHelper and keeps both system permissions in Compose state. It
 * reads them once on entry and again on every ON_RESUME, so coming back from a system settings
 * page updates the switches. Taps on the nested ReminderCard rows call
 * requestNotificationPermission or openExactAlarmSettings, which hand off to the system, and
 * results come back through the launcher callback or the resume refresh. Next stays disabled while
 * reminders are wanted but not fully permitted.
 */
@file:JvmMultifileClass
@file:JvmName("NotificationPermissionKt")

package app.onboarding3

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import build.designand.cyvaro.R
import build.designand.cyvaro.data.PreferencesHelper
import app.theme.BrandColors
import components.GradientText
import app.components.PrimaryButton as InnerButton
import app.fonts.FontFamilies.loadSohne as fontFamilyFor
import gradient.GradientAnchor
import io.sentry.config.scaledSp
import app.strings.LocalizedStrings
import settings.PreferenceSetting
import app.theme.AppColors

@Composable
fun NotificationPermissionScreen(
    onNext: () -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current

    // Remembered so one helper instance serves the initial read below and every later save,
    // instead of a new one on each recomposition.
    val prefsManager = remember { PreferencesHelper(context) }

    // Enabled permissions for optional notifications:
    val notificationsAllowedState = remember { mutableStateOf( false)}
    // The MutableState object is kept in its own val because requestNotificationPermission takes
    // the holder itself and writes its value. This delegate reads and writes the same holder.
    var notificationsAllowed by notificationsAllowedState
    // Starts false and is only set from canScheduleExactAlarms on API 31+, so below 31 it stays
    // false and is ignored by calculatedStayOnTrack.
    var exactAlarmsAllowed by remember { mutableStateOf( false)}

    // Seeded from the same preference key that both ReminderCard callbacks save to, so the opt-in
    // survives leaving and reopening the screen.
    var stayOnTrackEnabled by remember {mutableStateOf(prefsManager.getBoolean("notificationStayOnTrackEnabled", false))}


    val sdkAtLeast31 = Build.VERSION.SDK_INT>=31 // exact alarms permission

    // Three states. It is null until a permission result arrives, true after any denial, and false
    // after a grant. A resume with notifications allowed puts it back to null. Only true changes
    // the Reminders card, through its enabled argument.
    var permissionPermanentlyDenied by remember { mutableStateOf<Boolean?>(null) }

    // Notification permission request launcher.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        notificationsAllowed = areNotificationsAllowed(context)
        // Any denial sets true here, whether or not the system would still show the dialog again.
        permissionPermanentlyDenied = !granted
    }

    // Observe lifecycle ON_RESUME to refresh permission statuses.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner so the observer is removed and re-added if the owner changes,
    // and removed when the screen leaves composition.
    DisposableEffect(lifecycleOwner) {
        val onResumeEffectObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Picks up changes made on the app notification settings page opened below API 33,
                // which return no result to this screen.
                notificationsAllowed = areNotificationsAllowed(context)
                // Only clears the denied flag. A resume without permission leaves it as it was.
                if (notificationsAllowed) permissionPermanentlyDenied = null

                // canScheduleExactAlarms exists only from API 31, hence the guard, and it reflects
                // what the user chose on the exact-alarm settings page.
                if (Build.VERSION.SDK_INT >= 31) exactAlarmsAllowed = context.getSystemService(AlarmManager::class.java)!!.canScheduleExactAlarms()
            }
        }
        lifecycleOwner.lifecycle.addObserver(onResumeEffectObserver)
        onDispose { lifecycleOwner.lifecycle.removeObserver(onResumeEffectObserver) }
    }
    // Keyed on Unit so it runs once when the screen first composes, giving correct switch states
    // without waiting for a resume event.
    LaunchedEffect(Unit) {
        notificationsAllowed = areNotificationsAllowed(context)
        if (Build.VERSION.SDK_INT >= 31) exactAlarmsAllowed = context.getSystemService(AlarmManager::class.java)!!.canScheduleExactAlarms()
    }

    // Exact alarms only need a permission from API 31 on.
    val calculatedStayOnTrack = notificationsAllowed && (!sdkAtLeast31 || exactAlarmsAllowed)

    // Next is blocked only when the opt-in is on and permissions are missing. For example, on API
    // 33 with notifications allowed but exact alarms not allowed, calculatedStayOnTrack is false
    // and Next is disabled. On API 30 with notifications allowed, it is enabled.
    val nextEnabled = !stayOnTrackEnabled || calculatedStayOnTrack


    // Used for the button width below. A 360 dp wide screen gives a 300 dp button after
    // subtracting 60.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    // Added to the bottom padding so the scrolling content clears the navigation bar plus 30 dp.
    val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()


    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColors.Background)
            .verticalScroll(rememberScrollState())
            .padding(bottom = bottomInset + 30.dp)
            .padding(top = 60.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            modifier = Modifier
                .size(35.dp)
                .padding(top = 10.dp),
            painter = painterResource(id = R.drawable.icon_white),
            contentDescription = "Rise icon",
        )
        Spacer(modifier = Modifier.height(24.dp))
        GradientText(
            LocalizedStrings.format("Get daily notifications to keep motivated"),
            listOf(Color.White, AppColors.GradientEnd),
            24f,
            700,
            Modifier.padding(horizontal = 20.dp),
            start = GradientAnchor.BottomLeading,
            end = GradientAnchor.TopTrailing,
        )
        Spacer(modifier = Modifier.height(24.dp))
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Row tap and switch both write the new value to state and to the preference, so the
            // saved value always matches the toggle.
            ReminderCard(
                title = LocalizedStrings.format("Stay on track"),
                description = LocalizedStrings.format("Remember to hit your daily tasks and never lose your streak"),
                checked = stayOnTrackEnabled,
                onClick = {
                    stayOnTrackEnabled = !stayOnTrackEnabled
                    prefsManager.saveBoolean("notificationStayOnTrackEnabled", stayOnTrackEnabled)
                },
                onCheckedChange = { checked ->
                    stayOnTrackEnabled = checked
                    prefsManager.saveBoolean("notificationStayOnTrackEnabled", checked)
                },
            )
            // The permission cards appear only while the opt-in is on. Turning it off hides them
            // but does not revoke anything already granted.
            AnimatedVisibility(
                visible = stayOnTrackEnabled,
                enter = fadeIn() + slideInVertically(),
            ) {

                Column(
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .padding(bottom = 12.dp)
                        .padding(horizontal = 12.dp),
                ) {
                    // Requests run only while notifications are not allowed, so once permitted
                    // this card cannot be switched off from here. With enabled set to true after a
                    // denial, the switch ignores taps but the row click still calls
                    // requestNotificationPermission.
                    ReminderCard(
                        title = LocalizedStrings.format("Reminders"),
                        description = LocalizedStrings.format("Allow notifications so your reminders can reach you"),
                        checked = notificationsAllowed,
                        onClick = { if(!notificationsAllowed) requestNotificationPermission(context, permissionLauncher, notificationsAllowedState) },
                        onCheckedChange = { if(!notificationsAllowed) requestNotificationPermission(context, permissionLauncher, notificationsAllowedState) },
                        enabled = permissionPermanentlyDenied == true,
                    )

                    // Below API 31 exact alarms need no user grant, so the card is omitted.
                    if (sdkAtLeast31)
                        ReminderCard(
                            title = LocalizedStrings.format("Reminder timing"),
                            description = LocalizedStrings.format("Allow the app to send you reminders at exact times"),
                            checked = exactAlarmsAllowed,
                            onClick = if(exactAlarmsAllowed) {{}} else {{ openExactAlarmSettings(context) }},
                            onCheckedChange = { if(!exactAlarmsAllowed) openExactAlarmSettings(context) },
                        )

                }

            }
        }


        Spacer(Modifier.weight(1f))
        // The disabled look comes from swapping each colour, and onClick also checks nextEnabled
        // before calling onNext.
        InnerButton(
            text = LocalizedStrings.format("Next"),
            width = (screenWidth - 60).dp,
            height = 44.dp,
            borderColor = if (nextEnabled) AppColors.PrimaryBorder else AppColors.Surface,
            backgroundColor = if (nextEnabled) AppColors.Primary else AppColors.Disabled,
            shadowColor = if (nextEnabled) AppColors.PrimaryVariant else AppColors.DisabledVariant,
            textColor = if (nextEnabled) Color.White else AppColors.DisabledText,
            fontWeight = 700,
            fontSize = 16f,
            onClick = { if (nextEnabled) onNext() },
            enabled = nextEnabled,
        )
    }


}


/**
 * A full-width rounded row with a title, a description and a switch. A tap anywhere on the row
 * calls onClick, while the switch forwards changes to onCheckedChange only while enabled is false.
 * A caller passing enabled = true therefore leaves only the row click active.
 */
@Composable
fun ReminderCard(
    title: String,
    description: String,
    checked: Boolean,
    onClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = false,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.Surface)
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 20.dp)
        ,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 lets long text wrap inside the space left beside the switch rather than pushing
        // the switch off the row.
        Column(
            modifier = Modifier
                .weight(1f)
            ,
            verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            Text(
                text = title,
                color = Color.White,
                fontSize = 15.scaledSp(),
                fontFamily = fontFamilyFor(600),
            )
            Text(
                text = description,
                color = AppColors.SecondaryText,
                fontSize = 13.scaledSp(),
                fontFamily = fontFamilyFor(400),
            )
        }
        Spacer(Modifier.width(16.dp))
        Switch(
            checked = checked,
            onCheckedChange = { if (!enabled) onCheckedChange(it) },
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = BrandColors.Accent,
                uncheckedThumbColor = Color.Gray,
                uncheckedTrackColor = AppColors.Disabled,
            ),
        )
    }
}

/**
 * Opens the system exact-alarm page for this app. The package: URI scopes it to this package name.
 * Below API 31 the call does nothing.
 */
fun openExactAlarmSettings(context: Context) {
    if (Build.VERSION.SDK_INT >= 31) {
        val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
        intent.data = Uri.parse("package:" + context.packageName)
        context.startActivity(intent)
    }
}

/**
 * Sets the passed state from areNotificationsAllowed, then calls PreferenceSetting.enable with
 * hourReminder before asking for permission. On API 33+ it launches the runtime POST_NOTIFICATIONS
 * request, whose result lands in the screen's launcher callback. Earlier versions have no runtime
 * permission, so it opens the app notification settings page instead, and the change is read back
 * on ON_RESUME.
 */
fun requestNotificationPermission(
    context: Context,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    allowedPermission: MutableState<Boolean>,
) {
    allowedPermission.value = areNotificationsAllowed(context)

    PreferenceSetting.enable(PreferenceSetting.hourReminder(context))

    if(Build.VERSION.SDK_INT>=33)
        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    else {
        // These strings are the values of Settings.ACTION_APP_NOTIFICATION_SETTINGS and
        // Settings.EXTRA_APP_PACKAGE. The extra selects this app's page.
        context.startActivity(Intent("android.settings.APP_NOTIFICATION_SETTINGS").apply {
            putExtra(
                "android.provider.extra.APP_PACKAGE",
                context.packageName
            )
        })
    }
}
