/*
 * Builds a Compose invite screen that shows the signed-in user's invite code and a link built from
 * it. The user can copy either value or send a prefilled message through another app. InviteScreen
 * reads a dark-mode flag and the current user from flows, refreshes the session once, and copies
 * the user's code into remembered state whenever the user's id or code changes. The share buttons
 * pass that state to shareInvite, which tries an app deep link or an SMS intent. When starting one
 * of those fails, openAppLink and shareFallback open the system share chooser instead.
 */
package app.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.AuthenticationManager
import app.components.AppIconButton
import app.components.ShareChannelButton
import app.i18n.localize
import app.model.ButtonAlignment
import app.breathing.ui.ShareChannel
import app.featureflags.DarkModeViewModel
import app.theme.ThemeColors
import build.designand.cyvaro.R
import java.net.URLEncoder

/**
 * Only three weights are bundled (Normal, SemiBold, Bold). Text here that asks for
 * FontWeight.Medium has no exact face, so Compose's weight matching picks the nearest one.
 */
val sohneFontFamily = FontFamily(
    Font(R.font.sohne_buch, FontWeight.Normal),
    Font(R.font.sohne_halbfett, FontWeight.SemiBold),
    Font(R.font.sohne_dreiviertelfett, FontWeight.Bold)
)

/**
 * Draws a tile of fixed 80dp height with the title and subtitle at the top-left and an icon pinned
 * to the bottom-end. The caller sets the width through modifier, for example weight(1f) inside a
 * Row or fillMaxWidth on its own line.
 */
@Composable
fun FeatureCard(
    title: String,
    subtitle: String,
    iconResId: Int,
    dm: DarkModeViewModel,
    modifier: Modifier
) {
    // Collected as state so the card's colors follow the theme whenever it changes.
    val darkModeState by dm.getDarkModeFlow().collectAsState()

    // The fill and the border use the same 8dp RoundedCornerShape as the clip, so all three corner
    // curves line up.
    Box(
        modifier = modifier
            .height(80.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(if (darkModeState) ThemeColors.darkBackground else ThemeColors.lightCardBackground)
            .border(
                1.dp,
                if (darkModeState) ThemeColors.darkSurface else ThemeColors.lightBorder,
                RoundedCornerShape(8.dp)
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = title,
                color = if (darkModeState) Color.White else Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = sohneFontFamily
            )
            Text(
                text = subtitle,
                color = ThemeColors.subtitleGray,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = sohneFontFamily
            )
            // Takes up the leftover height of the 80dp card below the two texts. The icon sits in
            // the outer Box, not in this Column, so this space does not push the icon down; the
            // icon overlays the bottom-right corner.
            Spacer(modifier = Modifier.weight(1f))
        }

        // A null contentDescription marks the icon as decorative for accessibility services; the
        // title text carries the meaning.
        Image(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(8.dp)
                .size(40.dp),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Puts the code and the link into one message, then picks a route by channel. Instagram, X and
 * WhatsApp get the message percent-encoded into an app-scheme URI. iMessage gets an SMS intent.
 * SHARE goes straight to the chooser. Every failed route ends in shareFallback with the unencoded
 * message.
 */
fun shareInvite(context: Context, channel: ShareChannel, inviteCode: String, linkString: String) {
    val message = "Join me on Life Reset! Use my invite code: $inviteCode or click this link: $linkString"

    when (channel) {
        ShareChannel.INSTAGRAM -> try {
            // URLEncoder uses form encoding, so spaces become "+" and ":" and "/" in the link
            // become %3A and %2F. For example, "Join me" turns into "Join+me", which keeps the
            // whole message inside one query value. openAppLink catches its own start failures, so
            // this outer catch only covers errors thrown while encoding.
            val encodedMessage = URLEncoder.encode(message, "UTF-8")
            openAppLink(context, "instagram://sharesheet?text=$encodedMessage", message)
        } catch (e: Exception) {
            shareFallback(context, message)
        }

        ShareChannel.TWITTER -> try {
            val encodedMessage = URLEncoder.encode(message, "UTF-8")
            openAppLink(context, "twitter://post?message=$encodedMessage", message)
        } catch (e: Exception) {
            shareFallback(context, message)
        }

        ShareChannel.WHATSAPP -> try {
            val encodedMessage = URLEncoder.encode(message, "UTF-8")
            openAppLink(context, "whatsapp://send?text=$encodedMessage", message)
        } catch (e: Exception) {
            shareFallback(context, message)
        }

        // Uses the "sms:" URI with no number, so the messaging app opens with no recipient chosen.
        // The text travels as the "sms_body" extra rather than inside the URI, which is why it is
        // not encoded.
        ShareChannel.IMESSAGE -> try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("sms:")
                putExtra("sms_body", message)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            shareFallback(context, message)
        }

        // No deep link is tried for this channel; the chooser opens at once.
        ShareChannel.SHARE -> {
            shareFallback(context, message)
        }
    }
}

/**
 * Opens appLink with ACTION_VIEW. If no installed app handles the scheme, startActivity throws and
 * the plain fallbackMessage goes to the chooser. The caller must pass the unencoded text here,
 * since the chooser shows it as it is.
 */
fun openAppLink(context: Context, appLink: String, fallbackMessage: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appLink))
        context.startActivity(intent)
    } catch (e: Exception) {
        shareFallback(context, fallbackMessage)
    }
}

