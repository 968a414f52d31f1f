/*
 * Plays a story of identity statement cards that advances by tap or by a timer, with a category
 * picker and an end page. IdentityStoryScreen keeps all the state in remembered holders and passes
 * them to resetStatements and onNextStatement, which change the list, index, progress and finished
 * flag. A LaunchedEffect keyed on those values drives the timer and restarts whenever one of them
 * changes. The chosen categories are stored in SharedPreferences as a JSON list of enum names,
 * read when the screen is first composed and written when the picker closes. The tab bar is hidden
 * while cards play and shown again at the end or when the screen leaves composition.
 */
package app.identity

import android.content.Context
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics5.StatsigManager
import app.billing.AuthenticationManager
import app.tabs.VisibilityState
import build.designand.cyvaro.data.IdentityStatementCategory
import build.designand.cyvaro.data.IdentityStatements
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** The background of each card of a story, by the card's place in it. */
val cardColors: List<Color> = listOf(
    Color(0xFF1F2A44),
    Color(0xFF3B1F44),
    Color(0xFF1F4436),
    Color(0xFF44321F),
    Color(0xFF441F26),
)

/** How long one card stays before the story moves on by itself. */
private const val CARD_MILLIS = 6000L
/**
 * Timer step: each tick adds 50/6000 of a card to progress, so a card fills in 120 ticks.
 */
private const val TICK_MILLIS = 50L

/** Where IdentityStoryAction (mode 0) keeps the chosen categories: their names as a JSON list. */
private const val PREFS = "identity_story_prefs"
/**
 * IdentityStoryActionPending case 0 writes this same key as a string literal, so both places must
 * change together.
 */
private const val SELECTION_KEY = "identityStoryCategorySelection"

/**
 * The when has no else branch, so a new IdentityStatementCategory constant will not compile until
 * it gets a label here.
 */
fun categoryLabel(category: IdentityStatementCategory): String = when (category) {
    IdentityStatementCategory.RELATIONSHIP -> "Relationships"
    IdentityStatementCategory.BODY_POSITIVITY -> "Body Positivity"
    IdentityStatementCategory.FITNESS -> "Fitness"
    IdentityStatementCategory.ANTI_VISION -> "Anti-Vision"
    IdentityStatementCategory.DISCIPLINE -> "Discipline"
}

/** The categories saved by the category picker; none saved (or none known) means all of them. */
internal fun loadSelectedCategories(context: Context): Set<IdentityStatementCategory> {
    // Null when nothing has been saved yet.
    val stored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(SELECTION_KEY, null)
    // Unparsable JSON is caught by runCatching and treated like no saved value.
    val names = stored?.let { runCatching { Json.decodeFromString(ListSerializer(String.serializer()), it) }.getOrNull() }
    // Names that match no constant are dropped and duplicates collapse in the set, so ["FITNESS",
    // "UNKNOWN"] gives {FITNESS}.
    val chosen = names.orEmpty().mapNotNull { name -> IdentityStatementCategory.entries.firstOrNull { it.name == name } }.toSet()
    // An empty result falls back to every entry, so the picker and resetStatements never start
    // with no category.
    return chosen.ifEmpty { IdentityStatementCategory.entries.toSet() }
}

/**
 * Stores the names in the set's iteration order and replaces the earlier value; the write is
 * asynchronous through apply().
 */
private fun saveSelectedCategories(context: Context, selected: Set<IdentityStatementCategory>) {
    val names = selected.map { it.name }
    context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
        .putString(SELECTION_KEY, Json.encodeToString(ListSerializer(String.serializer()), names)).apply()
}

/**
 * Draws a fresh story from the selected categories and starts it again at its first card
 * (IdentityStoryAction mode 0 after a new category choice; the story's opening effect).
 */
fun resetStatements(
    statements: MutableState<List<Pair<IdentityStatementCategory, String>>>,
    selected: MutableState<Set<IdentityStatementCategory>>,
    finished: MutableState<Boolean>,
    index: MutableIntState,
    progress: MutableFloatState,
    sessionId: String,
) {
    // Assigning a new list changes a key of the timer effect, so the timer restarts even when
    // index was already 0.
    statements.value = IdentityStatements.randomStatements(selected.value.toList())
    index.intValue = 0
    progress.floatValue = 0f
    // Clearing finished switches the screen from the end page back to the cards.
    finished.value = false
    Log.d("IdentityStory", "New story of ${statements.value.size} cards for session $sessionId")
}

/**
 * Moves to the next card; after the last one the story is finished: the tab bar comes back and
 * [onDismiss] ends the session.
 */
