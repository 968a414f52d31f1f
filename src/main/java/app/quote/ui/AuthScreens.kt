package app.quote.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.lifereset.ui.AuthHolder
import app.billing.AuthenticationManager
import app.progress.DataSyncManager
import app.coroutines.tasks.AppSurfaceContainer
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.LocalSemanticColors
import app.cyvaro.ui.SpacingScale
import app.cyvaro.ui.ThemeStyle
import app.cyvaro.ui.TypeStyles
import app.home3.MainViewModel
import app.fonts.primaryFontFamily
import app.fonts.secondaryFontFamily
import app.ui8.toTextStyle
import backup.Timestamp
import build.designand.cyvaro.R
import i18n.localized
import palette.ThemeColors
import androidx.compose.ui.text.font.FontWeight

// Composables for the settings screens: the cloud-sync row, theme previews,
// the setting item and the toggle row.
object AuthScreens{

    var authHolder: AuthHolder? = null
    var accentColors: ImageVector? = null
    var cachedIcon: ImageVector? = null
    ////Cloud Sync
    @Composable
    fun cloudSyncRow(
        viewModel: MainViewModel,
        modifier: Modifier = Modifier
    ) {
        // Falls back to light colours until the first dark-mode value arrives.
        val isDarkState by viewModel.darkModeManager.isDarkMode.collectAsState(initial = false)

        val dataSyncManager: DataSyncManager = viewModel.dataSyncManager
        val authManager: AuthenticationManager = viewModel.authenticationManager

        // True while a sync started from this row is running
        var status by remember { mutableStateOf(false)}
        var lastBackup by remember { mutableStateOf<Timestamp?>(null) }
        var hasBackupData by remember { mutableStateOf(false) }

        val textColor = if (isDarkState) Color.White else ThemeColors.contentOnLight
        val dateColor = if (isDarkState) ThemeColors.iconOnDark else ThemeColors.contentOnLight

        // Runs once when the row enters composition. The timestamp and the hasBackupData flag are
        // read a single time, so later changes are not picked up until the row is recomposed from
        // scratch.
        LaunchedEffect(Unit){
            lastBackup = dataSyncManager.getLastBackupTimestamp()
            hasBackupData = dataSyncManager.hasBackupData
        }

        // The fixed 36dp height minus 6dp padding top and bottom leaves 24dp for content, which
        // fits the 20dp icon and spinner.
        Row(modifier = modifier.fillMaxWidth().height(36.dp).padding(vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.settings_cloud_sync),
                contentDescription = "Cloud Sync",
                modifier = Modifier.size(20.dp),
                tint = dateColor
            )
            Text(
                text = if (hasBackupData) {
                    // A null timestamp means no backup, but the row has data to show.
                    val backupText = lastBackup?.let {
                        // Uses the device's default locale. The pattern gives day, short month
                        // name, year and 24-hour time.
                        val formatter = java.text.SimpleDateFormat("d MMM yyyy, HH:mm", java.util.Locale.getDefault())
                        "Last backup: ${formatter.format(java.util.Date(it.toEpochMillis()))}"
                    } ?: "No backup found"
                    backupText
                } else {
                    "Retrieving backup data..."
                }.localized(),
                color = textColor,
                fontSize = 14.sp,
                fontFamily = primaryFontFamily(400)
            )

            // Takes the spare width so the button or spinner sits at the end of the row.
            Spacer(Modifier.weight(1f))

            // The spinner shows in two cases: while a sync is running, and while hasBackupData is
            // still false.
            if (!status && hasBackupData) {
                Text("Sync",
                    modifier = Modifier
                        .clickable {
                            // Set before starting the sync so the button is replaced by the
                            // spinner at once and cannot be tapped again. The callback stores the
                            // new timestamp and clears the flag to bring the button back.
                            status = true
                            dataSyncManager.preformSignOutWipe2(authManager) { timestamp ->
                                lastBackup = timestamp
                                status = false
                            }
                        }
                        .background(
                            color = if (isDarkState) Color.White else Color.Black,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 8.dp),
                    fontSize = 12.sp,
                    fontFamily = primaryFontFamily(500),
                    color = if (isDarkState) Color.Black else Color.White)
            }else {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(20.dp),
                    strokeWidth = 2.dp,
                )
            }
        }
    }



    /**
     * These previews pass an empty onCheckedChange, so the switch keeps the state it was given.
     */
    @Composable
    fun previewBrutalistSwitchOn() {
        AppSurfaceContainer(style = ThemeStyle.Brutalist, isDark = true) { Switch(checked = true, onCheckedChange = {}) }
    }

    @Composable
    fun previewBrutalistSwitchOff() {
        AppSurfaceContainer(style = ThemeStyle.Brutalist, isDark = false) { Switch(checked = false, onCheckedChange = {}) }
    }

    @Composable
    fun previewSemiSwitchOn() {
        AppSurfaceContainer(style = ThemeStyle.Semi, isDark = true) { Switch(checked = true, onCheckedChange = {}) }
    }


    @Composable
    fun previewSectionLightOn() {
        AppSurfaceContainer(style = ThemeStyle.Brutalist, isDark = true) { SettingItem(title = "SECURITY") }
    }

    @Composable
    fun previewSectionLightOff() {
        AppSurfaceContainer(style = ThemeStyle.Brutalist, isDark = false) { SettingItem(title = "SECURITY") }
    }

    @Composable
    fun previewSectionSemi() {
        AppSurfaceContainer(style = ThemeStyle.Semi, isDark = true) { SettingItem(title = "SECURITY") }
    }


    @Composable
    fun previewIconBrutalistOn() {
        AppSurfaceContainer(style = ThemeStyle.Brutalist, isDark = true) {
            Icon(Icons.Default.Lock, contentDescription = null)
        }
    }

    @Composable
    fun previewIconBrutalistOff() {
        AppSurfaceContainer(style = ThemeStyle.Brutalist, isDark = false) {
            Icon(Icons.Default.Lock, contentDescription = null)
        }
    }

    @Composable
    fun previewIconSemi() {
        AppSurfaceContainer(style = ThemeStyle.Semi, isDark = true) {
            Icon(Icons.Default.Lock, contentDescription = null)
        }
    }


    @Composable
    fun SettingItem(
        style: ThemeStyle = ThemeStyle.Brutalist,
        title: String,
        modifier: Modifier = Modifier,
        eyebrow: String? = null,
        subtitle: String? = null,
        trailing: (@Composable () -> Unit)? = null
    ) {
        // Colours come from the enclosing composition, so the same item follows whatever semantic
        // colours the caller provides.
        val c = LocalSemanticColors.current

        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(c.background)
                .padding(start = 18.dp, top = 52.dp, end = 18.dp, bottom = 10.dp)
        ) {
            // When eyebrow is null, both the text and its spacer are skipped, and the title sits
            // directly under the top padding.
            if (eyebrow != null) {
                Text(
                    text = eyebrow,
                    color = c.muted,
                    fontFamily = secondaryFontFamily(400),
                    style = toTextStyle(TypeStyles.eyebrowStyle)
                )
                Spacer(modifier = Modifier.size(Dimens.spacingSmall))
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = c.content,
                    fontFamily = secondaryFontFamily(400),
                    style = toTextStyle(TypeStyles.figureStyle).copy(
                        fontSize = 32.sp,
                        fontWeight = FontWeight.u0,
                        letterSpacing = (-0.03).em
                    )
                )

                // Square tile holding the trailing content
                if (trailing != null) {
                    // A 30dp square with zero-radius corners, a 5% tint of the content colour and
                    // a hairline border.
                    Box(
                        modifier = Modifier
                            .size(30.dp)
                            .clip(RoundedCornerShape(0.dp))
                            .background(c.content.copy(alpha = 0.05f))
                            .border(SpacingScale.hairline, c.border, RoundedCornerShape(0.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        // Icons and text inside take their default colour from LocalContentColor,
                        // so trailing content matches the title colour without setting it.
                        CompositionLocalProvider(
                            LocalContentColor provides c.content
                        ) {
                            trailing()
                        }
                    }
                }
            }

            // When subtitle is null, the gap is skipped too, so the item ends right after the
            // title row.
            if (subtitle != null) {
                Spacer(modifier = Modifier.size(6.dp))

                Text(
                    text = subtitle,
                    modifier = Modifier.widthIn(max = 320.dp),
                    color = c.content.copy(alpha = 0.65f),
                    fontFamily = secondaryFontFamily(400),
                    style = toTextStyle(TypeStyles.bodySmallStyle).copy(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.q0
                    )
                )
            }
        }
    }



    // A row with a title, a subtitle and a switch; tapping the row toggles the switch.
    @Composable
    fun toggleSettingRow(
        title: String,
        subtitle: String,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit
    ) {

    // Clickable comes before padding, so the padded area also toggles. The row and the switch both
    // report through onCheckedChange, and the caller owns the checked state.
    Row(modifier = Modifier.fillMaxWidth().clickable { onCheckedChange(!checked) }.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight keeps long text from pushing the switch off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = Color.Black,
                fontFamily = secondaryFontFamily(600),
                fontSize = io.sentry.config.a_2.Z(16)
            )

            Text(
                text = subtitle,
                modifier = Modifier.padding(top = 2.dp),
                color = Color.Gray,
                fontFamily = secondaryFontFamily(400),
                fontSize = io.sentry.config.a_2.Z(12)
            )
        }

        // The thumb is white in both states, so only the track colour shows whether it is on.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = ThemeColors.switchTrackOn,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = ThemeColors.switchTrackOff
            )
        )
    }
}

}