/**
 * Sends the message as a text/plain ACTION_SEND inside a chooser. The null chooser title leaves
 * the heading to the system, and EXTRA_TITLE is offered to target apps that read it. Nothing is
 * caught here, so if the chooser itself cannot start, the exception reaches the caller.
 */
fun shareFallback(context: Context, message: String) {
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, message)
        putExtra(Intent.EXTRA_TITLE, "Join me on Life Reset")
    }
    context.startActivity(Intent.createChooser(shareIntent, null))
}

/**
 * Stacks a header with a back button, three feature cards with the copyable code, and a share
 * panel with the copyable link and five channel buttons. The back button only calls onDismiss;
 * closing the screen is left to the caller.
 */
@Composable
fun InviteScreen(
    onDismiss: () -> Unit,
    authManager: AuthenticationManager,
    darkModeManager: DarkModeViewModel
) {
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    val darkModeState by darkModeManager.getDarkModeFlow().collectAsState()
    val user by authManager.appUserFlow.collectAsState()
    // The initial value is worked out only on first composition. If the user has not loaded yet,
    // the code shows "LOADING..." until the effect below replaces it.
    var inviteCode by remember { mutableStateOf(user?.invite_code ?: "LOADING...") }
    // Built from the lowercased code. A code "AB12CD" gives ".../join/ab12cd", and the placeholder
    // gives ".../join/loading..." until a real code arrives.
    var linkString by remember { mutableStateOf("https://invite.example/join/${inviteCode.lowercase()}") }

    // Keyed on Unit, so the session refresh runs once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        authManager.refreshSession()
    }

    // Keeps the shown code and link in step with the signed-in user
    LaunchedEffect(user?.id, user?.invite_code) {
        // Restarts whenever the user id or code changes. If either becomes null, the let body is
        // skipped, so the last code and link stay on screen instead of going back to the
        // placeholder.
        user?.invite_code?.let { code ->
            inviteCode = code
            linkString = "https://invite.example/join/${code.lowercase()}"
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (darkModeState) ThemeColors.darkBackground else ThemeColors.lightBackground)
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = painterResource(R.drawable.friendship_header_background),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                contentScale = ContentScale.Crop
            )
            // Tints the header image from 40% alpha at x=400px to 80% at x=0, darkest behind the
            // text on the left. The offsets are in pixels, not dp, so on screens wider than 400px
            // the gradient's default clamp keeps the rest at 40%.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .background(
                        Brush.linearGradient(
                            colors = listOf(
                                ThemeColors.darkBackground.copy(alpha = 0.4f),
                                ThemeColors.darkBackground.copy(alpha = 0.8f)
                            ),
                            start = Offset(400f, 0f),
                            end = Offset(0f, 0f)
                        )
                    )
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 32.dp)
            ) {
                // Colors are passed as hex strings and sizes as plain floats, following
                // AppIconButton's parameter types.
                AppIconButton(
                    onClick = onDismiss,
                    contentColor = "#ffffff",
                    backgroundColor = "#666666",
                    iconRes = R.drawable.arrow_back_white,
                    iconSize = 12f,
                    width = 30f,
                    height = 30f,
                    alignment = ButtonAlignment.CENTER
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = localize("Invite your friends to join a 66 days Life Reset challenge"),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = sohneFontFamily
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (darkModeState) ThemeColors.darkBackground else ThemeColors.lightBackground)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                FeatureCard(
                    localize("Join the Season"),
                    localize("Compete and grow together"),
                    R.drawable.friendship_invite_season,
                    darkModeManager,
                    Modifier.weight(1f)
                )
                FeatureCard(
                    localize("Stay connected daily"),
                    localize("Track each other's progress"),
                    R.drawable.friendship_invite_check_in,
                    darkModeManager,
                    Modifier.weight(1f)
                )
            }
            FeatureCard(
                localize("Challenge each other"),
                localize("Push boundaries with friends"),
                R.drawable.friendship_invite_challenge,
                darkModeManager,
                Modifier.fillMaxWidth()
            )

            // The whole row is the tap target and copies whatever inviteCode holds at tap time,
            // including the placeholder if no code has arrived. clip comes before background and
            // border so the fill and border follow the 4dp corners. padding comes after clickable
            // so the padded area also responds to taps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(ThemeColors.buttonBackground)
                    .border(2.dp, Color.Black, RoundedCornerShape(4.dp))
                    .clickable {
                        clipboardManager.setText(AnnotatedString(inviteCode))
                        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
                    }
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = localize("Invite code"),
                    color = if (darkModeState) Color.White else Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = sohneFontFamily
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = inviteCode,
                        color = if (darkModeState) Color.White else Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = sohneFontFamily
                    )
                    Image(
                        painter = painterResource(R.drawable.copy_light_gray),
                        contentDescription = "Copy",
                        modifier = Modifier.size(16.dp)
                    )
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (darkModeState) ThemeColors.darkSurface else Color.White)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = localize("Share your code"),
                modifier = Modifier.fillMaxWidth(),
                color = if (darkModeState) Color.White else Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = sohneFontFamily,
                textAlign = TextAlign.Center
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        if (darkModeState) ThemeColors.accent.copy(alpha = 0.102f)
                        else ThemeColors.accent.copy(alpha = 0.502f)
                    )
                    .clickable {
                        // Copies the full invite URL, not the bare code that the row above copies.
                        clipboardManager.setText(AnnotatedString(linkString))
                        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
                    }
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) with a single line makes a long link get cut off before the copy icon
                // rather than pushing the icon out of the row.
                Text(
                    text = linkString,
                    modifier = Modifier.weight(1f),
                    color = if (darkModeState) Color.White else Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = sohneFontFamily,
                    maxLines = 1
                )
                Image(
                    painter = painterResource(R.drawable.copy_light_gray),
                    contentDescription = "Copy",
                    modifier = Modifier.size(16.dp)
                )
            }

            // Lays out five equal-width button-and-label columns spaced evenly. Each click reads
            // inviteCode and linkString at tap time, so a code that arrives after the first
            // composition is the one shared.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ShareChannelButton(ShareChannel.IMESSAGE, {
                        shareInvite(context, ShareChannel.IMESSAGE, inviteCode, linkString)
                    })
                    Text(
                        text = "iMessage",
                        color = if (darkModeState) Color.White else Color.Black,
                        fontSize = 12.sp
                    )
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ShareChannelButton(ShareChannel.INSTAGRAM, {
                        shareInvite(context, ShareChannel.INSTAGRAM, inviteCode, linkString)
                    })
                    Text(
                        text = "Instagram DM",
                        color = if (darkModeState) Color.White else Color.Black,
                        fontSize = 12.sp
                    )
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ShareChannelButton(ShareChannel.WHATSAPP, {
                        shareInvite(context, ShareChannel.WHATSAPP, inviteCode, linkString)
                    })
                    Text(
                        text = "WhatsApp",
                        color = if (darkModeState) Color.White else Color.Black,
                        fontSize = 12.sp
                    )
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ShareChannelButton(ShareChannel.TWITTER, {
                        shareInvite(context, ShareChannel.TWITTER, inviteCode, linkString)
                    })
                    Text(
                        text = "X",
                        color = if (darkModeState) Color.White else Color.Black,
                        fontSize = 12.sp
                    )
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ShareChannelButton(ShareChannel.SHARE, {
                        shareInvite(context, ShareChannel.SHARE, inviteCode, linkString)
                    })
                    Text(
                        text = "Share",
                        color = if (darkModeState) Color.White else Color.Black,
                        fontSize = 12.sp
                    )
                }
            }
            // Adds 16dp below the buttons on top of the 16dp spacedBy gap, so the panel ends with
            // more bottom space.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
