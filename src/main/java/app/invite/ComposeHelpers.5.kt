package app.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import build.designand.cyvaro.R

import app.viewmodel2.AppViewModel

import buttons.PrimaryButton

import app.fonts.FontFamilies

import app.leaderboard.BaseDecoder

import theme.ThemeColors

/**
 * Invite-rewards screen.
 *
 * Shows the user's invite code (tap to copy), how many friends are still
 * needed to unlock Rise for 3 months, and a "Redeem" button. While a redeem
 * is running the screen is dimmed and a progress indicator is shown.
 */
object ComposeHelpers {
    @JvmField
    var classLoader: ClassLoader? = null

    @JvmField
    var thread: Thread? = null

    @Composable
    fun InviteScreen(
        viewModel: AppViewModel = hiltViewModel(),
    ) {
        // The initial value of null means the first frames render before any user is known.
        val user = viewModel.userManager.currentUser.collectAsState(initial = null)
        val isRedeeming = remember { mutableStateOf(false) }
        val redeemError = remember { mutableStateOf("") }
        val redeemMessage = remember { mutableStateOf("") }
        // Starts at 5 until redeemInvite writes a new count. Only 0 to 4 have their own text; any
        // other value, including this initial 5, takes the else branch.
        val inviteCount = remember { mutableIntStateOf(5) }
        val appUser = viewModel.authenticationManager.userStore.appUser.value
        // The account's own code wins; otherwise fall back to the profile's code.
        val inviteCode: String? = appUser?.invite_code
            ?: user.value.let { if (it != null) it.inviteCode else "" }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Tapping outside the card dismisses the screen.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = { viewModel.onInviteDismissed() }),
            ) {}
            // The column has no click handler of its own. Taps on its empty space, above the card,
            // fall through to the dismiss box behind it.
            Column(
                modifier = Modifier
                    .background(Color.Transparent)
                    .padding(20.dp)
                    .navigationBarsPadding(),
            ) {
                // A weighted child makes the column take the full available height, which pushes
                // the card to the bottom.
                Spacer(modifier = Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .shadow(10.dp)
                        .background(
                            Brush.linearGradient(
                                listOf(
                                    ThemeColors.primary.copy(alpha = 0.98f),
                                    ThemeColors.secondary.copy(alpha = 0.98f),
                                ),
                            ),
                        ),
                    contentAlignment = Alignment.BottomEnd,
                ) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .padding(vertical = 40.dp),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = "Share your invite code",
                            fontFamily = FontFamilies.ResourceFont(800, 2, false),
                            fontSize = io.sentry.config.a_2.Z(22f),
                            color = ThemeColors.contentColor,
                            textAlign = TextAlign.Center,
                        )
                        Text(
                            text = when (inviteCount.intValue) {
                                0 -> BaseDecoder.formatLiteral("Redeem to unlock Rise for 3 months")
                                1 -> BaseDecoder.formatLiteral("Invite 1 friend to unlock Rise for 3 months")
                                2 -> BaseDecoder.formatLiteral("Invite 2 friends to unlock Rise for 3 months")
                                3 -> BaseDecoder.formatLiteral("Invite 3 friends to unlock Rise for 3 months")
                                4 -> BaseDecoder.formatLiteral("Invite 4 friends to unlock Rise for 3 months")
                                else -> BaseDecoder.formatLiteral("Invite 3 friends to unlock Rise for 3 months")
                            },
                            fontFamily = FontFamilies.ResourceFont(700, 2, false),
                            fontSize = io.sentry.config.a_2.Z(15f),
                            color = ThemeColors.contentColor,
                            textAlign = TextAlign.Center,
                        )
                        if (inviteCode != null) {
                            InviteCodeRow(inviteCode)
                        }
                        // The error and the message are checked separately, so both can show at
                        // once if both are non-empty.
                        if (redeemError.value.length > 0) {
                            Text(
                                text = redeemError.value,
                                fontFamily = FontFamilies.ResourceFont(700, 2, false),
                                fontSize = io.sentry.config.a_2.Z(15f),
                                color = Color.Red,
                                textAlign = TextAlign.Center,
                            )
                        }
                        if (redeemMessage.value.length > 0) {
                            Text(
                                text = redeemMessage.value,
                                fontFamily = FontFamilies.ResourceFont(700, 2, false),
                                fontSize = io.sentry.config.a_2.Z(15f),
                                color = Color.Black,
                                textAlign = TextAlign.Center,
                            )
                        }
                        // redeemInvite gets the state holders themselves. Whatever it writes to
                        // inviteCount, redeemError, isRedeeming and redeemMessage recomposes this
                        // screen.
                        PrimaryButton(
                            text = "Redeem",
                            width = 240.dp,
                            height = 46.dp,
                            onClick = {
                                viewModel.redeemInvite(
                                    user.value,
                                    inviteCode,
                                    inviteCount,
                                    redeemError,
                                    isRedeeming,
                                    redeemMessage,
                                )
                            },
                            isOutlined = false,
                        )
                    }
                }
            }
            // The overlay and spinner come after the card inside the same Box, so they draw on top
            // of it. Keep them last.
            if (isRedeeming.value) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ThemeColors.contentColor.copy(alpha = 0.5f)),
                ) {}
            }
            if (isRedeeming.value) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .scale(1.5f),
                    color = ThemeColors.primary,
                )
            }
        }
    }

    /**
     * Invite code box; tapping it copies the code to the clipboard and
     * switches the icon to a check mark.
     */
    @Composable
    fun InviteCodeRow(
        inviteCode: String,
    ) {
        // Nothing ever sets this back to false, so the check mark stays until this row leaves
        // composition.
        val copied = remember { mutableStateOf(false) }
        val context = LocalContext.current
        val border = BorderStroke(3.dp, ThemeColors.contentColor)

        // clickable comes before padding, so the whole 60dp box, padding included, copies the
        // code.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(60.dp)
                .background(ThemeColors.primary, RoundedCornerShape(8.dp))
                .border(border.width, border.brush, RoundedCornerShape(8.dp))
                .clickable(onClick = {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("Invite code", inviteCode))
                    copied.value = true
                })
                .padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = inviteCode,
                fontSize = io.sentry.config.a_2.Z(20f),
                fontFamily = FontFamilies.ResourceFont(800, 2, false),
                color = ThemeColors.contentColor,
            )
            // The row fills the same area as the centred text. The spacer pushes the icon to the
            // right edge, so a long code can run under the icon.
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.weight(1f))
                // The content description follows the same flag as the icon, so accessibility
                // services announce the current state.
                Image(
                    painter = painterResource(
                        if (copied.value) R.drawable.check_black else R.drawable.copy_black,
                    ),
                    contentDescription = if (copied.value) "Copied" else "Copy",
                    modifier = Modifier.size(30.dp),
                )
            }
        }
    }
}