fun onNextStatement(
    visibility: VisibilityState,
    onDismiss: () -> Unit,
    view: View,
    statements: MutableState<List<Pair<IdentityStatementCategory, String>>>,
    index: MutableIntState,
    progress: MutableFloatState,
    finished: MutableState<Boolean>,
    sessionId: String,
) {
    // Runs on every advance, timed or tapped, including the one that finishes the story.
    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    // An empty list gives size - 1 = -1, so it goes straight to finishing. With 5 cards, index 3
    // moves to 4 and index 4 finishes.
    if (index.intValue < statements.value.size - 1) {
        index.intValue += 1
        progress.floatValue = 0f
        return
    }
    // Leaves the last bar full; with finished set, the timer effect returns at once when it
    // restarts.
    progress.floatValue = 1f
    finished.value = true
    // Undoes the hide done when the story started.
    visibility.show()
    Log.d("IdentityStory", "Story of session $sessionId finished")
    // Called on each finish, so after Watch again it runs again with the same session id.
    onDismiss()
}

/** Logs a finished story session, as AnalyticsEventLambda variant 0 sends it to Statsig. */
private fun logSessionComplete(sessionId: String, storiesViewed: Int, userId: String?) {
    // Every metadata value is a string, so the count goes through toString.
    val metadata = mutableMapOf(
        "platform" to "android",
        "session_id" to sessionId,
        "stories_viewed" to storiesViewed.toString(),
    )
    // The key is left out entirely when there is no user id.
    if (userId != null) metadata["user_id"] = userId
    StatsigManager.logEvent("identity_story_session_complete", metadata = metadata)
}

