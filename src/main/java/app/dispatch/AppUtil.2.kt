package app.dispatch

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import build.designand.cyvaro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.fonts.FontFamilies
import app.hardmode.ui.HardModeColors
import app.hardmode.ui.HardModeState
import app.hardmode.ui.ModeDialogContent
import app.hardmode.ui.TaskWarningContent
import app.images.BadgeImage
import app.text.displayText
import app.theme.ThemeColors

object AppUtil {
    /**
     * Marked volatile so a write from one thread is visible to reads on others.
     */
    @Volatile var retryCount: Int = 4

    /** Banner card showing the Hard Mode artwork with its icon and title on top. */
    @Composable
    fun HardModeBanner(cardWidth: Dp) {
        // The height is 35% of the width, so a 200 dp card is 70 dp tall.
        Box(modifier = Modifier.width(cardWidth).height(0.35f * cardWidth).clip(RoundedCornerShape(10.dp)).shadow(30.dp, RoundedCornerShape(10.dp), spotColor = HardModeColors.accent.copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center
        ) {
            // The z-indices stack the artwork at the bottom, a 60% black scrim over it, and the
            // icon and title on top.
            Image(painter = painterResource(R.drawable.hardmode_banner), contentDescription = "Hardmode Banner", contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize().zIndex(0f))
            Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = .6f), RectangleShape).zIndex(1f))
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.zIndex(2f)) {
                Image(modifier = Modifier.size(24.dp), painter = painterResource(id = R.drawable.settings_hardmode), contentDescription = "Hard Mode", colorFilter = ColorFilter.tint(
                    Color.White))
                Text(text = displayText("Hard Mode"), color = Color.White, fontFamily = FontFamilies.interFamily(700), fontSize = 18.sp)
            }
        }
    }

    /** Full-screen dialog hosting the Hard Mode confirmation content. */
    @Composable
    fun HardModeScreen(onBack: () -> Unit, onConfirm: () -> Unit) {
        val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
        // Turning off the platform default width lets the content span the full screen width.
        // Turning off decorFitsSystemWindows lets it draw behind the system bars.
        Dialog(onBack, DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false), content = { ModeDialogContent(screenWidthDp, onConfirm, onBack) })
    }

    /** Dialog asking the user to confirm leaving Hard Mode; it cannot be dismissed by back press or outside taps. */
    @Composable
    fun ExitHardModeDialog(onDismiss: () -> Unit, onExitHardmode: () -> Unit) {
        val modeState = remember { mutableStateOf(HardModeState.INITIAL) }
        val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()

        // Keyed on Unit, so this cycle starts once when the dialog enters composition and is
        // cancelled when it leaves. That cancellation is what ends the endless loop.
        LaunchedEffect(Unit) {
            while(true) {
                modeState.value = HardModeState.BRUTALIST
                // Each of these first two delays is 400,000 ms, that is 400 seconds; the third is
                // 40,000 ms, that is 40 seconds.
                delay(4_00_000)
                modeState.value = HardModeState.CYBERPUNK
                delay(4_00_000)
                modeState.value = HardModeState.RETRO
                delay(4_00_00)
                modeState.value = HardModeState.ARTISTIC
            }
        }

        // This remembered no-op is passed as onDismissRequest. With back-press and outside-tap
        // dismissal also off, the dialog closes only through the callbacks handed to
        // TaskWarningContent.
        val retryFn = remember {
            {}
        }

        Dialog(
            onDismissRequest = retryFn,
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            ),
            content = {
                TaskWarningContent(
                    modeState = modeState,
                    screenWidthDp = screenWidthDp,
                    onDismiss = onDismiss,
                    onExitHardmode = onExitHardmode
                )
            }
        )
    }

    /** Square preview showing a loaded local image, a remote photo, or an add-media placeholder. */
    @Composable
    fun MediaPreview(size: Dp, photoUri: String?, thumbnailUri: Uri? = null, borderColor: Color = ThemeColors.border, borderWidth: Int = 2) {
        val context = LocalContext.current

        val bitmap = remember { mutableStateOf<Bitmap?>(null) }

        // Keyed on thumbnailUri, so a new URI triggers a fresh decode. A null URI, an unopenable
        // stream or undecodable data sets the bitmap to null.
        LaunchedEffect(thumbnailUri) {
            val bmp = thumbnailUri?.let { uri ->
                withContext(Dispatchers.IO) {
                    context.contentResolver.openInputStream(uri)?.use {
                        BitmapFactory.decodeStream(it)
                    }?.asImageBitmap()
                }
            }

            bitmap.value = bmp?.asAndroidBitmap()
        }

        Box {
            // The order sets priority: a decoded local thumbnail first, then the remote photo,
            // then the add-media placeholder.
            when {
                bitmap.value != null -> Image(bitmap.value!!.asImageBitmap(), contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.size(size).clip(RoundedCornerShape(10.dp)).border(borderWidth.dp, borderColor, RoundedCornerShape(10.dp)))
                // The placeholder below always draws a 1 dp theme border, ignoring borderWidth and
                // borderColor. Its icon takes 55% of the side, so an 80 dp preview shows a 44 dp
                // icon.
                photoUri != null -> Box(Modifier.size(size).clip(RoundedCornerShape(10.dp)).border(borderWidth.dp, borderColor, RoundedCornerShape(10.dp))) { BadgeImage(photoUri, size, size) }
                else -> Box(Modifier.size(size).clip(RoundedCornerShape(10.dp)).background(ThemeColors.surface, RectangleShape).border(1.dp, ThemeColors.border, RoundedCornerShape(10.dp)), contentAlignment = Alignment.Center) { Image(painter = painterResource(id = R.drawable.add_media_image), contentDescription = null, modifier = Modifier.size(size * 0.55f)) }
            }
        }
    }

    @Composable
    fun TitleAndSubtitle(title: String, subText: String, modifier: Modifier) {
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(3.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = title, style = TextStyle(color = Color.White, fontFamily = FontFamilies.inter(700), fontSize = 19.sp, fontWeight = FontWeight.Bold, letterSpacing = (-0.3).sp))
            // The subtitle is held to one line, while the title may wrap.
            Text(text = subText, style = TextStyle(color = ThemeColors.secondaryText, fontFamily = FontFamilies.inter(500), fontSize = 9.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.3.sp), maxLines = 1)
        }
    }

}
