package app.gift

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.editmedia.MediaConfirmAction
import app.journal2.Journal
import app.journal2.Mood
import app.journal2.Media
import app.dispatch.AppUtil
import app.images.ProfileImage
import android.net.Uri
import androidx.compose.foundation.layout.size
import android.util.Log
import app.mood.moodCircle
import androidx.compose.runtime.currentComposer
import build.designand.cyvaro.data.model.journey.moodEmojis
import build.designand.cyvaro.data.model.journey.moodOrder
import app.journal2.StateHolder
import app.journey.JournalEntryEditor
import build.designand.cyvaro.data.gift.getAllAvailableGifts
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.gift.Gift
import build.designand.cyvaro.data.model.journey.Journey
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The journey tab of the main screen (page 0): the journey graph of JourneyNavGraph, on the
 * program's current day and start date, with the program's day items and journal entries.
 */
@Composable
fun JourneyPage(dayItems: List<*>, viewModel: JourneyViewModel = hiltViewModel()) {
    val currentDay by viewModel.programDayManager.currentDay.collectAsState()
    val startDate by viewModel.programDayManager.startDate.collectAsState()
    val entries by viewModel.journeyManager.journeys.collectAsState()
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = "journey") {
        JourneyNavGraph(currentDay, startDate, dayItems, entries, navController)(this)
    }
}

/**
 * The journey screen (the "journey" route's content, JourneyRouteContent): the program's 66 days
 * from the start date, scrolled to the current day (DayScrollContinuation). Each day shows its date, how many of its tasks
 * are done, its journal entry and the gift that falls on it (the stored gift first, else the
 * catalogue's, as the list rows of JourneyDayItem pick it). A gift of a day already reached that is
 * not yet claimed opens giftClaim/{id}; a later day's gift stays locked. A reached day's journal
 * action sends a Journal event for the day (MediaConfirmAction kind 0) to the screen's StateHolder,
 * which opens the journal entry editor on that day's text; Save stores it through the journey
 * manager (a new journey for the day, else the day's journey with the new text). Its mood action
 * (MediaConfirmAction kind 1, a Mood event) opens the day's mood circles; the one tapped becomes
 * the day's journey mood.
 */
@Composable
fun JourneyScreen(
    modifier: Modifier,
    currentDay: Int,
    startDate: LocalDate,
    programDays: List<*>,
    journeyEntries: List<*>,
    navController: NavHostController,
    viewModel: JourneyViewModel = hiltViewModel(),
) {
    val storedGifts by viewModel.allGifts.collectAsState()
    val dayItems = programDays.filterIsInstance<DayItem>()
    val entries = journeyEntries.filterIsInstance<Journey>()
    val listState = rememberLazyListState()
    // The list opens on the current day (the item before the day's number), and follows it when
    // the program day changes.
    LaunchedEffect(currentDay) { DayScrollContinuation(currentDay.coerceIn(1, 66), listState)(this) }
    val stateHolder = remember { StateHolder() }
    val stored by viewModel.journeyManager.journeys.collectAsState()
    Box(modifier.fillMaxSize()) {
    LazyColumn(Modifier.fillMaxSize().background(Color(0xFF101014)).testTag("journey-list"), state = listState) {
        items(66, key = { it }) { index ->
            val day = index + 1
            val gift = storedGifts.firstOrNull { it.day == day } ?: getAllAvailableGifts().firstOrNull { it.day == day }
            val entry = stored.firstOrNull { it.day == day } ?: entries.firstOrNull { it.day == day }
            JourneyDayRow(
                day, startDate.plusDays(index.toLong()), currentDay, dayItems.filter { it.day == day },
                entry, gift, MediaConfirmAction(stateHolder, day, entry?.text ?: "", 0),
                MediaConfirmAction(stateHolder, day, entry?.mood ?: "", 1),
                { stateHolder.setState(Media(day, entry?.imageId, entry?.vlogId)) },
            ) { navController.navigate("giftClaim/" + it.id) }
        }
    }
    val open = stateHolder.state.value as? Journal
    if (open != null) {
        val draft = remember(open) { mutableStateOf(open.text ?: "") }
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)).padding(20.dp)) {
            JournalEntryEditor(draft, { stateHolder.setState(null) }, {
                val journeys = viewModel.journeyManager
                val existing = journeys.journeys.value.firstOrNull { it.day == open.day }
                if (existing == null) journeys.addJourney(Journey(text = draft.value, day = open.day))
                else journeys.updateJourney(existing.copy(text = draft.value))
                stateHolder.setState(null)
            }, true)
        }
    }
    // A reached day's media action sends a Media event: the edit-media flow on the day's photo and
    // vlog; what it saves is stored on the day's journey (onMediaSaved).
    val mediaEvent = stateHolder.state.value as? Media
    if (mediaEvent != null) {
        AppUtil.EditMediaView(mediaEvent.imageId ?: "", mediaEvent.vlogId ?: "", { stateHolder.setState(null) }) { imageId, vlogId ->
            Log.d("JourneyPageView", "onMediaSaved: day=${mediaEvent.day}, imageId=$imageId, vlogId=$vlogId")
            viewModel.journeyManager.saveMedia(mediaEvent.day, imageId, vlogId)
        }
    }
    // A reached day's mood action sends a Mood event (MediaConfirmAction kind 1): the day's mood
    // circles (moodCircle, in moodOrder), the day's mood chosen; a tap stores that mood on the
    // day's journey (a new journey for the day if it has none).
    val moodEvent = stateHolder.state.value as? Mood
    if (moodEvent != null) {
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)).padding(20.dp), contentAlignment = Alignment.Center) {
            Row(
                Modifier.clip(RoundedCornerShape(16.dp)).background(Color(0xFF1C1C22)).padding(12.dp).testTag("journey-mood-picker"),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                moodOrder.forEach { mood ->
                    Box(Modifier.testTag("journey-mood-option-$mood").clickable {
                        val journeys = viewModel.journeyManager
                        val existing = journeys.journeys.value.firstOrNull { it.day == moodEvent.day }
                        if (existing == null) journeys.addJourney(Journey(mood = mood, day = moodEvent.day))
                        else journeys.updateJourney(existing.copy(mood = mood))
                        stateHolder.setState(null)
                    }) {
                        moodCircle(moodEmojis[mood] ?: "", mood == moodEvent.mood, mood, 40f, true, currentComposer, 0)
                    }
                }
            }
        }
    }
    }
}

