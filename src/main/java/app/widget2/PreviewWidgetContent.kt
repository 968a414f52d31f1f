/*
 * Draws a bottom sheet over a dimmed full-screen backdrop. The caller edits a nullable value of
 * type T through the `content` slot. The sheet's vertical position comes from `offset`, read as
 * dp. Tapping the backdrop or Save writes the sheet height into `targetOffset` and then calls
 * onDismiss inside a coroutine on `scope`. Save passes the current value to onSave first and is
 * enabled only while that value is non-null. The header close button calls onDismiss directly,
 * without touching `targetOffset`.
 */
package app.widget2

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.PrimaryButton
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.theme.ButtonBackground
import app.theme.ButtonBorder
import app.theme.ButtonDisabledBackground
import app.theme.HeaderBackground
import app.theme.SheetBackground
import build.designand.cyvaro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * `valueState` is shared between the content slot, which writes it, and the Save button, which
 * reads it; a null value means nothing has been chosen yet.
 */
@Composable
fun <T> PreviewWidgetContent(
    sheetHeight: Dp,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    targetOffset: MutableState<Float>,
    offset: State<Float>,
    content: @Composable (T?, (T?) -> Unit) -> Unit,
    configuration: Configuration,
    valueState: MutableState<T?>,
    onSave: (T) -> Unit
) {
    // The backdrop is a 40% black layer; the sheet is aligned to its bottom edge. The click lambda
    // is remembered and rebuilt only when sheetHeight, scope or onDismiss change.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f), RectangleShape)
            .clickable(
                onClick = remember(sheetHeight, scope, onDismiss) {
                    {
                        scope.launch {
                            // Setting the target to the sheet's own height puts it exactly below
                            // the screen edge. For example, a 500.dp sheet gives a target of 500f,
                            // and an offset of 500 dp moves a bottom-aligned 500 dp sheet fully
                            // out of view.
                            targetOffset.value = sheetHeight.value
                            onDismiss()
                        }
                    }
                }
            ),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The sheet has a fixed height and is shifted down by `offset`: 0 shows it fully, and
        // sheetHeight.value hides it. Clip and background use the same 20 dp top rounding so the
        // corners match.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(sheetHeight)
                .offset(y = offset.value.dp)
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(SheetBackground, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                // Consumes clicks on the sheet so they don't reach the backdrop
                .clickable { }
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(HeaderBackground, RectangleShape)
                    .height(54.dp),
                contentAlignment = Alignment.Center
            ) {
                // SpaceBetween with three children keeps the title centred only because the outer
                // two buttons are the same size.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = onDismiss) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                            tint = Color.White
                        )
                    }
                    Text(
                        text = stringResource(R.string.preview_widget),
                        color = Color.White,
                        fontSize = 20.sp,
                        fontFamily = appFontFamily(700)
                    )
                    // This is an invisible, no-op copy of the close button that balances the row's
                    // width so the title stays centred.
                    IconButton(onClick = {}) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                            tint = Color.Transparent
                        )
                    }
                }
            }
            // weight(1f) gives this column the sheet height minus the 54 dp header, and content
            // taller than that scrolls.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(Modifier.height(24.dp))
                // The setter is remembered with no keys, so `content` gets the same lambda on
                // every recomposition. Writing a value here recomposes the sheet and updates
                // Save's enabled state; writing null disables Save again.
                content(valueState.value, remember { { value: T? -> valueState.value = value } })
                Spacer(Modifier.height(24.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 40.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The width is the screen width minus 40 dp, for example 360 dp gives 320 dp.
                    // Centred in the Box, this leaves 20 dp on each side, matching the header's
                    // horizontal padding.
                    PrimaryButton(
                        text = stringResource(R.string.save),
                        width = configuration.screenWidthDp.dp - 40.dp,
                        height = 52.dp,
                        borderColor = ButtonBorder,
                        backgroundColor = ButtonBackground,
                        pressedColor = ButtonBackground,
                        disabledColor = ButtonDisabledBackground,
                        textColor = Color.White,
                        fontWeight = 700,
                        fontSize = 16f,
                        onClick = remember(onSave, sheetHeight, scope, onDismiss) {
                            {
                                // onSave runs only for a non-null value. The dismissal below still
                                // runs when the value is null.
                                valueState.value?.let(onSave)
                                scope.launch {
                                    targetOffset.value = sheetHeight.value
                                    onDismiss()
                                }
                            }
                        },
                        enabled = valueState.value != null,
                        singleLine = true
                    )
                }
            }
        }
    }
}
