/*
 * Builds the question screen in Compose: IdentityExcavationScreen creates one IdentityExcavation
 * store and hands it to the intro, the progress header and one card per entry in
 * IdentityExcavation.QUESTIONS. Each card's form depends on store.unlockedCount(). Questions below
 * that count get an editable AnswerField, the question at the count gets a QuestionCard preview,
 * and later ones get only a QuestionHeader. Typing writes straight into store.answers, but
 * store.saveAnswer runs only when an answer field loses focus, which the screen forces on outside
 * taps and when the keyboard closes. A first-run intro sheet is drawn on top until either of its
 * callbacks records the seen flag in store.prefs.
 */
package app.analytics4

import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.AuthenticationManager
import app.identity.IdentityExcavation
import app.identity.IdentityIntroSheet
import app.identity.QuestionState
import app.fonts.FontFamilies.loadSohne as headingFontFamily
import androidx.compose.material.icons.filled.Lock
import app.theme.AppColors
import app.theme.ThemeColors as SemanticColors
import app.tabs.VisibilityState
import app.strings.LocalizedStrings.format as localize
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import androidx.compose.material.icons.filled.CheckCircle
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Identity excavation screen: seven questions, one unlocked per day, with progress and answer cards.
 */
internal object IdentityScreens {

    /**
     * Both colors are read once, when the object is first initialized, and are not looked up again
     * on each composition.
     */
    val accentColor: Color = AppColors.accent
    val successColor: Color = SemanticColors.success

