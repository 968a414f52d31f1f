/*
 * Draws the body of the manage-subscription sheet as a composable. A header row shows the
 * localized title and a UnitProgressBar whose callback closes the sheet by writing false to
 * onDismiss. Below it comes either an error text or a centered loading indicator, chosen by
 * errorMessage; isLoading only changes the indicator's color. Because invoke reads both states
 * while composing, a change to either recomposes the sheet. The states belong to the caller, and
 * onDismiss is the only one written here.
 */
package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sheet.SheetHelper
import app.strings.LocalizedStrings.format as Title
import app.fonts.AppFonts as IconComposables
import app.ui8.UnitProgressBar

class ManageSubscriptionSheet(
    private val textColor: Color,
    private val helper: SheetHelper,
    private val onDismiss: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val textColor1: Color,
    private val isLoading: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = 16.dp // Add padding
                )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = Title("Manage Subscription"),
                    color = textColor,
                    fontSize = 18.sp,
                    fontFamily = IconComposables.instrumentSans(600)
                )

                // remember keeps one lambda instance across recompositions, so UnitProgressBar
                // gets a stable callback. With no keys, it stays bound to the first onDismiss it
                // captured for as long as it stays in composition.
                UnitProgressBar(helper, remember { { onDismiss.value = false } })
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Text returns Unit, never null, so the elvis branch runs only when errorMessage is
            // null; any non-null message, even a blank one, takes this branch.
            errorMessage.value?.let {
                Text(
                    it,
                    Modifier.fillMaxSize().padding(horizontal = 20.dp),
                    color = textColor1
                )
            } ?: run {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The indicator is white while isLoading is true and black otherwise. It
                        // is shown in both cases whenever there is no error.
                        CircularProgressIndicator(
                            color = if (isLoading.value) Color.White else Color.Black
                        )
                        // Uses textColor1, the same color as the error text, so both states of the
                        // body share one text color.
                        Text(
                            text = Title("Loading subscription details..."),
                            color = textColor1,
                            fontSize = 14.sp,
                            fontFamily = IconComposables.sohne(400)
                        )
                    }
                }
            }
        }
    }

}
