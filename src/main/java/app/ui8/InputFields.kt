package app.ui8

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Text fields the screens share. */
object InputFields {
    /**
     * A number typed in place, [width] dp wide, with its unit after it (the plan setup's height,
     * weight and age). The shown text follows [value] until the user types; each edit goes to
     * [onValueChange]. Called with the caller's composer (ProfileStepContent kinds 0 to 2).
     */
    @JvmStatic
    fun UnitValueField(value: String, unit: String, onValueChange: (String) -> Unit, width: Int, composer: Composer, changed: Int) {
        val field: @Composable () -> Unit = { Field(value, unit, onValueChange, width) }
        @Suppress("UNCHECKED_CAST")
        (field as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Field(value: String, unit: String, onValueChange: (String) -> Unit, width: Int) {
        var text by remember(value) { mutableStateOf(value) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            BasicTextField(
                value = text,
                onValueChange = { text = it; onValueChange(it) },
                modifier = Modifier.width(width.dp).testTag("unit-field-$unit"),
                singleLine = true,
                textStyle = TextStyle(color = Color.White, fontSize = 15.sp, textAlign = TextAlign.End),
                cursorBrush = SolidColor(Color.White),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
            Spacer(Modifier.width(4.dp))
            Text(unit, color = Color.White.copy(alpha = 0.4f), fontSize = 15.sp)
        }
    }
}
