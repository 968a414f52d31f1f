package yv

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.async.LambdaDispatch
import app.cyvaro.ui.Palette
import app.strings.AppLanguages

/**
 * The app-language picker the survey's first page shows in its top bar: the current language (its
 * flag alone when [compact]); a tap opens the supported languages, and picking one applies it
 * (LambdaDispatch case 6: the per-app locale, the language flow and its FCM topic, then the
 * activity is recreated).
 */
@Composable
fun LanguageSelector(compact: Boolean = false) {
    val context = LocalContext.current
    val current by AppLanguages.languageState.collectAsState()
    val expanded = remember { mutableStateOf(false) }
    Box {
        Text(
            text = if (compact) current.flag else "${current.flag} ${current.name}",
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(Palette.darkSurface2)
                .clickable { expanded.value = true }
                .padding(horizontal = 12.dp, vertical = 6.dp),
            color = Color.White,
            fontSize = 14.sp,
        )
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            for (language in AppLanguages.supportedLanguages) {
                DropdownMenuItem(
                    text = { Text("${language.flag} ${language.name}") },
                    onClick = { LambdaDispatch(expanded, context, language, 6).invoke() },
                )
            }
        }
    }
}
