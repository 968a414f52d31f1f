/*
 * Renders a read-only exposed dropdown of onboarding pages, and picking one makes the dev panel
 * navigate to it. Both the open flag and the current selection are MutableStates owned by the
 * caller, so the caller keeps them across recompositions and can read or reset them. A choice
 * updates the selection, closes the menu, then calls DevPanelManager to open that page.
 */
package app.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.onboarding.OnboardingPage
import app.devpanel.DevPanelManager
import app.theme.AppColors
import app.fonts.FontFamilies.loadSohne as appFontFamily
/**
 * Dropdown for picking an onboarding page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PagePickerDropdown(
    pages: List<OnboardingPage>,
    manager: DevPanelManager,
    selectedPage: MutableState<OnboardingPage?>,
    expanded: MutableState<Boolean>
) {
    // The handler flips the flag itself and ignores the value the box passes in, so each anchor
    // tap toggles the menu.
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = !expanded.value },
        modifier = Modifier.fillMaxWidth()
    ) {
        // The field is read-only with a no-op `onValueChange`, so it only shows the selected
        // page's kind, or the placeholder when nothing is selected. `menuAnchor` ties the menu's
        // position and tap handling to this field.
        OutlinedTextField(
            value = selectedPage.value?.kind ?: "Select a page...",
            onValueChange = {},
            modifier = Modifier.menuAnchor().fillMaxWidth(),
            readOnly = true,
            textStyle = TextStyle(fontSize = 12.sp, fontFamily = appFontFamily(500, false)),
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(
                focusedTextColor = Color.White,
                unfocusedTextColor = Color.White,
                focusedBorderColor = AppColors.Accent,
                unfocusedBorderColor = AppColors.TextSecondary
            )
        )
        // The 300dp height cap keeps a long page list inside a scrollable menu rather than letting
        // it grow past that.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.background(AppColors.CardBackground).heightIn(max = 300.dp)
        ) {
            // Labels are 1-based: the page at index 0 shows as "1. " followed by its kind.
            pages.forEachIndexed { index, page ->
                DropdownMenuItem(
                    text = { Text("${index + 1}. ${page.kind}") },
                    onClick = {
                        selectedPage.value = page
                        expanded.value = false
                        manager.navigateToOnboardingPage(page)
                    },
                    modifier = Modifier.background(AppColors.CardBackground)
                )
            }
        }
    }
}
