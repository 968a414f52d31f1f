/*
 * Supplies small reusable dialog pieces as composable slot functions, chosen by an integer kind.
 * They are spacers of 20 dp, 6 dp or bottom-plus-navigation-bar height, and localized Delete, Log
 * out and Cancel labels. The companion holds one shared instance per kind.
 */
package app.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.theme.DestructiveColor
import app.localization.localized

class DialogButtons(val kind: Int) : @Composable (Any?) -> Unit {
    @Composable
    override operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> Spacer(modifier = Modifier.height(20.dp))
            1 -> Spacer(modifier = Modifier.padding(bottom = 40.dp).navigationBarsPadding())
            2 -> Spacer(modifier = Modifier.height(6.dp))
            // Kind 3 is the only styled label, with the destructive color, 16 sp text and font
            // weight 700.
            3 -> Text(
                localized("Delete"),
                color = DestructiveColor,
                fontSize = 16.sp,
                fontFamily = appFontFamily(700)
            )
            4 -> Text(localized("Log out"))
            5 -> Text(localized("Cancel"))
            6 -> Text(localized("Delete"))
            else -> Text(localized("Cancel"))
        }
    }

    companion object {
        val spacer20 = DialogButtons(0)
        val spacer40 = DialogButtons(1)
        val spacer6 = DialogButtons(2)
        val deleteButton = DialogButtons(3)
        val logOutButton = DialogButtons(4)
        val cancelButton = DialogButtons(5)
        val confirmDeleteButton = DialogButtons(6)
        /**
         * Kind 7 has no branch of its own and renders Cancel through else, as does any other
         * unlisted kind.
         */
        val confirmCancelButton = DialogButtons(7)
    }
}
