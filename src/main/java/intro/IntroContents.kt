package intro

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.fonts.AppFonts
import app.strings.LocalizedStrings
import palette.AppColors
import io.sentry.config.dpToSp
import libbridge.TextKtBridge

/** The survey intro's fixed contents. */
object IntroContents {
    /** Above the proceed button: how long the survey takes. */
    @JvmField
    val hintContent: Function3<AnimatedVisibilityScope, Composer, Int, Unit> = { _, composer, _ ->
        val style = TextStyle(
            color = Color(AppColors.secondaryText.toULong()),
            fontSize = dpToSp(13),
            fontFamily = AppFonts.loadBodyFont(500, 2, false),
            textAlign = TextAlign.Center,
        )
        TextKtBridge.Text(
            LocalizedStrings.format("Around 10 to 20 minutes"), Modifier.padding(bottom = 12.dp), 0L, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 0xFFFC,
        )
    }
}
