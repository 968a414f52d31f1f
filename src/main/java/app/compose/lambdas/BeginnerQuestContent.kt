/*
 * Draws the beginner quest as a home-page banner and a popup card, both reading progress from
 * BeginnerQuestManager.getProgress. Each composable collects the manager's preferences flow and
 * recomputes progress only when a new preferences value arrives. The banner and the card share one
 * MutableState<Boolean>: the banner sets it to true, and every close path on the card sets it to
 * false. Step rows call the manager or push a navigation state, and the claim button calls
 * claimReward before closing the card.
 */
package app.compose.lambdas

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.journal.NavigationState
import app.journal.NavigationViewModel
import app.progress.BeginnerQuestManager
import app.strings.LocalizedStrings
import build.designand.cyvaro.R

/** The quest's four steps in BeginnerQuestManager.getProgress's order. */
private val questSteps = listOf("Finish 1 task", "Enable notification", "Set up widget", "Log your progress")

/**
 * The beginner quest card over the home page (kind 0: the card in its animated box; kind 1: the
 * card itself). A tap on the backdrop or the close icon closes it; each step row runs its step
 * (QuestItemClick); the finish button claims the reward once all four steps are done.
 */
@Composable
fun BeginnerQuestContent(visible: MutableState<Boolean>, model: BeginnerQuestManager, popupManager: NavigationViewModel) {
    // Collected so that a new preferences value recomposes the card and is used as the key for the
    // progress lookup below.
    val preferences by model.userPreferenceManager.preferencesFlow.collectAsState()
    // getProgress is called again only when preferences changes, and other recompositions reuse
    // the cached index. For example, an index of 2 checks steps 0 and 1, bolds step 2, dims step 3
    // and leaves the claim button disabled.
    val currentIndex = remember(preferences) { model.getProgress() }
    // Used by the backdrop, the close icon, step rows 0, 2 and 3, and the claim button. Setting
    // the flag to false starts the exit animation below.
    val onClose = { visible.value = false }
    // The notification step asks for the permission (API 33 and up) and marks the step once granted.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) model.enableNotifications()
    }
    // The card scales in from 90% on a spring with damping ratio 0.5 and stiffness 400, and fades
    // in. On exit it scales out and fades out.
    AnimatedVisibility(
        visible.value,
        enter = scaleIn(spring(0.5f, 400f), 0.9f) + fadeIn(),
        exit = scaleOut() + fadeOut(),
    ) {
        // The full-screen backdrop has no indication, so a tap anywhere outside the card closes it
        // without a ripple.
        Box(
            Modifier.fillMaxSize().clickable(remember { MutableInteractionSource() }, null, onClick = onClose),
        ) {
            val shape = RoundedCornerShape(16.dp)
            // The card's own empty clickable takes taps inside the card, so they don't reach the
            // backdrop's close handler.
            Column(
                Modifier.padding(horizontal = 20.dp).fillMaxWidth().background(Color(0xFF1C1C1E), shape)
                    .border(1.dp, Color.White.copy(alpha = 0.2f), shape)
                    .clickable(remember { MutableInteractionSource() }, null) {}.testTag("beginner-quest"),
            ) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(top = 20.dp, bottom = 16.dp)) {
                    Icon(
                        painterResource(R.drawable.close_white), "Close",
                        Modifier.size(16.dp).clickable(onClick = onClose), Color.White,
                    )
                }
                Text(
                    LocalizedStrings.format("Beginner Quest"), Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 20.dp),
                    Color.White, 26.sp, fontWeight = FontWeight.Bold,
                )
                // The 0.dp spacing leaves the gap between rows to each row's 10.dp vertical
                // padding.
                Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 32.dp), Arrangement.spacedBy(0.dp)) {
                    questSteps.forEachIndexed { index, step ->
                        // Steps before currentIndex are done; the one at currentIndex is active.
                        val done = index < currentIndex
                        val active = index == currentIndex
                        // Every row is clickable, including finished ones, so a done step still
                        // runs its action.
                        Text(
                            (if (done) "✓ " else "") + LocalizedStrings.format(step),
                            Modifier.fillMaxWidth().padding(vertical = 10.dp).testTag("beginner-quest-step-$index").clickable {
                                // QuestItemClick: the step's own action.
                                when (index) {
                                    // Below API 33 there is no runtime notification permission, so
                                    // the step is marked at once. On newer versions the launcher
                                    // callback marks it only if permission is granted.
                                    1 -> if (Build.VERSION.SDK_INT >= 33) launcher.launch(Manifest.permission.POST_NOTIFICATIONS) else model.enableNotifications()
                                    2 -> {
                                        // The card is hidden before the widget onboarding state is
                                        // pushed. Steps 0 and 3 fall through to the else branch
                                        // and only close the card.
                                        onClose()
                                        popupManager.push(NavigationState.WIDGET_ONBOARDING)
                                    }
                                    else -> onClose()
                                }
                            },
                            if (done || active) Color.White else Color.White.copy(alpha = 0.5f),
                            fontWeight = if (active) FontWeight.Bold else null,
                        )
                    }
                }
                // Only with all four steps done: the reward is claimed and the card closes.
                val finished = currentIndex == 4
                // The button is disabled until the index reaches 4. When tapped it claims the
                // reward and then closes the card.
                Button(
                    { model.claimReward(); onClose() }, Modifier.fillMaxWidth().padding(20.dp).testTag("beginner-quest-claim"), enabled = finished,
                ) { Text(LocalizedStrings.format("Claim reward")) }
            }
        }
    }
}

/** The home page's quest banner: shown until the reward is claimed, a tap opens the quest card. */
@Composable
fun BeginnerQuestBanner(model: BeginnerQuestManager, visible: MutableState<Boolean>) {
    val claimed by model.claimedRewardFlow.collectAsState()
    // A null value counts as unclaimed, so the banner shows until the flow holds true.
    if (claimed != true) {
        val preferences by model.userPreferenceManager.preferencesFlow.collectAsState()
        // Uses the same lookup as the card, so the banner count and the card's checkmarks come
        // from the same getProgress result.
        val progress = remember(preferences) { model.getProgress() }
        // An index of 2 gives the localized title followed by " 2/4". A tap sets the shared flag,
        // which opens the card.
        Text(
            LocalizedStrings.format("Beginner Quest") + " $progress/4",
            Modifier.testTag("home-beginner-quest").clickable { visible.value = true },
        )
    }
}
