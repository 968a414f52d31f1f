/*
 * Shows the notification settings screen: a header with a back control, a scrolling body with a
 * permission banner, four reminder switches and two free-text questions, and a Save button fixed
 * below the scroll area. Every editable value is a remembered MutableState created in
 * NotificationSettingsContent. The same holders go to NotificationPrefsCoroutine once on entry and
 * to SaveNotificationPrefsAction, which is the button's click handler, so both read and write the
 * live values. A lifecycle observer keeps the banner in step with the system notification setting.
 * ReminderToggleRow holds no state of its own; its switch reflects only the value its caller
 * passes in.
 */
package app.ui5

import app.strings.LocalizedStrings
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.focus.NotificationPrefsCoroutine
import app.fonts.AppFonts as FontFamilies
import app.fonts.FontWeightInstrumentSans
import app.fonts.FontWeightSohne
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import kotlinx.coroutines.CoroutineScope
import build.designand.cyvaro.data.model.user.User
import java.time.LocalDate

// =====================================================================
// Notification settings
// =====================================================================

@Composable
fun NotificationSettingsContent(
    user: User,
    date: LocalDate,
    dayItems: List<DayItem>,
    schedules: List<Schedule>,
    currentIndex: Int,
    totalLeafCount: Int,
    onBack: () -> Unit,
) {
    // The Activity-backed context is captured here for the permission check, the settings intent,
    // the launch-time coroutine and the save action.
    val context = LocalContext.current
    // Read once per composition; it sizes the Save button, so a width change from rotation or
    // resizing recomposes and resizes it.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val scope = rememberCoroutineScope()

    // State for toggles and answers
    val answer1 = remember { mutableStateOf("") }
    val answer2 = remember { mutableStateOf("") }
    // Plain remember keeps these values across recompositions but not across a configuration
    // change or process death. Every switch starts on and both answers start empty until
    // NotificationPrefsCoroutine writes into the same holders.
    val showMorning = remember { mutableStateOf(true) }
    val showDayRecap = remember { mutableStateOf(true) }
    val showMotivational = remember { mutableStateOf(true) }
    // No row on this screen edits this flag, so its value only flows from
    // NotificationPrefsCoroutine to SaveNotificationPrefsAction.
    val showExtraReminder = remember { mutableStateOf(true) }
    val showTaskReminders = remember { mutableStateOf(true) }
    // Starting at true hides the banner until the first real check. The banner then appears only
    // if the system reports notifications off, so it never flashes in by mistake.
    val notificationsEnabled = remember { mutableStateOf(true) }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Re-check the system notification permission whenever the screen resumes
    DisposableEffect(lifecycleOwner) {
        // The check runs only on ON_RESUME. Returning from the system settings page opened by the
        // banner resumes this screen, so the banner hides as soon as the user has enabled
        // notifications there.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                notificationsEnabled.value = NotificationManagerCompat.from(context).areNotificationsEnabled()
            }
        }
        // A lifecycle registry replays events up to its current state to a new observer. If the
        // owner is already resumed, ON_RESUME fires straight away, and that covers the first
        // check.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when the effect leaves, or when lifecycleOwner changes, stops a
        // stale observer from writing into state that is no longer composed.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // With the Unit key this runs once each time the screen enters composition and is cancelled
    // when it leaves. The cast turns the returned object into a suspending lambda with a receiver,
    // and calling it with this runs it inside the effect's scope. The trailing null and 2 are
    // passed through unchanged.
    LaunchedEffect(Unit) {
        (NotificationPrefsCoroutine(context, answer1, answer2, showMorning, showDayRecap, showMotivational, showExtraReminder, showTaskReminders, null, 2) as suspend CoroutineScope.() -> Unit)(this)
    }

    val textColor = Color.White
    val mutedText = AppSecondaryText.copy(alpha = 0.5f)
    val sectionLabelColor = AppSecondaryText.copy(alpha = 0.7f)
    // Text field fill: a light grey at 10% alpha, so the dark background shows through.
    val fieldBackground = Color(0.8509804f, 0.8509804f, 0.8509804f).copy(alpha = 0.1f)
    val dividerColor = Color.White.copy(alpha = 0.08f)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppBackground)
    ) {
        // systemBarsPadding keeps both the header and the Save area clear of the status and
        // navigation bars.
        Column(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
            // Header
            Box(
                modifier = Modifier.height(54.dp).background(AppHeaderBackground),
                contentAlignment = Alignment.Center,
            ) {
                // The title Text is a sibling of this Row inside the centred Box. It stays centred
                // on the full header width whatever the width of the back icon.
                Row(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    BackNavigationIcon(null, onClick = onBack)
                    Spacer(modifier = Modifier.weight(1f))
                }
                Text(
                    LocalizedStrings.format("Notifications"), color = textColor, fontSize = 16.sp,
                    fontFamily = FontFamilies.loadSohne(FontWeightSohne.SemiBold),
                )
            }

            // weight(1f) gives the scroll area only the height left after the header and the Save
            // box. This keeps Save visible below it instead of scrolling away with the content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(top = 20.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                // The banner is shown only while the last check found app notifications disabled.
                if (!notificationsEnabled.value) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .fillMaxWidth()
                            .background(AppAccent, RoundedCornerShape(12.dp))
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        Text(
                            LocalizedStrings.format("Notifications haven't been enabled yet for Life Reset. Would you like to enable them now?"),
                            color = textColor, fontSize = 13.sp,
                            fontFamily = FontFamilies.loadInstrumentSans(FontWeightInstrumentSans.Medium),
                            lineHeight = 18.sp,
                        )
                        Text(
                            LocalizedStrings.format("Yes, enable notifications \u2192"),
                            modifier = Modifier.clickable {
                                // EXTRA_APP_PACKAGE tells the system settings page which app's
                                // notification options to open.
                                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                                context.startActivity(intent)
                            },
                            color = textColor, fontSize = 13.sp,
                            fontFamily = FontFamilies.loadInstrumentSans(FontWeightInstrumentSans.Bold),
                        )
                    }
                }

                Text(
                    LocalizedStrings.format("Customize your notifications to match your goals and mood, stay consistent your own way."),
                    modifier = Modifier.padding(horizontal = 20.dp), color = AppSecondaryText,
                    fontSize = 12.sp, fontFamily = FontFamilies.loadInstrumentSans(FontWeightInstrumentSans.Regular),
                    lineHeight = 14.4.sp,
                )

                // Only this section puts horizontal padding on its children. The dividers between
                // rows are inset the same 20dp, while the rows span the full width.
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(
                        "NOTIFICATION TYPES", modifier = Modifier.padding(horizontal = 20.dp), color = sectionLabelColor,
                        fontSize = 11.sp, fontFamily = FontFamilies.loadInstrumentSans(FontWeightInstrumentSans.SemiBold),
                    )
                    Column {
                        // Each row gets the current value plus a lambda that writes back to the
                        // same state. Flipping a switch recomposes the row with the new value.
                        ReminderToggleRow("Morning Reminder", "Wake up and daily task overview", showMorning.value, { showMorning.value = it }, textColor, AppSecondaryText, AppAccent)
                        HorizontalDivider(modifier = Modifier.padding(horizontal = 20.dp), color = dividerColor)
                        ReminderToggleRow("Day Recap", "Evening summary of your progress", showDayRecap.value, { showDayRecap.value = it }, textColor, AppSecondaryText, AppAccent)
                        HorizontalDivider(modifier = Modifier.padding(horizontal = 20.dp), color = dividerColor)
                        ReminderToggleRow("Motivational", "Progress check and motivational nudges", showMotivational.value, { showMotivational.value = it }, textColor, AppSecondaryText, AppAccent)
                        HorizontalDivider(modifier = Modifier.padding(horizontal = 20.dp), color = dividerColor)
                        ReminderToggleRow("Task Reminders", "Reminders for individual tasks", showTaskReminders.value, { showTaskReminders.value = it }, textColor, AppSecondaryText, AppAccent)
                    }
                }

                Column(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text("PERSONALIZATION", color = sectionLabelColor, fontSize = 11.sp, fontFamily = FontFamilies.loadInstrumentSans(FontWeightInstrumentSans.SemiBold))

                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Alignment.Top keeps the number level with the first line when a long
                        // question wraps.
                        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                            Text("1.", color = textColor, fontSize = 12.sp, fontFamily = FontFamilies.loadInstrumentSans(FontWeightInstrumentSans.Medium))
                            Text("Who's someone you never want to disappoint?", color = textColor, fontSize = 12.sp, fontFamily = FontFamilies.loadInstrumentSans(FontWeightInstrumentSans.Medium))
                        }
                        // The field is controlled: every keystroke goes through onValueChange into
                        // answer1, and the field shows only what that state holds.
                        TextField(
                            value = answer1.value, onValueChange = { answer1.value = it }, modifier = Modifier.fillMaxWidth(),
                            textStyle = TextStyle(color = textColor, fontSize = 14.sp, fontFamily = FontFamilies.loadInstrumentSans(FontWeightInstrumentSans.Regular)),
                            shape = RoundedCornerShape(7.dp),
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = fieldBackground,
                                unfocusedContainerColor = fieldBackground,
                                cursorColor = textColor,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                            ),
                        )
                        Text("*Purpose only for customizing your notifications.", color = mutedText, fontSize = 10.sp, fontStyle = FontStyle.Italic, fontFamily = FontFamilies.loadInstrumentSans(FontWeightInstrumentSans.Regular))
                    }

                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                            Text("2.", color = textColor, fontSize = 12.sp, fontFamily = FontFamilies.loadInstrumentSans(FontWeightInstrumentSans.Medium))
                            Text("Which public figure or character motivates you the most?", color = textColor, fontSize = 12.sp, fontFamily = FontFamilies.loadInstrumentSans(FontWeightInstrumentSans.Medium))
                        }
                        TextField(
                            value = answer2.value, onValueChange = { answer2.value = it }, modifier = Modifier.fillMaxWidth(),
                            textStyle = TextStyle(color = textColor, fontSize = 14.sp, fontFamily = FontFamilies.loadInstrumentSans(FontWeightInstrumentSans.Regular)),
                            shape = RoundedCornerShape(7.dp),
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = fieldBackground,
                                unfocusedContainerColor = fieldBackground,
                                cursorColor = textColor,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                            ),
                        )
                        Text("*Purpose only for customizing your notifications.", color = mutedText, fontSize = 10.sp, fontStyle = FontStyle.Italic, fontFamily = FontFamilies.loadInstrumentSans(FontWeightInstrumentSans.Regular))
                    }
                }

                // This adds room after the last question on top of the 24dp item spacing and the
                // 20dp bottom padding. The final field can scroll well clear of the Save area.
                Spacer(modifier = Modifier.height(40.dp))
            }

            // An opaque background matching the screen keeps this bar solid above the scroll
            // area's bottom edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppBackground)
                    .padding(horizontal = 20.dp, vertical = 20.dp)
            ) {
                // The constructor receives the state holders rather than their values, along with
                // scope and onBack. At click time it can read whatever the user has set and run
                // its work in the screen's coroutine scope.
                TextButton(
                    buttonText = "Save",
                    widowWidth = (screenWidthDp - 40).dp,
                    windowHeight = 37.dp,
                    backgroundColor = AppAccent,
                    borderColor = AppBorder,
                    textColor = Color.White,
                    fontWeight = 700,
                    fontSize = 14f,
                    // The action object is the click handler itself.
                    onClick = SaveNotificationPrefsAction(
                        context,
                        scope,
                        onBack,
                        showMorning,
                        showDayRecap,
                        showMotivational,
                        showExtraReminder,
                        showTaskReminders,
                        answer1,
                        answer2,
                        user,
                        date,
                        dayItems,
                        schedules,
                        currentIndex,
                        totalLeafCount
                    )
                )
            }
        }
    }
}

/**
 * Draws one labelled switch row: a label over a description on the left and a Switch on the right.
 * The checked value comes from the caller, and every toggle is only reported through
 * onCheckedChange. primaryChar colours the label, background colours the description at 70% alpha,
 * and accentColor fills the track when checked.
 */
@Composable
fun ReminderToggleRow(
    label: String, description: String,
    checked: Boolean, onCheckedChange: (Boolean) -> Unit,
    primaryChar: Color, background: Color, accentColor: Color,
) {
    // SpaceBetween, together with the weighted text column, pushes the Switch to the right edge.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all width not taken by the Switch, so long descriptions wrap
        // instead of squeezing the switch.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(label, color = primaryChar, fontSize = 14.sp, fontFamily = FontFamilies.loadInstrumentSans(FontWeightInstrumentSans.Medium))
            Text(description, fontSize = 11.sp, fontFamily = FontFamilies.loadInstrumentSans(FontWeightInstrumentSans.Regular), color = background.copy(alpha = 0.7f))
        }
        // The thumb is white in both states, so only the track colour, accent or translucent
        // white, shows whether the switch is on.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = accentColor,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = Color.White.copy(alpha = 0.3f),
            ),
        )
    }
}
