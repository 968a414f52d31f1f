/*
 * Wraps a BasicTextField in the themed v6Frame. A placeholder is drawn under the field while the
 * text is empty, and an optional length limit comes with a counter.
 */
package app.inputs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.ThemeStyle
import app.mood2.v6Frame

/**
 * V6 multi-line field for quoted or free text. With maxLength, an edit past the limit is cut to
 * it and a count shows under the text; without, the text is not limited.
 */
@Composable
fun QuoteField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    style: ThemeStyle = ThemeStyle.Brutalist,
    placeholder: String = "",
    maxLength: Int? = null,
    modifier: Modifier = Modifier,
) {
    // Colors come from the current AppTheme.lightColors, whatever style is passed.
    val c = AppTheme.lightColors.current
    Column(
        modifier.fillMaxWidth().v6Frame(style, c.surface).padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Box(Modifier.fillMaxWidth().heightIn(min = 72.dp)) {
            // The placeholder sits behind the field in the same Box and disappears once the text
            // is no longer empty.
            if (value.text.isEmpty()) Text(placeholder, color = c.fg.copy(alpha = .40f), fontSize = 15.sp)
            // Edits over the limit are cut with take, so with maxLength 5 a paste of "abcdefg"
            // arrives as "abcde". A limit of 0 keeps the text empty.
            BasicTextField(
                value,
                { edited ->
                    onValueChange(if (maxLength != null && edited.text.length > maxLength) edited.copy(text = edited.text.take(maxLength)) else edited)
                },
                Modifier.fillMaxWidth(),
                textStyle = TextStyle(color = c.fg, fontSize = 15.sp, lineHeight = 22.sp),
            )
        }
        if (maxLength != null) {
            // Shows the current length over the limit, for example 3/5, and is drawn only when a
            // limit is set.
            Text("${value.text.length}/$maxLength", Modifier.align(Alignment.End), color = c.fgSubtle, fontSize = 11.sp)
        }
    }
}