    /**
     * Top of the scrolling column: a round close button wired straight to onDismiss, then the
     * heading and a description. The button's circle is white at 8% alpha in dark mode and black
     * at 6% in light mode.
     */
    @Composable
    fun IntroContent(isDarkMode: Boolean, textColor: Color, textSecondaryColor: Color, onDismiss: () -> Unit) {
        Column {
            Spacer(modifier = Modifier.height(12.dp))
            IconButton(
                onClick = { onDismiss() },
                modifier = Modifier
                    .size(36.dp)
                    .background(
                        if (isDarkMode) Color.White.copy(alpha = 0.08f) else Color.Black.copy(alpha = 0.06f),
                        CircleShape
                    )
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null, tint = textSecondaryColor)
            }
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = localize("Fix your life with\n5 mins a day"),
                color = textColor,
                fontSize = 26.sp,
                fontFamily = headingFontFamily(700),
                lineHeight = 32.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = localize("7 questions that will change how you see yourself. One question per day. Answer honestly."),
                color = textSecondaryColor,
                fontSize = 15.sp,
                fontFamily = bodyFontFamily(400),
                lineHeight = 21.sp
            )
        }
    }

    /**
     * Compact row for a locked question. It shows the zero-based index as a one-based number, so
     * index 4 reads "Question 5", and puts store.unlockLabel(questionIndex) on the right.
     */
    @Composable
    fun QuestionHeader(questionIndex: Int, store: IdentityExcavation, isDarkMode: Boolean, textColor: Color) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .border(
                    1.dp,
                    if (isDarkMode) Color.White.copy(alpha = 0.04f) else Color.Black.copy(alpha = 0.035f),
                    RoundedCornerShape(14.dp)
                )
                .background(if (isDarkMode) Color.White.copy(alpha = 0.02f) else Color.Black.copy(alpha = 0.015f))
                .padding(horizontal = 20.dp, vertical = 18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(imageVector = Icons.Filled.Lock, contentDescription = null, modifier = Modifier.size(14.dp), tint = textColor)
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = localize("Question %1\$d", questionIndex + 1),
                color = textColor,
                fontSize = 13.sp,
                fontFamily = bodyFontFamily(600)
            )
            // The weighted spacer takes all leftover width, which pushes the unlock label against
            // the row's right padding.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = store.unlockLabel(questionIndex),
                color = textColor,
                fontSize = 12.sp,
                fontFamily = bodyFontFamily(500)
            )
        }
    }

    /**
     * Preview card for the first question not yet unlocked. It has the same lock row as
     * QuestionHeader but adds the full question text, so the question can be read before it can be
     * answered.
     */
    @Composable
    fun QuestionCard(questionIndex: Int, store: IdentityExcavation, isDarkMode: Boolean, textColor: Color) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .border(
                    1.5.dp,
                    if (isDarkMode) Color.White.copy(alpha = 0.06f) else Color.Black.copy(alpha = 0.05f),
                    RoundedCornerShape(14.dp)
                )
                .background(if (isDarkMode) Color.White.copy(alpha = 0.03f) else Color.Black.copy(alpha = 0.02f))
                .padding(20.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Icon(imageVector = Icons.Filled.Lock, contentDescription = null, modifier = Modifier.size(12.dp), tint = textColor)
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "QUESTION ${questionIndex + 1}",
                    color = textColor,
                    fontSize = 12.sp,
                    fontFamily = bodyFontFamily(600),
                    letterSpacing = 1.2.sp
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = store.unlockLabel(questionIndex),
                    color = textColor,
                    fontSize = 12.sp,
                    fontFamily = bodyFontFamily(500)
                )
            }
            Spacer(modifier = Modifier.height(14.dp))
            // questionIndex must be a valid index into QUESTIONS; the screen only passes indices
            // from QUESTIONS.forEachIndexed, so this holds there.
            Text(
                text = IdentityExcavation.QUESTIONS[questionIndex],
                color = textColor,
                fontSize = 18.sp,
                fontFamily = headingFontFamily(600),
                lineHeight = 26.sp
            )
        }
    }

    /**
     * Shows the answered count, the day number and a bar filled in proportion to answered
     * questions out of a fixed total of 7. The caller passes its secondary text color as
     * textColor.
     */
    @Composable
    fun ProgressHeader(store: IdentityExcavation, isDarkMode: Boolean, textColor: Color) {
        Column {
            Spacer(modifier = Modifier.height(24.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(
                    text = localize("%1\$d of 7 answered", store.answeredCount()),
                    color = textColor,
                    fontSize = 13.sp,
                    fontFamily = bodyFontFamily(600)
                )
                // The day is the number of whole days from store.startDate to today, plus one. A
                // start three days ago gives "Day 4", a start today gives "Day 1", and a start
                // date in the future gives a negative difference that maxOf clamps to 0, so it
                // also shows "Day 1".
                Text(
                    text = localize(
                        "Day %1\$d",
                        maxOf(0, ChronoUnit.DAYS.between(store.startDate, LocalDate.now()).toInt()) + 1
                    ),
                    color = accentColor,
                    fontSize = 13.sp,
                    fontFamily = bodyFontFamily(600)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(6.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(if (isDarkMode) Color.White.copy(alpha = 0.08f) else Color.Black.copy(alpha = 0.06f))
            ) {
                // The inner box fills the answered fraction of the 6dp track: 3 answers gives 3 /
                // 7.0f ≈ 0.43 of the width, and 0 answers leaves only the empty track visible.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(store.answeredCount() / 7.0f)
                        .clip(RoundedCornerShape(3.dp))
                        .background(accentColor)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }

    /**
     * Editable card for an unlocked question. Each keystroke updates local state and store.answers
     * together, while persisting through store.saveAnswer happens only when the field goes from
     * focused to unfocused. After the save, onAnswerSaved lets the screen react.
     */
    @Composable
    fun AnswerField(
        questionIndex: Int,
        store: IdentityExcavation,
        authenticationManager: AuthenticationManager,
        isDarkMode: Boolean,
        backgroundColor: Color,
        borderColor: Color,
        textColor: Color,
        onAnswerSaved: () -> Unit
    ) {
        val focusManager = LocalFocusManager.current
        val focusRequester = remember { FocusRequester() }
        var isFocused by remember { mutableStateOf(false) }
        // The remembered text is seeded from the store once and has no key, so later changes to
        // store.answers made elsewhere do not reset what this field shows.
        var answer by remember { mutableStateOf(store.answers[questionIndex]) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .border(1.5.dp, borderColor, RoundedCornerShape(14.dp))
                .background(backgroundColor)
                .padding(20.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "QUESTION ${questionIndex + 1}",
                    color = accentColor,
                    fontSize = 12.sp,
                    fontFamily = bodyFontFamily(600),
                    letterSpacing = 1.2.sp
                )
                // The check reads store.answers rather than the local text and trims it first, so
                // an answer made only of spaces or newlines shows no check.
                if (store.answers[questionIndex].trim().isNotEmpty()) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(
                        imageVector = Icons.Filled.CheckCircle,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = successColor
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = IdentityExcavation.QUESTIONS[questionIndex],
                color = textColor,
                fontSize = 18.sp,
                fontFamily = headingFontFamily(600),
                lineHeight = 26.sp
            )
            Spacer(modifier = Modifier.height(16.dp))
            val fieldBackground = if (isDarkMode) Color.White.copy(alpha = 0.05f) else Color.Black.copy(alpha = 0.03f)
            // Focus decides the frame: a 2dp accent border at half alpha while focused, otherwise
            // a 1dp border in white or black at 6% alpha.
            val fieldBorderColor = if (isFocused) {
                accentColor.copy(alpha = 0.5f)
            } else {
                (if (isDarkMode) Color.White else Color.Black).copy(alpha = 0.06f)
            }
            val fieldBorderWidth = if (isFocused) 2.dp else 1.dp
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .border(fieldBorderWidth, fieldBorderColor, RoundedCornerShape(10.dp))
                    .background(fieldBackground)
            ) {
                // Placeholder drawn behind the transparent field while it is empty and unfocused
                if (answer.isEmpty() && !isFocused) {
                    Text(
                        text = localize("Write your thoughts here..."),
                        modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                        color = (if (isDarkMode) Color.White else Color.Black).copy(alpha = 0.2f),
                        fontSize = 15.sp,
                        fontFamily = bodyFontFamily(400)
                    )
                }
                // Container and indicator colors are transparent so the surrounding Box's rounded
                // border and tinted background show through, and so does the placeholder text
                // drawn beneath it. Height grows from 100dp up to 200dp as text is added.
                TextField(
                    value = answer,
                    onValueChange = { newValue ->
                        answer = newValue
                        store.answers[questionIndex] = newValue
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 100.dp, max = 200.dp)
                        .focusRequester(focusRequester)
                        .onFocusChanged { focusState ->
                            val wasFocused = isFocused
                            // The previous focus value is captured before it is overwritten,
                            // because the save below must only run on a focused-to-unfocused
                            // change.
                            isFocused = focusState.isFocused
                            // When the modifier is first attached it reports an unfocused state
                            // while wasFocused is still false, so no save runs on first
                            // composition. A save happens once per focus loss, even if the text
                            // did not change.
                            if (wasFocused && !focusState.isFocused) {
                                store.saveAnswer(questionIndex, answer, authenticationManager)
                                // The progress reads the store's answers, snapshot state, so it
                                // recomposes against the updated store.
                                onAnswerSaved()
                            }
                        },
                    textStyle = TextStyle(
                        color = (if (isDarkMode) Color.White else Color.Black).copy(alpha = 0.85f),
                        fontSize = 15.sp,
                        fontFamily = bodyFontFamily(400)
                    ),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        cursorColor = accentColor,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )
            }
        }
    }

    /**
     * Hosts the whole flow. It owns the store, the entry animation flag, the intro flag and a
     * counter bumped after saves. It also clears focus when the keyboard closes or the background
     * is tapped, so that the focused AnswerField saves.
     */
    @Composable
    fun IdentityExcavationScreen(
        tabBarManager: VisibilityState,
        authenticationManager: AuthenticationManager,
        isDarkMode: Boolean,
        onDismiss: () -> Unit
    ) {
        val context = LocalContext.current
        // remember has no key, so the store is built once from the current context and kept for as
        // long as this composable stays in the composition.
        val store = remember { IdentityExcavation(context) }
        var cardsVisible by remember { mutableStateOf(false) }
        val selectedQuestion = remember { mutableIntStateOf(0) }
        // The intro shows only while the "identity_excavation_intro_seen" preference is false or
        // absent; this is read once, when the state is first created.
        var showIntro by remember {
            mutableStateOf(!store.prefs.getBoolean("identity_excavation_intro_seen", false))
        }

        val backgroundColor = if (isDarkMode) AppColors.darkSurface else AppColors.lightBackground
        val cardColor = if (isDarkMode) AppColors.darkSurface else Color.White
        val borderColor = if (isDarkMode) AppColors.darkBorder else AppColors.lightBorder
        val textColor = if (isDarkMode) Color.White else Color.Black
        val textSecondaryColor = (if (isDarkMode) Color.White else Color.Black).copy(alpha = 0.45f)
        // Muted text is used for preview and locked cards: 25% alpha in dark mode, 20% in light
        // mode.
        val textMutedColor = (if (isDarkMode) Color.White else Color.Black).copy(alpha = if (isDarkMode) 0.25f else 0.2f)

        // cardsVisible starts false and flips to true after the first composition, so every
        // AnimatedVisibility below sees a change from hidden to visible and plays its enter
        // animation.
        LaunchedEffect(Unit) {
            cardsVisible = true
        }

        val focusManager = LocalFocusManager.current
        // imeBottom is the keyboard's bottom inset in pixels, and it is 0 when no keyboard is
        // shown. The effect below restarts each time this value changes.
        val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
        var keyboardShown by remember { mutableStateOf(false) }
        // Clears focus from the answer fields once the keyboard has been closed
        LaunchedEffect(imeBottom) {
            // keyboardShown ensures focus is cleared only on a change from open to closed. An
            // initial 0 with no keyboard ever shown does nothing.
            if (imeBottom > 0) {
                keyboardShown = true
            } else if (keyboardShown) {
                keyboardShown = false
                focusManager.clearFocus()
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
                .pointerInput(Unit) {
                    // A tap that reaches the outer box clears focus, which makes a focused
                    // AnswerField run its save path.
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp)
            ) {
                IntroContent(isDarkMode, textColor, textSecondaryColor, onDismiss)
                ProgressHeader(store, isDarkMode, textSecondaryColor)
                Spacer(modifier = Modifier.height(16.dp))
                IdentityExcavation.QUESTIONS.forEachIndexed { index, _ ->
                    // read so the list recomposes when the selected question changes
                    selectedQuestion.intValue
                    // For example, with unlockedCount() of 3, indices 0–2 become UNLOCKED answer
                    // fields, index 3 a PREVIEW card and indices 4–6 LOCKED headers. Once the
                    // count reaches the number of questions, every question is unlocked and there
                    // is no preview.
                    val state = when {
                        index < store.unlockedCount() -> QuestionState.UNLOCKED
                        index == store.unlockedCount() -> QuestionState.PREVIEW
                        else -> QuestionState.LOCKED
                    }
                    // Each card fades in with a springy slide that starts a quarter of its own
                    // height below its final place; a 200px card starts 50px down.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = cardsVisible,
                        enter = fadeIn(animationSpec = spring(stiffness = 1500f)) +
                            slideInVertically(animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f)) { it / 4 }
                    ) {
                        when (state) {
                            // After a save, the question's index is written into selectedQuestion.
                            // Writing the same index it already holds does not change the state,
                            // so a repeated save on one card does not force another pass.
                            QuestionState.UNLOCKED -> AnswerField(
                                index,
                                store,
                                authenticationManager,
                                isDarkMode,
                                cardColor,
                                borderColor,
                                textColor,
                                onAnswerSaved = { selectedQuestion.intValue = index }
                            )
                            QuestionState.PREVIEW -> QuestionCard(index, store, isDarkMode, textMutedColor)
                            QuestionState.LOCKED -> QuestionHeader(index, store, isDarkMode, textMutedColor)
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // Adds 120dp of blank scrollable space after the last card.
                Spacer(modifier = Modifier.height(120.dp))
            }

            if (showIntro) {
                // The sheet receives the last answered index, falling back to 0 when the store
                // returns null, along with the answered count.
                IdentityIntroSheet(
                    isDarkMode,
                    store.lastAnsweredIndex() ?: 0,
                    store.answeredCount(),
                    {
                        // Both sheet callbacks do the same thing: they persist the seen flag with
                        // apply(), which writes asynchronously, and then hide the sheet. Either
                        // way, the next time the screen is created the intro starts hidden.
                        store.prefs.edit().putBoolean("identity_excavation_intro_seen", true).apply()
                        showIntro = false
                    },
                    {
                        store.prefs.edit().putBoolean("identity_excavation_intro_seen", true).apply()
                        showIntro = false
                    }
                )
            }
        }
    }
}
