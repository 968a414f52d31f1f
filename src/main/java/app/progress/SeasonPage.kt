@file:JvmName("ComposeScopeOps")

package app.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.LocalContext
import app.effects.RankUpEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.breath.BreathUi
import app.rewards.RankingMode
import app.rewards.SeasonPageDialog
import app.rewards.SeasonPageViewModel
import app.rewards.handleRewardButtonTap
import app.rewards.initialize
import app.rewards.refreshLeaderboard
import app.season.ui.ProfileItemContent
import app.season.ui.SeasonTimerContent
import app.season.ui.UnlockableAction
import app.season.ui.evaluateSeasonState
import app.strings.LocalizedStrings
import build.designand.cyvaro.data.season.LeaderboardEntry
import build.designand.cyvaro.data.userProfile.UserProfile
import coil.ImageLoader
import coil.compose.AsyncImage
import kotlinx.coroutines.launch

/**
 * The season tab's page (restart lambda app/ui2/DataActionLambda kind 7). Its body is nowhere in
 * the tree; this one is built from the view model's members and the season pieces' texts: at its
 * start the view model's initialize() loads the season, the user's public profile and the season
 * overview and collects past-season rewards. It shows the season title with SeasonTimerContent's
 * cells (start date, time left; its banner over the join button), the user's profile card and rank, a join button while the user is
 * not in the season, the division or global leaderboard (the ranking mode toggles which), the
 * user's today tasks, and as dialogs: the profile editor, a rank-up, the ended season's review
 * with its frame (evaluateSeasonState presents it) and the staged past-season rewards. The join and claim
 * labels are the season buttons' (app/season/ui/ProfileActionContent variants 5 and 0). [imageLoader] draws
 * the profile pictures.
 */
