package app.quote.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import subscription.PromptState
import build.designand.cyvaro.R
import app.ui8.ComposeScreens
import app.lifereset.ui.i_2
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.util.concurrent.ExecutorService
import localization.Strings
import app.fonts.FontFamilies
import theme.ThemeColors
import androidx.compose.ui.graphics.vector.ImageVector

@JvmField
var cachedValue: i_2? = null

@JvmField
var cachedVector: ImageVector? = null

@JvmField
var otherCachedVector: ImageVector? = null

@Composable
fun emailEntryScreen(prompt: PromptState, onEmailSubmit: (String) -> Unit, error: String?) {
    // Starts empty. The raw field text is passed to onEmailSubmit untrimmed, so an empty string
    // can be submitted.
    val email = remember { mutableStateOf("") }
    val fieldBackground = Color.White
    val textColor = Color.Black
    val spacing = 24.dp

    Column(
        modifier = Modifier.fillMaxSize().padding(spacing),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.icon_white),
                contentDescription = "Rise Logo",
                modifier = Modifier.size(38.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = "Rise",
                fontFamily = FontFamilies.byWeight(600, 2, false),
                fontSize = dpToSp(20f),
                color = ThemeColors.brand
            )
        }
        Spacer(modifier = Modifier.height(30.dp))
        Box(
            modifier = Modifier
                .padding(vertical = 15.dp)
                .padding(horizontal = 20.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(fieldBackground)
        ) {
            BasicTextField(
                value = email.value,
                onValueChange = { email.value = it },
                modifier = Modifier.testTag("auth-email-input").fillMaxWidth()
                    .border(1.dp, textColor, RoundedCornerShape(8.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                textStyle = TextStyle(color = textColor, fontSize = 13.sp),
                cursorBrush = SolidColor(textColor)
            )
            // Placeholder drawn over the field only while no text has been typed.
            if (email.value.isEmpty()) {
                Text(
                    text = Strings.localized("Enter your email"),
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                    style = TextStyle(
                        fontFamily = FontFamilies.byWeight(600, 2, false),
                        fontSize = dpToSp(12f),
                        color = ThemeColors.hint
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(spacing))
        ComposeScreens.PrimaryButton(
            modifier = Modifier.testTag("auth-send-otp-button"),
            height = 40.dp,
            text = Strings.localized("Send OTP"),
            width = 200.dp,
            onClick = { onEmailSubmit(email.value) },
            highlighted = false
        )
        // Null and an empty string both mean no error, so nothing is shown.
        if (error != null && error.isNotEmpty()) {
            Spacer(modifier = Modifier.height(spacing))
            Text(
                text = Strings.localized("Error: %1\$s", error),
                color = Color.Red
            )
        }
    }
}

fun String.startsWithCustomPrefix(): Boolean = startsWith("custom_")

@Composable
fun otpEntryScreen(prompt: PromptState, email: String, onOtpSubmit: (String) -> Unit, error: String?, onBack: () -> Unit) {
    // remember has no key, so a new email passed to the same call site keeps the OTP already
    // typed. The value is also lost on configuration change, since this is remember and not
    // rememberSaveable.
    val otp = remember { mutableStateOf("") }
    val fieldBackground = Color.White
    val textColor = Color.Black
    val spacing = 24.dp

    Column(
        modifier = Modifier.fillMaxSize().padding(spacing),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.icon_white),
                contentDescription = "Rise Logo",
                modifier = Modifier.size(38.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = "Rise",
                fontFamily = FontFamilies.byWeight(600, 2, false),
                fontSize = dpToSp(20f),
                color = ThemeColors.brand
            )
        }
        Spacer(modifier = Modifier.height(30.dp))
        Box(
            modifier = Modifier
                .padding(vertical = 15.dp)
                .padding(horizontal = 20.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(fieldBackground)
        ) {
            BasicTextField(
                value = otp.value,
                onValueChange = { otp.value = it },
                modifier = Modifier.testTag("auth-otp-input").fillMaxWidth()
                    .border(1.dp, textColor, RoundedCornerShape(8.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                textStyle = TextStyle(color = textColor, fontSize = 13.sp),
                cursorBrush = SolidColor(textColor)
            )
            // The hint is stacked over the field in the Box and shown only while it is empty. One
            // line with an ellipsis keeps a long address from wrapping the hint.
            if (otp.value.isEmpty()) {
                Text(
                    text = Strings.localized("Enter the OTP sent to %1\$s", email),
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        fontFamily = FontFamilies.byWeight(600, 2, false),
                        fontSize = dpToSp(12f),
                        color = ThemeColors.hint
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(spacing))
        ComposeScreens.PrimaryButton(
            modifier = Modifier.testTag("auth-verify-otp-button"),
            height = 40.dp,
            text = Strings.localized("Verify OTP"),
            backgroundColor = ThemeColors.accent,
            width = 200.dp,
            contentColor = ThemeColors.brand,
            onClick = { onOtpSubmit(otp.value) },
            highlighted = true
        )
        Spacer(modifier = Modifier.height(12.dp))
        ComposeScreens.PrimaryButton(
            modifier = Modifier.testTag("auth-otp-back-button"),
            height = 40.dp,
            text = Strings.localized("Back"),
            width = 200.dp,
            onClick = { onBack() },
            highlighted = false
        )
        // Same rule as the email screen, so a blank error adds no space or text.
        if (error != null && error.isNotEmpty()) {
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = Strings.localized("Error: %1\$s", error),
                color = Color.Red
            )
        }
    }
}

@Composable
fun getStringResource(resId: Int): String {
    // Resolves through the composition's current Resources, so it follows locale and configuration
    // changes. An unknown id throws Resources.NotFoundException.
    return LocalResources.current.getString(resId)
}

@Composable
fun sectionBackground(color: Color) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // A 38×4 dp bar centred across the full width. The 999 dp radius is clamped to half the
        // height, which gives fully rounded ends.
        Box(
            modifier = Modifier.width(38.dp).height(4.dp).clip(RoundedCornerShape(999.dp)).background(color)
        )
    }
}

/**
 * Runs the task inline on the replay thread and on a background executor everywhere else. It only
 * throws when the task itself throws on the inline path.
 */
fun submitSafely(service: ExecutorService, options: SentryOptions, taskName: String, runnable: Runnable) {
    val threadName = Thread.currentThread().name
    // Already running on the replay worker thread, so run inline.
    if (threadName.startsWith("SentryReplayIntegration")) {
        // No try/catch here, so an exception from an inline run reaches the caller instead of the
        // logger.
        runnable.run()
        return
    }
    try {
        // The wrapper logs a failing task. Without it, ExecutorService.submit would hold the
        // exception in the returned Future, which is dropped here, so the failure would go unseen.
        service.submit(Runnable {
            try {
                runnable.run()
            } catch (e: Throwable) {
                options.logger.log(SentryLevel.ERROR, "Task " + taskName + " failed", e)
            }
        })
    } catch (e: Throwable) {
        // submit can throw, for example RejectedExecutionException after shutdown. The task then
        // never runs, and this only logs it.
        options.logger.log(SentryLevel.ERROR, "Failed to submit task " + taskName + " to executor", e)
    }
}
