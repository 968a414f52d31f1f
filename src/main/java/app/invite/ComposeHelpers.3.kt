package app.invite

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.analytics5.AnalyticsEvents
import app.icons.AppIcons
import app.palette.ColorPalette
import app.pledge.HolderWrapper
import app.pledge.TaskStatus
import app.theme.AppColors
import app.theme.Dimens
import app.theme.LocalSemanticColors
import app.theme.RedeemWrapper
import app.toggle.AppTheme2
import app.analytics3.AnalyticsManager
import app.typography.LifePhaseButton

import build.designand.cyvaro.R
import build.designand.cyvaro.analytics.AdditionalParam

import gq.f0_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight

object ComposeHelpers {
    @JvmField
    var backgroundThread: Thread? = null

    @JvmField
    var icon: ImageVector? = null

    @Composable
    fun PlanCreatingScreen(
        style: RedeemWrapper,
        holder: HolderWrapper,
        steps: List<String> = listOf("Hard mode selected", "Creating your plan", "Ready to start"),
        modifier: Modifier = Modifier,
    ) {
        val labels = steps
        val colors = LocalSemanticColors.current
        // Semi gets 18dp corners and a faint 1dp border. Every other style gets 4dp corners and a
        // hairline border in the full content colour.
        val shape = RoundedCornerShape(if (style == RedeemWrapper.Semi) 18.dp else 4.dp)

        Box(
            modifier = Modifier.fillMaxSize().background(colors.bg).padding(20.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier =
                    Modifier.widthIn(max = 320.dp)
                        .fillMaxWidth()
                        .clip(shape)
                        .background(colors.card)
                        .border(
                            width = if (style == RedeemWrapper.Semi) 1.dp else Dimens.hairline,
                            color = if (style == RedeemWrapper.Semi) colors.content.copy(alpha = 0.1f) else colors.content,
                            shape = shape,
                        )
                        .padding(horizontal = 24.dp)
                        .padding(top = 28.dp, bottom = 30.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(R.drawable.logo_hardmode_red),
                        contentDescription = null,
                        modifier = Modifier.width(76.dp),
                        contentScale = ContentScale.Companion.b,
                    )
                }
                Spacer(modifier = Modifier.height(22.dp))
                // The three rows read labels[0..2], so steps must hold at least three entries or
                // this throws IndexOutOfBoundsException. Extra entries are ignored.
                PlanStepRow(mapTaskStatus(holder, 0), labels[0], showLine = true)
                PlanStepRow(mapTaskStatus(holder, 1), labels[1], showLine = true)
                // The last step has no connector below it, so it also gets no bottom padding.
                PlanStepRow(mapTaskStatus(holder, 2), labels[2], showLine = false)
            }
        }
    }

    fun isInlineWhitespace(codePoint: Int): Boolean {
        if (isWhitespaceOrNbsp(codePoint)) {
            val type = Character.getType(codePoint)
            // Character.getType('\n') is CONTROL, not LINE_SEPARATOR, so the newline needs its own
            // check to count as a line break.
            if (type != Character.PARAGRAPH_SEPARATOR.toInt() &&
                type != Character.LINE_SEPARATOR.toInt() &&
                codePoint != '\n'.code
            ) {
                return true
            }
        }
        return false
    }

    @Composable
    fun HardmodeSpinner() {
        val colors = LocalSemanticColors.current
        val transition = rememberInfiniteTransition(label = "hardmode-activating-spinner")
        // One full turn every 900ms at constant speed. Restart jumps from 360 back to 0, which
        // looks identical, so the spin has no visible seam.
        val angle =
            transition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec =
                    infiniteRepeatable(
                        animation = tween(durationMillis = 900, easing = LinearEasing),
                        repeatMode = RepeatMode.Restart,
                    ),
                label = "rotation",
            )

        Canvas(modifier = Modifier.size(16.dp)) {
            val strokePx = 2.dp.toPx()
            drawCircle(
                color = colors.content.copy(alpha = 0.15f),
                style = Stroke(width = strokePx),
            )
            // A 255° arc over the faint full ring gives the spinner its gap. angle is read only
            // inside the draw block, so each frame redraws without recomposing.
            drawArc(
                color = colors.content,
                startAngle = angle.value,
                sweepAngle = 255f,
                useCenter = false,
                style = Stroke(width = strokePx, cap = StrokeCap.Round),
            )
        }
    }

    /** Joins two strings character by character; [first] may be at most one character longer. */
    fun interleave(first: String, second: String): String {
        val difference = first.length - second.length
        if (difference < 0 || difference > 1) {
            throw IllegalArgumentException("Invalid input received")
        }
        // The capacity is exactly the output length, since every character of both strings is
        // appended once.
        val builder = StringBuilder(first.length + second.length)
        for (index in 0 until first.length) {
            builder.append(first[index])
            // When first is one longer, its last character has no partner, so this guard skips the
            // read past the end of second.
            if (second.length > index) {
                builder.append(second[index])
            }
        }
        return builder.toString()
    }

    @Composable
    fun PlanStepRow(
        status: TaskStatus,
        label: String,
        showLine: Boolean,
    ) {
        val colors = LocalSemanticColors.current

        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = if (showLine) 22.dp else 0.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.width(32.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Connector line down to the next step
                if (showLine) {
                    Box(
                        modifier =
                            Modifier.padding(top = 32.dp)
                                .width(2.dp)
                                .height(24.dp)
                                .background(
                                    if (status == TaskStatus.Done) AppColors.accent else colors.content.copy(alpha = 0.14f),
                                ),
                    )
                }
                Box(
                    modifier =
                        Modifier.size(32.dp)
                            .clip(CircleShape)
                            .background(
                                when (status) {
                                    TaskStatus.Queued -> colors.content.copy(alpha = 0.1f)
                                    TaskStatus.Done -> AppColors.accent
                                    else -> colors.content.copy(alpha = 0.14f)
                                },
                            ),
                    contentAlignment = Alignment.Center,
                ) {
                    // Any status other than Queued or Done counts as in progress and shows the
                    // spinner.
                    when (status) {
                        TaskStatus.Queued -> {
                            Box(
                                modifier =
                                    Modifier.size(10.dp)
                                        .clip(CircleShape)
                                        .background(colors.content.copy(alpha = 0.25f)),
                            )
                        }
                        TaskStatus.Done -> {
                            Icon(
                                imageVector = AppIcons.done(),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = Color.White,
                            )
                        }
                        else -> {
                            HardmodeSpinner()
                        }
                    }
                }
            }

            Text(
                text = label,
                color = if (status == TaskStatus.Queued) colors.content.copy(alpha = 0.45f) else colors.content,
                fontSize = 15.sp,
                fontWeight = if (status == TaskStatus.Queued) FontWeight.q0 else FontWeight.s0,
                fontFamily = LifePhaseButton(if (status == TaskStatus.Queued) 500 else 700),
                lineHeight = 18.sp,
            )
        }
    }

    /**
     * Math.round rounds halves up, so 1.5 becomes 2 and -1.5 becomes -1.
     */
    fun Rect.toPixelRect(): IntRect =
        IntRect(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom))

    @Composable
    fun ToggleButton(
        selected: Boolean,
        enabled: Boolean,
        onClick: () -> Unit,
    ) {
        val container = if (enabled) ColorPalette.activeFill else ColorPalette.inactiveFill
        val content = if (enabled) Color.White else ColorPalette.inactiveIcon

        // enabled only changes the colours; onClick still fires while disabled. indication = null
        // removes the press ripple.
        Box(
            modifier =
                Modifier.size(36.dp)
                    .clip(CircleShape)
                    .background(container)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onClick() },
                    ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = if (selected) AppTheme2.selectedIcon() else android.support.v4.media.session.b_2.Y(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = content,
            )
        }
    }

    fun trackEvent(name: String, params: List<AdditionalParam>, userId: String?) {
        // The tracker call runs on its own IO scope, so the caller neither waits for it nor sees
        // its failure. It is skipped when getInstance returns null, but logEvent below still runs.
        AnalyticsManager.getInstance()?.let { tracker ->
            CoroutineScope(Dispatchers.IO).launch {
                tracker.track(name, params, userId)
            }
        }
        val map = LinkedHashMap<String, String>()
        for (param in params) {
            // Params with a null key or value are dropped. A repeated key keeps its last value,
            // and LinkedHashMap keeps first-insertion order.
            val key = param.key ?: continue
            val value = param.value ?: continue
            map[key] = value
        }
        // user_id is written after the params, so it replaces any param with that key.
        if (userId != null) {
            map["user_id"] = userId
        }
        AnalyticsEvents.logEvent(name, map)
    }

    /**
     * The size is added to the offset, so offset (10, 20) with size (30, 40) gives IntRect(10, 20,
     * 40, 60).
     */
    fun IntOffset.toIntRect(size: IntSize): IntRect =
        IntRect(x, y, size.width + x, size.height + y)

    /**
     * Blank input clears the segments and a lone "/" maps to gq.g0_2.a. Anything else is split as
     * is, so "/a/b" gives ["", "a", "b"] with a leading empty segment.
     */
    fun f0_2.setPathSegments(value: String) {
        h =
            when {
                value.isBlank() -> emptyList()
                value == "/" -> gq.g0_2.a
                else -> value.split('/').toMutableList()
            }
    }
}