@Composable
fun showSeasonPage(imageLoader: ImageLoader, viewModel: SeasonPageViewModel) {
    // Once the page's data is loaded, the rank-up and season-end checks run (evaluateSeasonState).
    val loaded = remember { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        viewModel.initialize()
        loaded.value = true
        evaluateSeasonState(viewModel, loaded)
    }
    val scope = rememberCoroutineScope()
    val initialized by viewModel.initialized.collectAsState()
    val season by viewModel.seasonManager.currentSeason.collectAsState()
    val inSeason by viewModel.userInSeasonState.collectAsState()
    val participants by viewModel.participantsCountFlow.collectAsState()
    val globalTop by viewModel.globalTopFlow.collectAsState()
    val divisionTop by viewModel.divisionTopFlow.collectAsState()
    val mode by viewModel.rankingMode.collectAsState()
    val profile by viewModel.userProfileManager.profileFlow.collectAsState()
    val pastSeasonVisible by viewModel.pastSeasonDialogVisible.collectAsState()
    val pastSeason by viewModel.pastSeasonNumber.collectAsState()
    val pastSeasonData by viewModel.pastSeasonData.collectAsState()
    val pendingDialog by viewModel.pendingDialog.collectAsState()
    val claimVisible by viewModel.claimDialogVisible.collectAsState()
    val rankUpVisible by viewModel.rankUpDialogVisible.collectAsState()
    val dark = viewModel.isDarkModeEnabled()
    val text = if (dark) Color.White else Color.Black
    val subtle = if (dark) Color(0xFF9E9E9E) else Color(0xFF616161)
    val userId = viewModel.authManager.appUserFlow.value?.id
    val entries = if (mode == RankingMode.GLOBAL) globalTop else divisionTop

    LazyColumn(
        Modifier.fillMaxSize().background(if (dark) Color.Black else Color.White).testTag("season-page"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(
                    SeasonPageViewModel.getSeasonTitle(season?.season?.toInt() ?: 0),
                    color = text, fontSize = 24.sp, fontWeight = FontWeight.Bold,
                )
                // The header cells: the season's start date and its time left.
                Row(Modifier.height(40.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    SeasonTimerContent(false, viewModel, 1).invoke(currentComposer, 0)
                    SeasonTimerContent(false, viewModel, 2).invoke(currentComposer, 0)
                }
                participants?.let { Text(LocalizedStrings.format("%1\$d participants", it), color = subtle, fontSize = 12.sp) }
                if (!initialized) Text(LocalizedStrings.format("Loading..."), color = subtle, fontSize = 12.sp)
            }
        }
        item {
            // The user's public profile: picture, name, flag and goal, level and rank.
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("season-profile"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Avatar(imageLoader, profile?.icon)
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    val flag = viewModel.getCountryFlag()
                    Text(listOfNotNull(flag, viewModel.getUserDisplayName()).joinToString(" "), color = text, fontWeight = FontWeight.Bold)
                    viewModel.getGoal()?.let { Text(it, color = subtle, fontSize = 12.sp) }
                    viewModel.getCurrentLevel().tier?.let { Text(it.displayName, color = subtle, fontSize = 12.sp) }
                }
                viewModel.getSelectedRank()?.let { Text("#$it", color = text, fontWeight = FontWeight.Bold, modifier = Modifier.testTag("season-rank")) }
            }
            Row(Modifier.padding(horizontal = 8.dp)) {
                TextButton(onClick = { viewModel.setPendingDialog(SeasonPageDialog.EDIT_PROFILE) }) {
                    Text(LocalizedStrings.format("Edit Profile"))
                }
                // The rewards: an unclaimed past season's review first, else the season's rewards.
                TextButton(onClick = {
                    scope.launch { viewModel.handleRewardButtonTap { viewModel.setPendingDialog(SeasonPageDialog.REWARDS) } }
                }) { Text(LocalizedStrings.format("Rewards")) }
            }
        }
        if (inSeason != true) {
            item {
                // The "season has started" banner over the join button.
                Row(Modifier.padding(horizontal = 16.dp)) { SeasonTimerContent(viewModel, false).invoke(currentComposer, 0) }
                Button(
                    onClick = {
                        scope.launch {
                            viewModel.seasonManager.joinCurrentSeason()
                            viewModel.refreshLeaderboard()
                        }
                    },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("season-join"),
                ) { Text(LocalizedStrings.format("Join Challenge")) }
            }
        }
        item {
            Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((choice, label) in listOf(RankingMode.DIVISION to "Division", RankingMode.GLOBAL to "Global")) {
                    Text(
                        LocalizedStrings.format(label),
                        color = if (mode == choice) text else subtle,
                        fontWeight = if (mode == choice) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier.clickable { viewModel.rankingMode.value = choice }.padding(8.dp),
                    )
                }
            }
        }
        itemsIndexed(entries, key = { _, entry -> entry.id }) { index, entry ->
            LeaderboardRow(imageLoader, index + 1, entry, entry.id == userId, text, subtle)
        }
        item {
            val tasks = viewModel.getTodayTasks()
            if (tasks.isNotEmpty()) {
                Column(Modifier.padding(horizontal = 16.dp)) {
                    Text(LocalizedStrings.format("Today"), color = text, fontWeight = FontWeight.Bold)
                    for (task in tasks) {
                        Text("${task.key} · ${task.status.key}", color = subtle, fontSize = 12.sp)
                    }
                }
            }
        }
    }

    if (pendingDialog == SeasonPageDialog.EDIT_PROFILE) {
        EditProfileDialog(viewModel, profile)
    }
    if (pendingDialog == SeasonPageDialog.REWARDS) {
        // The season's rewards by tier, as the locked reward tiles name them, and the user's tier.
        AlertDialog(
            onDismissRequest = { viewModel.setPendingDialog(null) },
            title = { Text(LocalizedStrings.format("Rewards")) },
            text = {
                Column {
                    for (reward in listOf("Frame Rank", "Profile Picture", "Profile Banner")) Text(LocalizedStrings.format(reward))
                    viewModel.getCurrentLevel().tier?.let { Text(it.displayName, fontWeight = FontWeight.Bold) }
                }
            },
            confirmButton = { TextButton(onClick = { viewModel.setPendingDialog(null) }) { Text(LocalizedStrings.format("Got it")) } },
        )
    }
    if (rankUpVisible) {
        val from by viewModel.rankUpFrom.collectAsState()
        val to by viewModel.rankUpTo.collectAsState()
        // The dialog plays the mastery rank-up sound while it shows.
        val context = LocalContext.current
        @Suppress("UNCHECKED_CAST")
        DisposableEffect(Unit, RankUpEffect(context, 0) as DisposableEffectScope.() -> DisposableEffectResult)
        AlertDialog(
            onDismissRequest = { viewModel.dismissRankUpDialog() },
            title = { Text("${from.orEmpty()} → ${to.orEmpty()}") },
            confirmButton = { TextButton(onClick = { viewModel.dismissRankUpDialog() }) { Text(LocalizedStrings.format("Got it")) } },
        )
    }
    // The season-end review, for the ended current season or for a staged past season.
    val reviewSeason = pastSeason
    if (pastSeasonVisible && reviewSeason != null && pastSeasonData != null) {
        BreathUi.SeasonEndReviewDialog(viewModel, { viewModel.dismissPastSeasonDialog() }, true, reviewSeason)
    } else if (claimVisible) {
        BreathUi.SeasonEndReviewDialog(viewModel, { viewModel.onSeasonPageToggled() }, false, viewModel.getSeasonNumber())
    }
}

