/*
 * Gathers Compose helpers and analytics helpers for one screen: a video surface that plays a raw
 * media resource once, a visibility wrapper that slides in from the bottom, a tappable code box
 * that copies its text to the clipboard, and a tinted row with two stat columns. The two param
 * builders return ordered AdditionalParam lists, and trackEvent sends such a list out through two
 * analytics paths. statRow draws each of its columns by calling showSectionHeader. The ImageVector
 * fields are mutable state on a singleton, so every caller in the process shares them.
 */
package app.invite

import androidx.compose.foundation.Image
import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import build.designand.cyvaro.R
import app.media.CallbackAdapter
import app.fonts.AppFonts as FontFamilies
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import app.analytics5.AnalyticsEvents
import app.analytics3.AnalyticsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.Context
import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.foundation.BorderStroke
import app.theme.ThemeColors
import androidx.compose.ui.unit.em
import app.cyvaro.ui.AppTheme.lightColors as CyvaroLocalSemanticColors
import app.cyvaro.ui.Palette
import app.cyvaro.ui.AppTheme.lightColors as ThemedSemanticColors

object ComposeHelpers {

    const val DEFAULT_INDEX = 0

    const val DEFAULT_COUNT = 0

    @JvmField
    var firstIcon: ImageVector? = null

    @JvmField
    var secondIcon: ImageVector? = null

    /**
     * The player is created once inside remember with no keys, so a later resId, onEnded or
     * onFirstFrame is not picked up while this stays in composition. The player only reports those
     * events through the CallbackAdapter listener.
     */
    @Composable
    fun playSound(
        resId: Int,
        modifier: Modifier,
        onEnded: () -> Unit,
        onFirstFrame: () -> Unit,
    ) {
        val context = LocalContext.current
        val exoPlayer = remember {
            // Because playWhenReady is true before prepare(), playback starts by itself once
            // loading finishes. The caller does not need to call play().
            ExoPlayer.Builder(context).build().apply {
                val uri = RawResourceDataSource.buildRawResourceUri(resId)
                setMediaItem(MediaItem.fromUri(uri))
                repeatMode = Player.REPEAT_MODE_OFF
                playWhenReady = true
                volume = 1f
                prepare()
                // onEnded and onFirstFrame reach the player only through this listener.
                addListener(CallbackAdapter(onEnded, onFirstFrame))
            }
        }

        // Keyed on the remembered player, so release() runs when the composable leaves
        // composition. Without it, the player and its decoders would stay held after the screen is
        // gone.
        DisposableEffect(exoPlayer) {
            onDispose { exoPlayer.release() }
        }

        // The factory runs once per view instance. The controller is hidden and the view always
        // fills the caller's modifier, because fillMaxSize is appended to it.
        AndroidView(
            factory = {
                PlayerView(context).apply {
                    useController = false
                    player = exoPlayer
                }
            },
            modifier = modifier.fillMaxSize(),
        )
    }

