/*
 * Shows one short follow-up activity, chosen by the computed results' micro-win type: a 16-second
 * box-breathing exercise, a gratitude note, a tomorrow-priority note, a four-tile body check, or a
 * 15-second stillness countdown. MicroWinScreen picks the screen and passes it the same onProceed
 * callback. Each screen holds its own remembered Compose state, and a LaunchedEffect keyed on a
 * boolean flag runs its timers. Each screen calls onProceed either 1.5 seconds after its activity
 * ends or at once from the Skip link. ActionButton, SkipButton, ReflectionTextField,
 * BreathingCircle and BreathStepList are the shared pieces these screens are built from.
 */
@file:JvmName("WinScreens")

package app.empathy.ui

import android.view.HapticFeedbackConstants
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.breathing2.BreathPhase
import app.fonts.AppFonts as FontFamilies
import app.ui.ThemeColors
import app.strings.LocalizedStrings.format as formatLiteral
import build.designand.cyvaro.R
import build.designand.cyvaro.data.program.v6.MicroWinType
import build.designand.cyvaro.data.program.v6.V6ComputedResults
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter

/**
 * The four box-breathing phases in order: inhale, hold, exhale, hold. BreathingScreen gives each
 * one 4 seconds and indexes this list directly. Its scale rule for a hold looks at the entry
 * before it, so reordering entries changes how far the circle grows or shrinks.
 */
val steps = listOf(
    OnboardingBreathPhase(BreathPhase.INHALE, "Inhale", "Breathe in slowly through your nose"),
    OnboardingBreathPhase(BreathPhase.HOLD, "Hold", "Hold your breath gently"),
    OnboardingBreathPhase(BreathPhase.EXHALE, "Exhale", "Breathe out slowly through your mouth"),
    OnboardingBreathPhase(BreathPhase.HOLD, "Hold", "Hold empty, stay relaxed")
)

/**
 * Full-width, 50dp rounded button. When enabled is false the background switches to the muted
 * color and clickable is turned off, so onClick cannot fire.
 */
@Composable
fun ActionButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(if (enabled) ThemeColors.primary else ThemeColors.muted)
            .clickable(enabled = enabled) { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(text, color = Color.White, fontSize = 16.sp, fontFamily = FontFamilies.main(700))
    }
}

/**
 * Draws three concentric circles (280, 200 and 120dp) that share one scale factor. graphicsLayer
 * scales only the drawing and not the measured size, so the 280dp box never resizes while scale
 * animates and nearby text stays put. At scale 0.5 the outer glow is drawn 140dp wide inside its
 * 280dp slot.
 */
@Composable
fun BreathingCircle(scale: Float, color: Color) {
    Box(contentAlignment = Alignment.Center) {
        // Outer glow
        Box(
            modifier = Modifier
                .size(280.dp)
                .graphicsLayer(scaleX = scale, scaleY = scale)
                .background(Brush.radialGradient(listOf(color.copy(alpha = 0.15f), Color.Transparent)), CircleShape)
        )
        // Middle ring: a radial gradient from 60% to 25% of the color, drawn over the faint outer
        // glow.
        Box(
            modifier = Modifier
                .size(200.dp)
                .graphicsLayer(scaleX = scale, scaleY = scale)
                .background(Brush.radialGradient(listOf(color.copy(alpha = 0.6f), color.copy(alpha = 0.25f))), CircleShape)
        )
        // Inner core, drawn last so it sits on top of both larger rings.
        Box(
            modifier = Modifier
                .size(120.dp)
                .graphicsLayer(scaleX = scale, scaleY = scale)
                .background(color.copy(alpha = 0.4f), CircleShape)
        )
    }
}

/**
 * Shows one dot per step, joined by short connector lines. Indices below activeIndex count as past
 * and are drawn at half alpha. The index equal to activeIndex is active and gets a 40dp halo.
 * Later steps are dim white. For example, with activeIndex 2, dots 0 and 1 are past, dot 2 is
 * active and dot 3 is dim.
 */
