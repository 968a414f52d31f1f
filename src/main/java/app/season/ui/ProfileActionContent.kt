/*
 * Renders the inner content of several profile and challenge actions, chosen by an integer variant
 * fixed at construction. Variants 0 to 7 ignore the argument passed to invoke and show a fixed
 * white or black label. Variant 8 casts that argument to UserProfileUnlockable and hands it to
 * AuthHelpers.UnlockableCard. Any other variant renders nothing.
 */
package app.season.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth2.AuthHelpers
import app.fonts.AppFonts
import app.localization.Localization
import build.designand.cyvaro.data.userProfile.UserProfileUnlockable
import androidx.compose.ui.text.font.FontWeight

// Button contents (variants 0-7) and unlockable item contents (variant 8 and up).
private class ProfileActionContent(private val variant: Int) {
    /**
     * value is typed Any because only variant 8 reads it; the label variants ignore it.
     */
    @Composable
    operator fun invoke(value: Any) {
        when (variant) {
            0 -> Text(
                text = Localization.translate("I want my rewards"),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.s0
            )

            1 -> Text(
                text = Localization.translate("Got it"),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.u0
            )

            // The Row centres the text and the 8 dp Spacer together, so the label itself sits 4 dp
            // left of centre.
            2 -> Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Variants 2 to 5 style text through AppFonts.fontFamily instead of fontWeight,
                // passing 700 here and 600 in variants 3 to 5.
                Text(
                    text = Localization.translate("Continue"),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = AppFonts.fontFamily(700, 2)
                )
                Spacer(Modifier.width(8.dp))
            }

            3 -> Text(
                text = Localization.translate("I'm committed to not cheating"),
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = AppFonts.fontFamily(600, 2)
            )

            4 -> Text(
                text = Localization.translate("Confirm"),
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = AppFonts.fontFamily(600, 2)
            )

            5 -> Text(
                text = Localization.translate("Join Challenge"),
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = AppFonts.fontFamily(600, 2)
            )

            // Variant 6 is the only label shown without Localization.translate.
            6 -> Text(
                text = "Save Changes",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.r0
            )

            // Variant 7 alone uses black text; every other label is white.
            7 -> Text(
                text = Localization.translate("Edit Profile"),
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.r0
            )

            // The cast throws ClassCastException if value is not a UserProfileUnlockable.
            8 -> AuthHelpers.UnlockableCard(value as UserProfileUnlockable)
        }
    }
}