/**
 * The public profile's editor: the display name and goal (saved trimmed, as the profile setup
 * steps of SeasonPageSuspendAction save them) and, among the unlocked ones, the frame, banner and
 * picture shown, and the country flag (app/season/ui ProfileItemContent draws each choice, kinds
 * 2, 0, 3 and 1; UnlockableAction saves a changed one under the same variant numbers).
 */
@Composable
private fun EditProfileDialog(viewModel: SeasonPageViewModel, profile: UserProfile?) {
    val scope = rememberCoroutineScope()
    val name = remember { mutableStateOf(profile?.displayName.orEmpty()) }
    val goal = remember { mutableStateOf(profile?.goal.orEmpty()) }
    val banner = remember { mutableStateOf(profile?.banner) }
    val flag = remember { mutableStateOf(profile?.countryFlag) }
    val frame = remember { mutableStateOf(profile?.frame) }
    val icon = remember { mutableStateOf(profile?.icon) }
    val dark = viewModel.isDarkModeEnabled()
    val frames = profile?.unlockedFrames.orEmpty().values.flatten()
    val banners = profile?.unlockedBanners.orEmpty().values.flatten().map { it.id }
    val icons = profile?.unlockedIcons.orEmpty().values.flatten().map { it.id }
    val choices = listOf(
        ProfileItemContent(frames, dark, frame, 2),
        ProfileItemContent(banners, dark, banner, 0),
        ProfileItemContent(icons, dark, icon, 3),
        ProfileItemContent(SeasonPageViewModel.COUNTRIES, dark, flag, 1),
    )
    AlertDialog(
        onDismissRequest = { viewModel.setPendingDialog(null) },
        title = { Text(LocalizedStrings.format("Edit Profile")) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(name.value, { name.value = it }, label = { Text(LocalizedStrings.format("Name")) }, modifier = Modifier.testTag("season-edit-name"))
                OutlinedTextField(goal.value, { goal.value = it }, label = { Text(LocalizedStrings.format("Goal")) }, modifier = Modifier.testTag("season-edit-goal"))
                LazyColumn(Modifier.height(280.dp).testTag("season-edit-choices"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (choice in choices) items(choice.items.size) { index -> choice(this, index) }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                scope.launch {
                    viewModel.userProfileManager.updateProfileFields(displayName = name.value.trim(), goal = goal.value.trim())
                    val close = { viewModel.setPendingDialog(null) }
                    val chosen = listOf(banner to profile?.banner, flag to profile?.countryFlag, frame to profile?.frame, icon to profile?.icon)
                    chosen.forEachIndexed { variant, (choice, saved) -> if (choice.value != saved) UnlockableAction(viewModel, close, choice, variant)() }
                    close()
                }
            }) { Text("Save Changes") }
        },
        dismissButton = { TextButton(onClick = { viewModel.setPendingDialog(null) }) { Text(LocalizedStrings.format("Cancel")) } },
    )
}

/** A profile picture from its address, or a plain circle without one. */
@Composable
private fun Avatar(imageLoader: ImageLoader, picture: String?) {
    val modifier = Modifier.size(40.dp).clip(CircleShape).background(Color(0xFFBDBDBD))
    if (picture.isNullOrEmpty()) Spacer(modifier) else AsyncImage(model = picture, contentDescription = null, imageLoader = imageLoader, modifier = modifier)
}

/** One leaderboard place: rank, picture, flag and name, overall XP; the user's own row stands out. */
@Composable
private fun LeaderboardRow(imageLoader: ImageLoader, rank: Int, entry: LeaderboardEntry, isCurrentUser: Boolean, text: Color, subtle: Color) {
    val profile = entry.profile
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(if (isCurrentUser) Color(0x33FFC107) else Color.Transparent)
            .padding(8.dp)
            .testTag("season-entry-${entry.id}"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("$rank", color = text, fontWeight = FontWeight.Bold, modifier = Modifier.width(32.dp))
        Avatar(imageLoader, profile?.icon)
        Spacer(Modifier.width(8.dp))
        Text(
            listOfNotNull(profile?.countryFlag, profile?.displayName ?: LocalizedStrings.format("Anonymous")).joinToString(" "),
            color = text, modifier = Modifier.weight(1f),
        )
        Text("${entry.overallXp} XP", color = subtle, fontSize = 12.sp)
    }
}