/** One category chip of the picker; the only selected category cannot be taken away. */
@Composable
fun StyledButton(
    title: String,
    iconRes: Int,
    selected: Boolean,
    onlySelected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // One shape for clip and border, so the fill and the outline share the rounded corners.
    val shape = RoundedCornerShape(16.dp)
    // The outer 4dp padding lies outside the clip and the touch area, and the inner padding lies
    // inside both. onlySelected only dims the chip; clicks stay enabled whenever enabled is true.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp)
            .clip(shape)
            .background(if (selected) Color.White else Color.Transparent)
            .border(1.dp, Color.White.copy(alpha = 0.6f), shape)
            .alpha(if (onlySelected || !enabled) 0.6f else 1f)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Black on the white selected fill, white on the clear unselected one.
        val tint = if (selected) Color.Black else Color.White
        // No description, because the title text next to the icon names it.
        Icon(painterResource(iconRes), contentDescription = null, tint = tint, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(title, color = tint, fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * Exhaustive like categoryLabel, with one drawable for each constant.
 */
private fun categoryIcon(category: IdentityStatementCategory): Int = when (category) {
    IdentityStatementCategory.DISCIPLINE -> build.designand.cyvaro.R.drawable.ic_flame
    IdentityStatementCategory.ANTI_VISION -> build.designand.cyvaro.R.drawable.ic_eye_slash
    IdentityStatementCategory.FITNESS -> build.designand.cyvaro.R.drawable.ic_figure_run
    IdentityStatementCategory.BODY_POSITIVITY -> build.designand.cyvaro.R.drawable.ic_sparkles
    IdentityStatementCategory.RELATIONSHIP -> build.designand.cyvaro.R.drawable.ic_heart
}

/**
 * The identity story (main screen page 6): five identity statements from the chosen categories,
 * one card at a time, moving on by a tap or after a while; the tab bar hides while it plays. Its
 * end shows the user's own statements ([identityStatements]) and leads deeper, to the identity
 * excavation ([onOpenExcavation]), or plays a fresh story.
 */
@Composable
fun IdentityStoryScreen(
    tabBarManager: VisibilityState,
    authenticationManager: AuthenticationManager,
    isDarkMode: Boolean,
    identityStatements: @Composable () -> Unit = {},
    onOpenExcavation: () -> Unit,
) {
    val context = LocalContext.current
    val view = LocalView.current
    // These holders use remember, not rememberSaveable, so they last only while the screen stays
    // in composition. The session id stays the same across every replay.
    val sessionId = remember { UUID.randomUUID().toString() }
    // The saved choice is read only on first composition.
    val selected = remember { mutableStateOf(loadSelectedCategories(context)) }
    val statements = remember { mutableStateOf(emptyList<Pair<IdentityStatementCategory, String>>()) }
    val finished = remember { mutableStateOf(false) }
    val index = remember { mutableIntStateOf(0) }
    val progress = remember { mutableFloatStateOf(0f) }
    val showCategories = remember { mutableStateOf(false) }
    val sharing = remember { mutableStateOf(false) }
    // Shared by the timer and the card tap. The finish callback logs the current card count as
    // stories_viewed.
    val next = {
        onNextStatement(tabBarManager, {
            logSessionComplete(sessionId, statements.value.size, authenticationManager.getUserId())
        }, view, statements, index, progress, finished, sessionId)
    }

    // Runs once on entry: hides the tab bar and builds the first story.
    LaunchedEffect(Unit) {
        tabBarManager.hide()
        resetStatements(statements, selected, finished, index, progress, sessionId)
    }
    // Shows the tab bar again when the screen leaves composition, even in the middle of a story.
    DisposableEffect(Unit) { onDispose { tabBarManager.show() } }
    // The shown card fills its bar over CARD_MILLIS, then the story moves on; a tap, the picker or
    // the end stops the timer.
    LaunchedEffect(index.intValue, statements.value, finished.value, showCategories.value) {
        // Returning here leaves progress where it was while the picker is open or the list is
        // empty.
        if (finished.value || showCategories.value || statements.value.isEmpty()) return@LaunchedEffect
        // With these constants, 6000 / 50 = 120 ticks, and coerceAtMost makes the last tick land
        // exactly on 1.
        while (progress.floatValue < 1f) {
            delay(TICK_MILLIS)
            progress.floatValue = (progress.floatValue + TICK_MILLIS.toFloat() / CARD_MILLIS).coerceAtMost(1f)
        }
        // A tap changes index first, which cancels this coroutine before it gets here and starts a
        // new one.
        next()
    }

    val cards = statements.value
    // Light mode cycles the five colors by index, so card index 6 uses cardColors[1].
    val background = if (isDarkMode) Color.Black else cardColors[index.intValue % cardColors.size]
    Box(Modifier.fillMaxSize().background(background)) {
        // The picker takes precedence over the end page, and the end page over the cards. When
        // none of these holds, only the background is drawn.
        when {
            showCategories.value -> Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.Center) {
                Text("Choose your categories", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(16.dp))
                val toggle = CategoryToggleAction(view, anyState(selected), 0)
                for (category in IdentityStatementCategory.entries) {
                    // The sole selected chip is flagged so it draws dimmed.
                    val isSelected = category in selected.value
                    StyledButton(
                        categoryLabel(category), categoryIcon(category), isSelected,
                        isSelected && selected.value.size == 1, true,
                    ) { toggle(category) }
                }
                Spacer(Modifier.height(16.dp))
                StoryButton("Done") {
                    // Saves first and then builds a new story from the new choice, so the story
                    // and the stored value match.
                    saveSelectedCategories(context, selected.value)
                    resetStatements(statements, selected, finished, index, progress, sessionId)
                    showCategories.value = false
                    tabBarManager.hide()
                }
            }
            finished.value -> Column(
                Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("This is who you are becoming.", color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                Spacer(Modifier.height(24.dp))
                // The statements scroll in the room the buttons leave.
                Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) { identityStatements() }
                Spacer(Modifier.height(24.dp))
                // Leaves finished set, so coming back shows the end page again.
                StoryButton("Go deeper") {
                    onOpenExcavation()
                }
                StoryButton("Watch again") {
                    // Hides the bar that the finish showed and replays from card 0 with a fresh
                    // draw.
                    tabBarManager.hide()
                    resetStatements(statements, selected, finished, index, progress, sessionId)
                }
            }
            cards.isNotEmpty() -> Column(Modifier.fillMaxSize().clickable { next() }.padding(24.dp)) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    cards.indices.forEach { i ->
                        val filled = when {
                            // Cards before the current one are full, the current one follows
                            // progress and later ones are empty. At index 2 of 5, bars 0 and 1 are
                            // full and bars 3 and 4 are empty.
                            i < index.intValue -> 1f
                            i == index.intValue -> progress.floatValue
                            else -> 0f
                        }
                        Box(Modifier.weight(1f).height(3.dp).clip(RoundedCornerShape(2.dp)).background(Color.White.copy(alpha = 0.3f))) {
                            // fillMaxWidth takes progress as a fraction of the track, and a value
                            // of 0 draws no fill.
                            if (filled > 0f) Box(Modifier.fillMaxWidth(filled).height(3.dp).background(Color.White))
                        }
                    }
                }
                Spacer(Modifier.height(12.dp))
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Shown counting from 1, so the first card reads 1 / 5.
                    Text("${index.intValue + 1} / ${cards.size}", color = Color.White, fontSize = 13.sp, modifier = Modifier.weight(1f))
                    // Opening the picker changes a key of the timer effect, which stops the timer.
                    Text(
                        "Categories", color = Color.White, fontSize = 13.sp,
                        modifier = Modifier.clickable { showCategories.value = true }.padding(8.dp),
                    )
                    // The shown card, drawn as a story image, goes to the system share sheet.
                    Text(
                        "Share", color = Color.White, fontSize = 13.sp,
                        modifier = Modifier.clickable(
                            enabled = !sharing.value,
                            onClick = ShareStoryAction(view, sharing, cardColors, context, statements, index, Color.White, Color.White.copy(alpha = 0.7f)),
                        ).padding(8.dp),
                    )
                }
                // Clamping keeps the lookup in range, so index 7 with 5 cards would show card 4.
                val (category, statement) = cards[index.intValue.coerceIn(cards.indices)]
                Column(Modifier.fillMaxWidth().weight(1f), verticalArrangement = Arrangement.Center) {
                    Text(categoryLabel(category).uppercase(), color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp)
                    Spacer(Modifier.height(12.dp))
                    Text(statement, color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}

/** CategoryToggleAction holds its selection as a state of any value. */
@Suppress("UNCHECKED_CAST")
private fun anyState(state: MutableState<*>): MutableState<Any?> = state as MutableState<Any?>

/**
 * Full-width white pill used for Done, Go deeper and Watch again.
 */
@Composable
private fun StoryButton(text: String, onClick: () -> Unit) {
    // clip comes before background and clickable, so both the fill and the ripple are rounded.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(Color.White)
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}