@Composable
private fun JourneyDayRow(
    day: Int,
    date: LocalDate,
    currentDay: Int,
    tasks: List<DayItem>,
    entry: Journey?,
    gift: Gift?,
    onOpenJournal: () -> Any?,
    onOpenMood: () -> Any?,
    onOpenMedia: () -> Unit,
    onOpenGift: (Gift) -> Unit,
) {
    val reached = day <= currentDay
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp).testTag("journey-day-$day")) {
        Row {
            Text("Day $day", color = if (reached) Color.White else Color.White.copy(alpha = 0.4f), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.weight(1f))
            Text(date.format(DateTimeFormatter.ofPattern("MMM d, yyyy")), color = Color.White.copy(alpha = 0.5f), fontSize = 12.sp)
        }
        if (reached && tasks.isNotEmpty()) {
            val done = tasks.count { it.status == "completed" }
            Text("$done/${tasks.size} tasks done", color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp)
        }
        if (entry != null && entry.text.isNotBlank()) {
            Text(entry.text, color = Color.White.copy(alpha = 0.85f), fontSize = 13.sp)
        }
        if (reached) {
            Text(
                if (entry != null && entry.text.isNotBlank()) "Edit journal" else "Write journal",
                color = Color(0xFFFFC940), fontSize = 13.sp,
                modifier = Modifier.clickable { onOpenJournal() }.padding(vertical = 4.dp).testTag("journey-journal-$day"),
            )
            Text(
                if (entry != null) "Mood " + (moodEmojis[entry.mood] ?: entry.mood) else "Set mood",
                color = Color(0xFFFFC940), fontSize = 13.sp,
                modifier = Modifier.clickable { onOpenMood() }.padding(vertical = 4.dp).testTag("journey-mood-$day"),
            )
            Text(
                if (entry?.imageId != null || entry?.vlogId != null) "Edit media" else "Add photo or vlog",
                color = Color(0xFFFFC940), fontSize = 13.sp,
                modifier = Modifier.clickable { onOpenMedia() }.padding(vertical = 4.dp).testTag("journey-media-$day"),
            )
        }
        if (entry?.imageId != null || entry?.vlogId != null) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                entry.imageId?.let { ProfileImage(Uri.parse(it), "Photo", Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)).testTag("journey-photo-$day")) }
                if (entry.vlogId != null) Text("Vlog", color = Color.White, fontSize = 13.sp, modifier = Modifier.testTag("journey-vlog-$day"))
            }
        }
        if (gift != null) {
            Spacer(Modifier.height(6.dp))
            val open = reached && gift.claimedAt == null
            val state = when {
                gift.claimedAt != null -> "Claimed"
                reached -> "Open gift"
                else -> "Unlocks on day $day"
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(if (open) Color(0xFFFFC940) else Color.White.copy(alpha = 0.08f))
                    .clickable(enabled = open) { onOpenGift(gift) }
                    .padding(12.dp)
                    .testTag("journey-gift-$day"),
            ) {
                Text(gift.desc, color = if (open) Color.Black else Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.weight(1f))
                Text(state, color = if (open) Color.Black else Color.White.copy(alpha = 0.6f), fontSize = 12.sp)
            }
        }
    }
}
