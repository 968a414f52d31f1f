package app.habit2

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import qh.SheetBackground

/**
 * The material3 pieces the advanced section's compiled body (GenerateTaskContent) runs with its
 * own composer: the spinner, the form field, the field and switch colours.
 */
@Suppress("UNCHECKED_CAST")
internal object GenerateTaskComposables {
    /** CircularProgressIndicator in [color] (packed) with a [strokeWidth] dp ring. */
    fun progress(modifier: Modifier, color: Long, strokeWidth: Float, composer: Composer) {
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(modifier = modifier, color = Color(color.toULong()), strokeWidth = Dp(strokeWidth))
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The sheet's text field colours: white text on the sheet, no indicator line (as its name field). */
    fun fieldColors(composer: Composer): TextFieldColors {
        val content: @Composable () -> TextFieldColors = {
            TextFieldDefaults.colors(
                focusedTextColor = Color.White, unfocusedTextColor = Color.White, disabledTextColor = Color.White,
                focusedContainerColor = SheetBackground, unfocusedContainerColor = SheetBackground,
                disabledContainerColor = SheetBackground, cursorColor = Color.White,
                focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            )
        }
        return (content as (Composer, Int) -> TextFieldColors)(composer, 0)
    }

    /** Switch colours: [checkedTrack] and [uncheckedTrack] behind a [thumb] (packed colours). */
    fun switchColors(checkedTrack: Long, uncheckedTrack: Long, thumb: Long, composer: Composer): SwitchColors {
        val content: @Composable () -> SwitchColors = {
            SwitchDefaults.colors(
                checkedThumbColor = Color(thumb.toULong()), checkedTrackColor = Color(checkedTrack.toULong()),
                uncheckedThumbColor = Color(thumb.toULong()), uncheckedTrackColor = Color(uncheckedTrack.toULong()),
            )
        }
        return (content as (Composer, Int) -> SwitchColors)(composer, 0)
    }

    /** A single-line TextField; a null [keyboardOptions] keeps the default keyboard. */
    fun field(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier, enabled: Boolean, textStyle: TextStyle,
        keyboardOptions: KeyboardOptions?, colors: TextFieldColors, composer: Composer,
    ) {
        val content: @Composable () -> Unit = {
            TextField(
                value = value, onValueChange = { onValueChange(it) }, modifier = modifier, enabled = enabled,
                textStyle = textStyle, keyboardOptions = keyboardOptions ?: KeyboardOptions.Default, singleLine = true,
                colors = colors,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
