/*
 * Shows an onboarding screen that asks for notification permission. Whenever the system reports
 * notifications as allowed, it switches on three notification preferences. One showChooseIt flag
 * controls an overlay with Allow and Don't allow choices. The overlay buttons, the permission
 * launcher's result, and a lifecycle observer that runs on resume all clear that flag. Every path
 * checks areNotificationsAllowed before calling enableAllNotifications, so the preferences are
 * only written once the system agrees. The screen moves on through onNext after the launcher
 * returns or after either overlay choice.
 */
package app.onboarding3

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.components.AppButton
import app.components.GradientText
import app.fonts.FontFamilies.loadInstrumentSans as bodyFont
import app.fonts.FontFamilies.loadSohne as headingFont
import app.gradient.GradientAnchor
import app.graphics.Colors
import app.widgets.HighlightsRow
import build.designand.cyvaro.R
import build.designand.cyvaro.data.PreferencesHelper
import io.sentry.config.a_2

/**
 * Draws a full-screen overlay that dims everything behind it with 80% black. On top sits a card
 * holding Allow and Don't allow buttons, and below the card an upward arrow with a "Choose it!"
 * label, shifted 67dp right of centre.
 */
@Composable
private fun ChooseItContent(onDontAllow: () -> Unit, onAllow: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.8f)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Card(
                modifier = Modifier.width(270.dp),
                shape = RoundedCornerShape(14.dp),
                colors = CardDefaults.cardColors(containerColor = Colors.DialogBackground)
            ) {
                // Allow is declared first, so it sits above Don't allow in the card.
                TextButton(onClick = onAllow, modifier = Modifier.fillMaxWidth()) {
                    Text(text = "Allow")
                }
                TextButton(onClick = onDontAllow, modifier = Modifier.fillMaxWidth()) {
                    Text(text = "Don't allow")
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            Column(
                modifier = Modifier.offset(x = 67.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.arrow_up_white),
                    contentDescription = "Arrow",
                    modifier = Modifier.size(24.dp)
                )
                Text(
                    text = "Choose it!",
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * The caller's modifier is applied only to the outer Box. The inner column and the overlay use
 * their own modifiers.
 */
@Composable
fun NotificationPromptContent(onNext: () -> Unit, modifier: Modifier) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.toFloat()
    // Remembered so that a new PreferencesHelper is not built on every recomposition.
    val prefs = remember { PreferencesHelper(context) }
    // This navigation-bar height is added to the 30dp bottom padding below, so the Next button
    // stays clear of the system bar.
    val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // True while the Choose it overlay is shown. Several paths reset it: the launcher result, the
    // resume observer, and both overlay buttons.
    var showChooseIt by remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // The result callback hides the overlay. It saves the preferences if the permission was
    // granted or the system already reports notifications allowed. It then calls onNext in every
    // case, so a denial still moves onboarding forward.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { granted ->
        showChooseIt = false
        if (granted || areNotificationsAllowed(context)) {
            enableAllNotifications(prefs)
        }
        onNext()
    }

    // Picks up notifications enabled from the system settings while the app was in the background
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && areNotificationsAllowed(context)) {
                enableAllNotifications(prefs)
                showChooseIt = false
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Because the effect is keyed on lifecycleOwner, a new owner makes the old observer be
        // removed before a new one is added. Leaving the screen also removes it, so it does not
        // outlive the composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Keyed on Unit, so it runs once when the screen first appears. It only saves the preferences;
    // the user still has to press Next to move on.
    LaunchedEffect(Unit) {
        if (areNotificationsAllowed(context)) {
            enableAllNotifications(prefs)
        }
    }

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Colors.ScreenBackground)
                .padding(bottom = bottomInset + 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_white),
                contentDescription = "Rise icon",
                modifier = Modifier
                    .padding(top = 50.dp)
                    .size(35.dp)
            )
            Text(
                text = "Stay accountable",
                modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
                color = Color.White,
                fontSize = a_2.Z(28f),
                fontFamily = headingFont(700)
            )
            Spacer(modifier = Modifier.height(40.dp))
            HighlightsRow(24.dp, Modifier.fillMaxWidth()) {}
            Spacer(modifier = Modifier.height(24.dp))
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Users with notifications are",
                    color = Colors.SecondaryText,
                    fontSize = a_2.Z(18f),
                    fontFamily = bodyFont(400),
                    textAlign = TextAlign.Center
                )
                GradientText(
                    text = "89%",
                    colors = listOf(Color.White, Colors.GradientEnd),
                    fontSize = 72,
                    fontWeight = 900,
                    gradientStart = GradientAnchor.Top,
                    gradientEnd = GradientAnchor.Bottom
                )
                Text(
                    text = "more likely to finish the program.",
                    color = Colors.SecondaryText,
                    fontSize = a_2.Z(18f),
                    fontFamily = bodyFont(400),
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            Image(
                painter = painterResource(id = R.drawable.notification_demo_2),
                contentDescription = "Notification demo",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // Two equal weights share all the leftover column height. Together they push the Next
            // button to the bottom, whatever the image heights are.
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.weight(1f))

            // The width leaves 30dp on each side. For example, a 360dp-wide screen gives a 300dp
            // button.
            AppButton(
                text = "Next",
                width = (screenWidth - 60).dp,
                height = 44.dp,
                borderColor = Colors.ButtonBorder,
                backgroundColor = Colors.ButtonBackground,
                pressedColor = Colors.ButtonPressed,
                textColor = Color.White,
                fontWeight = 700,
                fontSize = 16f,
                onClick = {
                    if (areNotificationsAllowed(context)) {
                        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        showChooseIt = true
                    }
                }
            )
        }
        // Declared after the Column inside the same Box, so the overlay is drawn on top of the
        // whole screen.
        if (showChooseIt) {
            ChooseItContent(
                onDontAllow = {
                    showChooseIt = false
                    onNext()
                },
                onAllow = {
                    showChooseIt = false
                    if (areNotificationsAllowed(context)) {
                        // If notifications are already allowed, the preferences are saved and
                        // onNext is called right away, with no prompt. Otherwise the launcher's
                        // callback does both.
                        enableAllNotifications(prefs)
                        onNext()
                    } else {
                        // No onNext here; the launcher's result callback calls it once the request
                        // returns.
                        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            )
        }
    }
}

/**
 * On API 33 and above, this checks the POST_NOTIFICATIONS runtime permission. Below that, it asks
 * NotificationManagerCompat whether notifications are turned on for the app.
 */
private fun areNotificationsAllowed(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    } else {
        androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}

/**
 * Writes true to three boolean preference keys. Calling it again writes the same values, so it is
 * harmless that the launcher, the resume observer, the first-appearance effect and the Allow
 * button may each call it.
 */
private fun enableAllNotifications(prefs: PreferencesHelper) {
    prefs.saveBoolean("notificationStayOnTrackEnabled", true)
    prefs.saveBoolean("notificationDailyRitualEnabled", true)
    prefs.saveBoolean("notificationWeeklyRecapEnabled", true)
}