@Composable
fun BreathStepList(steps: List<OnboardingBreathPhase>, activeIndex: Int, color: Color) {
    Row(
        modifier = Modifier.padding(horizontal = 40.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The steps parameter shadows the top-level steps list, so this loop uses only what the
        // caller passes in.
        steps.forEachIndexed { i, step ->
            val active = i == activeIndex
            val past = i < activeIndex
            Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
                if (active) {
                    // The halo is drawn before the 28dp dot so the dot stays on top of it.
                    Box(modifier = Modifier.size(40.dp).background(color.copy(alpha = 0.3f), CircleShape))
                }
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .background(
                            when {
                                active -> color
                                past -> color.copy(alpha = 0.5f)
                                else -> Color.White.copy(alpha = 0.15f)
                            },
                            CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Because this when is used as a value, it must cover every BreathPhase. A new
                    // phase needs an icon here before the code compiles.
                    val icon = when (step.action) {
                        BreathPhase.INHALE -> R.drawable.ic_breathe_inhale
                        BreathPhase.HOLD -> R.drawable.ic_breathe_hold
                        BreathPhase.EXHALE -> R.drawable.ic_breathe_exhale
                    }
                    // The step label doubles as the icon's content description for accessibility.
                    // The icon tint stays dim only for steps that are neither past nor active.
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = step.label,
                        modifier = Modifier.size(12.dp),
                        tint = if (!active && !past) Color.White.copy(alpha = 0.4f) else Color.White
                    )
                }
            }
            // Connector line to the next step
            if (i < steps.size - 1) {
                // The connector's color follows the step to its left. A line leaving a past or
                // active step is lit, so with activeIndex 2 the line from dot 2 to dot 3 is
                // already lit.
                Box(
                    modifier = Modifier
                        .width(24.dp)
                        .height(2.dp)
                        .background(if (!past && !active) Color.White.copy(alpha = 0.1f) else color.copy(alpha = 0.5f))
                )
            }
        }
    }
}

/**
 * Multi-line text field on a card background. maxLines = 3 caps the visible height, and longer
 * text scrolls inside the field.
 */
@Composable
fun ReflectionTextField(value: String, onValueChange: (String) -> Unit, label: String, enabled: Boolean) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeColors.card, RoundedCornerShape(8.dp))
            .padding(16.dp),
        enabled = enabled,
        textStyle = TextStyle(color = Color.White, fontSize = 16.sp, fontFamily = FontFamilies.main(400)),
        singleLine = false,
        maxLines = 3,
        cursorBrush = SolidColor(ThemeColors.primary),
        decorationBox = { innerTextField ->
            Box {
                // The label acts as a placeholder. It is drawn under the real text only while
                // value is empty, so it vanishes with the first character.
                if (value.isEmpty()) {
                    Text(label, color = ThemeColors.textSecondary, fontSize = 16.sp)
                }
                innerTextField()
            }
        }
    )
}

/**
 * Asks for one line of gratitude. canSubmit is recomputed on every recomposition from the trimmed
 * text, so whitespace-only input such as "   " trims to empty and keeps Done disabled. Once
 * submitted, the field locks and the screen moves on 1.5 seconds later.
 */
@Composable
fun GratitudeScreen(onProceed: () -> Unit) {
    val view = LocalView.current
    var gratitudeText by remember { mutableStateOf("") }
    var submitted by remember { mutableStateOf(false) }
    val canSubmit = gratitudeText.trim().isNotEmpty()

    // Moves on shortly after the entry was submitted
    LaunchedEffect(submitted) {
        // The effect restarts each time submitted changes. The first run, with false, does
        // nothing. If the screen leaves composition during the delay, the coroutine is cancelled
        // and this path never calls onProceed.
        if (submitted) {
            delay(1500)
            onProceed()
        }
    }

    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(80.dp))
        Text(formatLiteral("Let's start with gratitude"), color = Color.White, fontSize = 22.sp, fontFamily = FontFamilies.main(700), textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        Text(formatLiteral("Type one thing you're grateful for right now."), color = ThemeColors.textSecondary, fontSize = 14.sp, fontFamily = FontFamilies.main(400), textAlign = TextAlign.Center)
        Spacer(Modifier.weight(1f))
        // Edits are ignored after submission, on top of enabled = false, so no late keystroke can
        // change the text during the 1.5-second wait.
        ReflectionTextField(value = gratitudeText, onValueChange = { if (!submitted) gratitudeText = it }, label = formatLiteral("I'm grateful for..."), enabled = !submitted)
        Spacer(Modifier.weight(1f))
        // After submission, Done and Skip are swapped for a fixed spacer. This stops a second
        // submit or a Skip from calling onProceed while the delayed call is still pending.
        if (!submitted) {
            ActionButton(formatLiteral("Done"), canSubmit) {
                // The check is repeated because canSubmit is read when the lambda runs, which
                // keeps a tap on a stale frame from submitting empty text.
                if (canSubmit) {
                    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    submitted = true
                }
            }
            // Skip calls onProceed right away, with no delay and no text required.
            SkipButton(onProceed)
        } else {
            Spacer(Modifier.height(40.dp))
        }
    }
}