    /**
     * Mirrors visible into local state so AnimatedVisibility can run its enter and exit
     * transitions. onDismiss fires in the same effect that starts the exit, not after the exit
     * ends. It also fires on the first composition if visible starts as false.
     */
    @JvmStatic
    @Composable
    fun AnimatedDismissDialog(kind: Int, onDismiss: () -> Unit, visible: Boolean) {
        var isAnimating by remember { mutableStateOf(false) }
        LaunchedEffect(visible) {
            isAnimating = visible
            if (!visible) onDismiss()
        }
        Box(
            modifier = Modifier.fillMaxSize().padding(top = 60.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The offset lambda returns the full height, so the content starts or ends one full
            // height below its slot. With damping 0.5, the spring overshoots before it settles.
            AnimatedVisibility(
                visible = isAnimating,
                enter = slideInVertically(spring(dampingRatio = 0.5f, stiffness = 1500f)) { fullHeight -> fullHeight } +
                        fadeIn(),
                exit = slideOutVertically(spring(dampingRatio = 0.5f, stiffness = 1500f)) { fullHeight -> fullHeight } +
                        fadeOut()
            ) {
                Unit
            }
        }
    }

    /**
     * Returns three params in a fixed order, with the time written as a decimal string. For
     * example, 1500 and "A" give variant=A, time_in_modal_ms=1500, platform=android.
     */
    fun buildModalParams(timeInModalMs: Int, variant: String): List<AdditionalParam> = listOf(
        AdditionalParam("variant", variant),
        AdditionalParam("time_in_modal_ms", timeInModalMs.toString()),
        AdditionalParam("platform", "android")
    )

    const val DEFAULT_MODE: Int = 0
    const val DEFAULT_FLAGS: Int = 0

    @JvmField
    var icon: ImageVector? = null

    /** Joins two strings character by character; [first] may be at most one character longer. */
    fun interleave(first: String, second: String): String {
        // The length gap must be 0 or 1. A longer second string, or a first string two or more
        // characters longer, throws IllegalArgumentException.
        val difference = first.length - second.length
        if (difference < 0 || difference > 1) {
            throw IllegalArgumentException("Invalid input received")
        }
        val builder = StringBuilder(first.length + second.length)
        // Loops over first and adds second's character while one exists. For "abc" and "de", this
        // traces as a,d,b,e,c and gives "adbec". Two empty strings give "".
        for (index in 0 until first.length) {
            builder.append(first[index])
            if (second.length > index) {
                builder.append(second[index])
            }
        }
        return builder.toString()
    }

    /**
     * The AnalyticsManager send runs on a new IO coroutine scope and is not awaited, so it may
     * finish after AnalyticsEvents.logEvent. It is skipped when instance is null, while the second
     * path still logs.
     */
    fun trackEvent(name: String, params: List<AdditionalParam>, userId: String?) {
        AnalyticsManager.instance?.let { tracker ->
            CoroutineScope(Dispatchers.IO).launch {
                tracker.sendEvent(name, EventParams(additional_params = params), userId)
            }
        }
        // LinkedHashMap keeps the params in list order. A param with a null key or value is
        // dropped. A repeated key keeps its first position but takes the later value.
        val map = LinkedHashMap<String, String>()
        for (param in params) {
            val key = param.key ?: continue
            val value = param.value ?: continue
            map[key] = value
        }
        // Written after the params, so a non-null userId replaces any "user_id" entry that came
        // from params.
        if (userId != null) {
            map["user_id"] = userId
        }
        AnalyticsEvents.logEvent(name, map)
    }

    /**
     * Builds five params in a fixed order. A null trialDaysLeft becomes "-1", so the key is always
     * present. For example, (3, 5, null, "B") gives variant=B, days_inactive=3, trial_day=5,
     * trial_days_left=-1, platform=android.
     */
    @JvmStatic
    fun buildAnalyticsParams(
        daysInactive: Int,
        trialDay: Int,
        trialDaysLeft: Int?,
        variant: String,
    ): List<AdditionalParam> {
        val variantParam = AdditionalParam("variant", variant)
        val daysInactiveParam = AdditionalParam("days_inactive", daysInactive.toString())
        val trialDayParam = AdditionalParam("trial_day", trialDay.toString())
        val daysLeft = trialDaysLeft ?: -1
        val params = arrayOf(
            variantParam,
            daysInactiveParam,
            trialDayParam,
            AdditionalParam("trial_days_left", daysLeft.toString()),
            AdditionalParam("platform", "android"),
        )
        return listOf(*params)
    }

    /**
     * Invite code box; tapping it copies the code to the clipboard and
     * switches the icon to a check mark.
     */
    @Composable
    fun InviteCodeRow(
        inviteCode: String,
    ) {
        // Once set, it stays true for as long as this composable stays in composition. It is not
        // keyed to inviteCode, so a new code still shows the check icon.
        val copied = remember { mutableStateOf(false) }
        val context = LocalContext.current
        val border = BorderStroke(3.dp, ThemeColors.contentColor)

        // Background and border come before clickable, so the click area covers the whole 60dp
        // box. The padding that follows only insets the text and icon.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(60.dp)
                .background(ThemeColors.primary, RoundedCornerShape(8.dp))
                .border(border.width, border.brush, RoundedCornerShape(8.dp))
                .clickable(onClick = {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("Invite code", inviteCode))
                    copied.value = true
                })
                .padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = inviteCode,
                fontSize = 20f.sp,
                fontFamily = FontFamilies.ResourceFont(800, 2, false),
                color = ThemeColors.contentColor,
            )
            // This Row sits over the centred Text inside the same Box. The icon is drawn on top of
            // the code rather than beside it.
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weighted spacer takes all free width, which pushes the 30dp icon against the
                // right padding edge.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(
                        if (copied.value) R.drawable.check_black else R.drawable.copy_black,
                    ),
                    contentDescription = if (copied.value) "Copied" else "Copy",
                    modifier = Modifier.size(30.dp),
                )
            }
        }
    }

    /**
     * clip comes before background, so the 8%-alpha tint fill follows the 12dp rounded shape. The
     * border is drawn with the same shape.
     */
    @JvmStatic
    @Composable
    fun statRow(
        value1: String,
        label1: String,
        value2: String,
        label2: String,
        tint: Color = Palette.primary,
        modifier: Modifier = Modifier,
    ) {
        val colors = CyvaroLocalSemanticColors.current
        val shape = RoundedCornerShape(12.dp)
        Row(
            modifier = modifier
                .clip(shape)
                .background(tint.copy(alpha = 0.08f))
                .border(1.5.dp, tint, shape)
                .padding(horizontal = 18.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // valueN is passed as the title and labelN as the subtitle. So valueN appears small,
            // uppercase and tinted above labelN, which is shown at 17sp bold.
            showSectionHeader(
                value1,
                label1,
                tint,
                Modifier.padding(end = 16.dp),
            )
            // Vertical divider between the two values
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(28.dp)
                    .background(tint.copy(alpha = 0.35f)),
            )
            showSectionHeader(
                value2,
                label2,
                tint,
                Modifier.padding(start = 16.dp),
            )
        }
    }

    @Composable
    fun showSectionHeader(
        title: String,
        subtitle: String,
        titleColor: Color,
        modifier: Modifier = Modifier
    ) {
        // The subtitle colour comes from this theme value. The title colour comes from the
        // caller's titleColor, drawn at 0.9 alpha.
        val colors = ThemedSemanticColors.current

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The text is uppercased before it is drawn. The 0.18em letter spacing scales with the
            // 8.5sp font size.
            Text(
                text = title.uppercase(),
                color = titleColor.copy(alpha = 0.9f),
                fontSize = 8.5.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.18.em,
            )
            Text(
                text = subtitle,
                color = colors.primaryText,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
