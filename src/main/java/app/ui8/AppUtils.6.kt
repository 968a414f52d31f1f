package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.localization.localized
import app.progress.ProgramDataRecord
import app.theme.BrandPrimary
import app.theme.BrandSecondary
import app.theme.ButtonColor
import app.theme.TextColor
import app.theme.appFontFamily
import app.viewmodel2.AppViewModel
import build.designand.cyvaro.data.utils.getCurrentDay
import io.sentry.config.a_2
import kotlinx.coroutines.launch

abstract class AppUtils {
    companion object {
        @JvmStatic
        @Composable
        fun ShowRestoreChoice(
            appViewModel: AppViewModel = hiltViewModel(),
            programDataRecord: ProgramDataRecord,
            onDismiss: (() -> Unit)? = null,
            allowBack: Boolean = true
        ) {
            // This scope is tied to the composition, so a restore still running when the dialog
            // leaves composition is cancelled with it.
            val coroutineScope = rememberCoroutineScope()
            // This is the busy flag for the restore call. It is set before the coroutine starts
            // and cleared when restoreProgress returns, and it drives both the dim overlay and the
            // spinner.
            var showCancelDialog by remember { mutableStateOf(false) }
            // An empty string means no message. Any non-empty text here is shown in red under
            // whichever panel is visible.
            var restoreText by remember { mutableStateOf("") }
            // This selects the panel. False shows the restore choice and true shows the overwrite
            // warning. It only becomes true through "Start a new one" while allowBack is set.
            var confirmRestore by remember { mutableStateOf(false) }
            val context = LocalContext.current
            val startDate = programDataRecord.startDate
            // This is not remembered, so the day number is recomputed from startDate on every
            // recomposition.
            val currentDay = getCurrentDay(null, startDate)

            var boxModifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(20.dp)
            // Dim the panel while an operation is running
            if (showCancelDialog) {
                // The content is drawn first and the translucent rect after it, so the 20% black
                // layer sits over the panel. Swapping the two calls would hide the dim behind the
                // content.
                boxModifier = boxModifier.drawWithContent {
                    drawContent()
                    drawRect(Color.Black.copy(alpha = 0.2f))
                }
            }

            // The panel and the spinner share this Box, so the spinner at the end is stacked on
            // top of whichever panel is showing.
            Box(modifier = boxModifier) {
                if (!confirmRestore) {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .shadow(10.dp)
                            .background(
                                Brush.linearGradient(
                                    listOf(BrandPrimary.copy(alpha = 0.98f), BrandSecondary.copy(alpha = 0.98f))
                                )
                            )
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(horizontal = 20.dp)
                                .padding(vertical = 40.dp),
                            verticalArrangement = Arrangement.spacedBy(20.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = localized("Restore Progress"),
                                color = TextColor,
                                fontSize = a_2.Z(18f),
                                fontFamily = appFontFamily(700),
                                textAlign = TextAlign.Center
                            )
                            Text(
                                text = buildAnnotatedString {
                                    withStyle(SpanStyle(color = TextColor, fontSize = a_2.Z(14f), fontFamily = appFontFamily(600))) {
                                        append(localized("Your previous progress with this account from "))
                                    }
                                    withStyle(SpanStyle(color = TextColor, fontSize = a_2.Z(14f), fontFamily = appFontFamily(700))) {
                                        // A null startDate appends an empty bold span, and the
                                        // surrounding sentence still renders around it.
                                        append(if (startDate != null) formatDate(startDate).toString() else "")
                                    }
                                    withStyle(SpanStyle(color = TextColor, fontSize = a_2.Z(14f), fontFamily = appFontFamily(600))) {
                                        append(localized(", has been synced. Today marks "))
                                    }
                                    withStyle(SpanStyle(color = TextColor, fontSize = a_2.Z(14f), fontFamily = appFontFamily(700))) {
                                        // currentDay is handed to localized together with the
                                        // template that carries the day placeholder.
                                        append(localized("Day %lld.", currentDay))
                                    }
                                },
                                textAlign = TextAlign.Center
                            )
                            Text(
                                text = buildAnnotatedString {
                                    withStyle(SpanStyle(color = TextColor, fontSize = a_2.Z(14f), fontFamily = appFontFamily(600))) {
                                        append(localized("Do you want to restore this progress?"))
                                    }
                                },
                                textAlign = TextAlign.Center
                            )
                            // The error line takes no space until restoreProgress has returned a
                            // non-null message.
                            if (restoreText.isNotEmpty()) {
                                Text(
                                    text = buildAnnotatedString {
                                        withStyle(SpanStyle(color = Color.Red, fontSize = a_2.Z(14f), fontFamily = appFontFamily(700))) {
                                            append(restoreText)
                                        }
                                    },
                                    textAlign = TextAlign.Center
                                )
                            }
                            PillButton(
                                text = localized("Restore"),
                                width = 240.dp,
                                height = 40.dp,
                                backgroundColor = ButtonColor,
                                onClick = {
                                    showCancelDialog = true
                                    coroutineScope.launch {
                                        // A null result becomes "", which hides the error line.
                                        // showCancelDialog is reset in the same coroutine after
                                        // the call returns, so the overlay stays up for the whole
                                        // restore.
                                        restoreText = appViewModel.restoreProgress(context, allowBack) ?: ""
                                        showCancelDialog = false
                                    }
                                },
                                isPrimary = true
                            )
                            // When allowBack is false this click does nothing, so the overwrite
                            // warning can never be reached and the only action left is Restore.
                            PillButton(
                                text = localized("Start a new one"),
                                width = 240.dp,
                                height = 40.dp,
                                onClick = {
                                    if (allowBack) confirmRestore = true
                                },
                                isPrimary = false
                            )
                        }
                    }
                } else {
                    // Warning shown before the previous progress gets overwritten
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .shadow(10.dp)
                            .background(
                                Brush.linearGradient(
                                    listOf(BrandPrimary.copy(alpha = 0.98f), BrandSecondary.copy(alpha = 0.98f))
                                )
                            )
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(horizontal = 20.dp)
                                .padding(vertical = 40.dp),
                            verticalArrangement = Arrangement.spacedBy(20.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = localized("Restore Progress"),
                                color = TextColor,
                                fontSize = a_2.Z(18f),
                                fontFamily = appFontFamily(700),
                                textAlign = TextAlign.Center
                            )
                            Text(
                                text = buildAnnotatedString {
                                    withStyle(SpanStyle(color = TextColor, fontSize = a_2.Z(14f), fontFamily = appFontFamily(600))) {
                                        append(localized("Your previous progress will be overwritten by the new program. You will not be able to restore the previous program once you started a new one."))
                                    }
                                },
                                textAlign = TextAlign.Center
                            )
                            // restoreText is shared between both panels, so a message from an
                            // earlier restore attempt still shows here after switching.
                            if (restoreText.isNotEmpty()) {
                                Text(
                                    text = buildAnnotatedString {
                                        withStyle(SpanStyle(color = Color.Red, fontSize = a_2.Z(14f), fontFamily = appFontFamily(700))) {
                                            append(restoreText)
                                        }
                                    },
                                    textAlign = TextAlign.Center
                                )
                            }
                            // This only flips confirmRestore back, so it returns to the restore
                            // choice without calling the view model.
                            PillButton(
                                text = localized("Go back"),
                                width = 240.dp,
                                height = 40.dp,
                                backgroundColor = ButtonColor,
                                onClick = {
                                    if (allowBack) confirmRestore = false
                                },
                                isPrimary = true
                            )
                            // The error text is cleared before startNewProgram runs. onDismiss is
                            // invoked right after that call with no busy state, and when it is
                            // null the dialog stays composed.
                            PillButton(
                                text = localized("Start a new one"),
                                width = 240.dp,
                                height = 40.dp,
                                onClick = {
                                    restoreText = ""
                                    appViewModel.startNewProgram(allowBack)
                                    onDismiss?.invoke()
                                },
                                isPrimary = false
                            )
                        }
                    }
                }
                // This is drawn last in the Box so it stays above the panel, centred and scaled
                // 1.5 times, for as long as a restore is running.
                if (showCancelDialog) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .scale(1.5f),
                        color = BrandPrimary
                    )
                }
            }
        }
    }
}