/**
 * Runs a 15-second stillness timer that starts when the circle is tapped. After the countdown, a
 * haptic tick plays, then 1.5 seconds pass before onProceed is called, about 16.5 seconds after
 * the tap in all. The pulse animation runs from first composition but is only drawn once the timer
 * is active.
 */
@Composable
fun MeditationScreen(onProceed: () -> Unit) {
    val view = LocalView.current
    var meditationActive by remember { mutableStateOf(false) }
    var meditationSeconds by remember { mutableIntStateOf(15) }
    var meditationFinished by remember { mutableStateOf(false) }

    val infiniteTransition = rememberInfiniteTransition(label = "meditation_pulse")
    // Loops scale between 0.85 and 1, taking 3 seconds each way, and reverses direction at each
    // end.
    val scale by infiniteTransition.animateFloat(
        initialValue = 0.85f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(3000),
            repeatMode = RepeatMode.Reverse
        ),
        label = "pulse_scale"
    )

    // Counts down once started, then moves on
    LaunchedEffect(meditationActive) {
        if (meditationActive) {
            // Each pass waits one second and then decrements, so 15 passes take 15 seconds, and
            // the number shown reaches 0 before the loop exits.
            while (meditationSeconds > 0) {
                delay(1000)
                meditationSeconds--
            }
            meditationFinished = true
            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            delay(1500)
            onProceed()
        }
    }

    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(80.dp))
        Text(formatLiteral("15 seconds of stillness"), color = Color.White, fontSize = 22.sp, fontFamily = FontFamilies.main(700), textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        Text(formatLiteral("Close your eyes. Just breathe."), color = ThemeColors.textSecondary, fontSize = 14.sp, fontFamily = FontFamilies.main(400), textAlign = TextAlign.Center)
        Spacer(Modifier.weight(1f))
        // A 160dp tap target with no ripple. It is disabled once active, so a second tap cannot
        // restart the countdown or set the flag again.
        Box(
            modifier = Modifier
                .size(160.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = !meditationActive
                ) {
                    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    meditationActive = true
                },
            contentAlignment = Alignment.Center
        ) {
            Box(modifier = Modifier.size(160.dp).clip(CircleShape).background(ThemeColors.surface))
            if (meditationActive) {
                // Unlike graphicsLayer in BreathingCircle, this resizes the layout box itself:
                // 0.85 × 160 gives 136dp, growing to 160dp. The outer 160dp Box keeps the
                // surrounding layout steady.
                Box(modifier = Modifier.size((scale * 160).dp).clip(CircleShape).background(ThemeColors.primary.copy(alpha = 0.2f)))
            }
            if (meditationActive) {
                Text(meditationSeconds.toString(), color = Color.White, fontSize = 36.sp, fontFamily = FontFamilies.main(700), textAlign = TextAlign.Center)
            } else {
                Text(formatLiteral("Tap to begin"), color = ThemeColors.textSecondary, fontSize = 16.sp, fontFamily = FontFamilies.main(500), textAlign = TextAlign.Center)
            }
        }
        Spacer(Modifier.weight(1f))
        // Skip is hidden once the countdown starts, so the timer cannot be skipped midway.
        if (!meditationActive) {
            SkipButton(onProceed)
        } else {
            Spacer(Modifier.height(40.dp))
        }
    }
}

/**
 * Same submit-then-advance flow as GratitudeScreen, but asks for the most important task for
 * tomorrow. Trimmed-empty input keeps Done disabled, and submitting locks the field and moves on
 * after 1.5 seconds.
 */
@Composable
fun TomorrowScreen(onProceed: () -> Unit) {
    val view = LocalView.current
    var tomorrowInput by remember { mutableStateOf("") }
    var submitted by remember { mutableStateOf(false) }
    val canSubmit = tomorrowInput.trim().isNotEmpty()

    // Moves on shortly after the entry was submitted
    LaunchedEffect(submitted) {
        // The run with false does nothing. Only the flip to true starts the 1.5-second wait.
        if (submitted) {
            delay(1500)
            onProceed()
        }
    }

    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(80.dp))
        Text(formatLiteral("Let's focus your tomorrow"), color = Color.White, fontSize = 22.sp, fontFamily = FontFamilies.main(700), textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        Text(formatLiteral("What's the single most important thing for tomorrow?"), color = ThemeColors.textSecondary, fontSize = 14.sp, fontFamily = FontFamilies.main(400), textAlign = TextAlign.Center)
        Spacer(Modifier.weight(1f))
        // Edits are dropped after submission, so the locked text cannot change during the wait.
        ReflectionTextField(value = tomorrowInput, onValueChange = { if (!submitted) tomorrowInput = it }, label = formatLiteral("Tomorrow, I need to..."), enabled = !submitted)
        Spacer(Modifier.weight(1f))
        if (!submitted) {
            ActionButton(formatLiteral("Done"), canSubmit) {
                if (canSubmit) {
                    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    submitted = true
                }
            }
            SkipButton(onProceed)
        } else {
            Spacer(Modifier.height(40.dp))
        }
    }
}

/**
 * Emits a spacer and a text into the caller's layout instead of its own container, so both stack
 * inside the caller's Column. clickable comes before padding, so the 40dp bottom padding is also
 * part of the tap area.
 */
@Composable
fun SkipButton(onProceed: () -> Unit) {
    Spacer(Modifier.height(16.dp))
    Text(
        formatLiteral("Skip"),
        modifier = Modifier.clickable { onProceed() }.padding(bottom = 40.dp),
        color = ThemeColors.textTertiary,
        fontSize = 14.sp,
        fontFamily = FontFamilies.main(400)
    )
}

/**
 * Fills the screen with the surface color and pads the bottom by the navigation-bar inset, so no
 * activity draws under the system navigation bar. It then shows exactly one screen for the
 * results' micro-win type.
 */
@Composable
fun MicroWinScreen(results: V6ComputedResults, onProceed: () -> Unit) {
    val bottomPad = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.surface)
            .padding(bottom = bottomPad)
    ) {
        // This when covers every MicroWinType, so a new type must be mapped to a screen here.
        // PRIORITY opens TomorrowScreen and HALT opens BodyCheckScreen.
        when (results.microWinType) {
            MicroWinType.BREATHING -> BreathingScreen(onProceed)
            MicroWinType.GRATITUDE -> GratitudeScreen(onProceed)
            MicroWinType.PRIORITY -> TomorrowScreen(onProceed)
            MicroWinType.HALT -> BodyCheckScreen(onProceed)
            MicroWinType.MEDITATION -> MeditationScreen(onProceed)
        }
    }
}

/**
 * Runs one full box-breathing cycle of 16 seconds: four phases of 4 seconds. The screen has three
 * states: idle with a tap-to-begin circle, running with the animated circle and step list, and
 * complete with confetti. From complete it moves on after 1.5 seconds.
 */
@Composable
fun BreathingScreen(onProceed: () -> Unit) {
    val view = LocalView.current
    var breathingActive by remember { mutableStateOf(false) }
    var breathingComplete by remember { mutableStateOf(false) }
    var showConfetti by remember { mutableStateOf(false) }
    // Despite its name, this holds the index into steps (0 to 3) of the phase now shown.
    var breathingCycle by remember { mutableIntStateOf(0) }
    // Seconds left in the current phase
    var phaseSecondsLeft by remember { mutableIntStateOf(4) }
    // 16 equals four phases of 4 seconds each, so the loop ends just as the final hold finishes.
    var secondsLeft by remember { mutableIntStateOf(16) }

    val accent = ThemeColors.primary
    val currentStep = steps[breathingCycle]
    // Before start, the circle sits at 0.5. Inhale grows it to 1 and exhale shrinks it to 0.3. A
    // hold keeps the previous size: at index 1, the step before is inhale, so the target is 1; at
    // index 3, the step before is exhale, so the target is 0.3.
    val targetScale = if (!breathingActive) {
        0.5f
    } else {
        when {
            currentStep.action == BreathPhase.INHALE -> 1f
            currentStep.action == BreathPhase.EXHALE -> 0.3f
            // A hold keeps the size reached by the phase before it
            breathingCycle > 0 && steps[breathingCycle - 1].action == BreathPhase.INHALE -> 1f
            else -> 0.3f
        }
    }
    // Inhale and exhale animate over the whole 4-second phase. Holds use 100ms, since their target
    // matches the size the previous phase ended at. The first target is 0.5, so tapping begin
    // animates 0.5 to 1 over 4 seconds.
    val durationMs = if (breathingActive && (currentStep.action == BreathPhase.INHALE || currentStep.action == BreathPhase.EXHALE)) 4000 else 100
    val scale by animateFloatAsState(
        targetValue = targetScale,
        animationSpec = tween(durationMs, easing = FastOutSlowInEasing),
        label = "breathScale"
    )

    // Remembered so the same confetti burst is not rebuilt on every recomposition. It fires up to
    // 100 pieces over 100ms from the horizontal center, 30% down from the top.
    val party = remember {
        Party(
            colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def),
            position = Position.Relative(0.5, 0.3),
            emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(100)
        )
    }

    // Runs the breathing cycle once started
    LaunchedEffect(breathingActive) {
        // Trace: start at 16 and 4. After four ticks, secondsLeft is 12 and phaseSecondsLeft is 0,
        // so the index moves to 1 and the phase resets to 4. At the sixteenth tick secondsLeft
        // reaches 0 and the loop exits.
        if (breathingActive) {
            while (secondsLeft > 0) {
                delay(1000)
                secondsLeft--
                phaseSecondsLeft--
                if (phaseSecondsLeft == 0 && secondsLeft > 0) {
                    // secondsLeft stays tied to the 4-second phases, so in a 16-second run the
                    // index stops at 3 and the modulo never wraps it.
                    breathingCycle = (breathingCycle + 1) % steps.size
                    phaseSecondsLeft = 4
                    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                }
            }
            // Both flags flip together. Confetti appears over the completion view, and the second
            // effect starts its 1.5-second wait.
            showConfetti = true
            breathingComplete = true
        }
    }

    // Moves on shortly after the cycle is complete
    LaunchedEffect(breathingComplete) {
        // Only the flip to true matters. The run with false does nothing.
        if (breathingComplete) {
            delay(1500)
            onProceed()
        }
    }

    Box(
        modifier = Modifier.fillMaxSize().background(ThemeColors.card),
        contentAlignment = Alignment.Center
    ) {
        if (!breathingActive) {
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(80.dp))
                Text(formatLiteral("Let's start with your first win"), color = Color.White, fontSize = 22.sp, fontFamily = FontFamilies.main(700), textAlign = TextAlign.Center)
                Spacer(Modifier.weight(1f))
                // The idle circle is drawn at a fixed 0.5, the same value the animated scale
                // starts from, so the circle does not jump when the tap switches to the running
                // view.
                Box(
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                        breathingActive = true
                    },
                    contentAlignment = Alignment.Center
                ) {
                    BreathingCircle(0.5f, accent)
                    Text(formatLiteral("Tap to begin"), color = ThemeColors.textSecondary, fontSize = 16.sp, fontFamily = FontFamilies.main(500))
                }
                Spacer(Modifier.weight(1f))
                // Skip is only offered before the exercise starts.
                SkipButton(onProceed)
            }
        } else if (!breathingComplete) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .padding(horizontal = 20.dp, vertical = 48.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.weight(1f))
                // Formats the total time left, for example 9 as "0:09". The fixed "0:" prefix fits
                // because the count starts at 16.
                Text("0:%02d".format(secondsLeft), color = Color.White, fontSize = 14.sp, fontFamily = FontFamilies.main(500))
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BreathingCircle(scale, accent)
                Text(formatLiteral(currentStep.label), color = Color.White, fontSize = 28.sp, fontFamily = FontFamilies.main(600))
                Text(formatLiteral(currentStep.instruction), color = Color.White.copy(alpha = 0.6f), fontSize = 15.sp, fontFamily = FontFamilies.alternate(400))
                // Usually shows 4 down to 1, because a phase that reaches zero is reset to 4 in
                // the same tick.
                Text("${phaseSecondsLeft}s", color = Color.White.copy(alpha = 0.7f), fontSize = 16.sp, fontFamily = FontFamilies.main(400))
                Spacer(Modifier.height(8.dp))
                BreathStepList(steps, breathingCycle, accent)
            }
        } else {
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(80.dp))
                Text(formatLiteral("First win complete!"), color = Color.White, fontSize = 22.sp, fontFamily = FontFamilies.main(700), textAlign = TextAlign.Center)
                Spacer(Modifier.weight(1f))
                // The completion view shows a still circle at 0.65.
                BreathingCircle(0.65f, accent)
                Spacer(Modifier.weight(1f))
            }
        }
        // Drawn last in the Box, so the confetti overlays whichever state view is showing.
        if (showConfetti) {
            KonfettiView(modifier = Modifier.fillMaxSize(), parties = listOf(party))
        }
    }
}

/**
 * Shows four tiles that toggle in and out of a set keyed by each tile's displayed label. Done is
 * always enabled, so an empty selection can be submitted too. Submitting freezes the tiles and
 * moves on after 1.5 seconds.
 */
@Composable
fun BodyCheckScreen(onProceed: () -> Unit) {
    val view = LocalView.current
    var bodyCheckSubmitted by remember { mutableStateOf(false) }
    var selectedHaltTags by remember { mutableStateOf(emptySet<String>()) }
    // Remembered, so the labels are formatted once on first composition. Those same strings are
    // the keys stored in selectedHaltTags.
    val haltOptions = remember {
        listOf(
            HaltOption(formatLiteral("Hungry"), "🍽️"),
            HaltOption(formatLiteral("Angry"), "🔥"),
            HaltOption(formatLiteral("Lonely"), "😔"),
            HaltOption(formatLiteral("Tired"), "🌙")
        )
    }

    // Moves on shortly after the check was submitted
    LaunchedEffect(bodyCheckSubmitted) {
        // Nothing happens until the flag turns true. Then comes the 1.5-second wait before
        // onProceed.
        if (bodyCheckSubmitted) {
            delay(1500)
            onProceed()
        }
    }

    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(80.dp))
        Text(formatLiteral("Quick body check"), color = Color.White, fontSize = 22.sp, fontFamily = FontFamilies.main(700), textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        Text(formatLiteral("Are you any of these right now?"), color = ThemeColors.textSecondary, fontSize = 14.sp, fontFamily = FontFamilies.main(400), textAlign = TextAlign.Center)
        Spacer(Modifier.weight(1f))
        // Two fixed columns give two rows for the four tiles, laid out within a fixed 192dp
        // height.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.height(192.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            items(haltOptions) { option ->
                val selected = option.label in selectedHaltTags
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(if (selected) ThemeColors.primary.copy(alpha = 0.3f) else ThemeColors.card)
                        .clickable(enabled = !bodyCheckSubmitted) {
                            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            // selected was computed when this tile last composed. A tap removes
                            // the label if it was in the set and adds it otherwise, replacing the
                            // set so Compose sees a new value.
                            selectedHaltTags = if (selected) selectedHaltTags - option.label else selectedHaltTags + option.label
                        }
                        .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(option.emoji, fontSize = 28.sp)
                    Text(option.label, color = Color.White, fontSize = 14.sp, fontFamily = FontFamilies.main(500))
                }
            }
        }
        Spacer(Modifier.weight(1f))
        if (!bodyCheckSubmitted) {
            // Passing true keeps Done active even when no tile is selected.
            ActionButton(formatLiteral("Done"), true) {
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                bodyCheckSubmitted = true
            }
            SkipButton(onProceed)
        } else {
            Spacer(Modifier.height(40.dp))
        }
    }
}
