/*
 * Renders one of two full-screen overlays for a day's penalty flow, chosen by the constructor
 * used: a penalty preview that switches between a warning and a preview state, or a bottom sheet
 * for picking an intensity. Each constructor stores its arguments in the shared untyped fields
 * `data`, `state` and `payload` and sets `caseIndex`. `invoke` routes on `caseIndex`, and each
 * draw method casts those fields back to the types its constructor stored. Because the object is a
 * `@Composable () -> Unit`, callers can pass it anywhere a composable lambda is expected.
 */
package app.hardmode.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.hardmode.buttons.AppButton
import app.hardmode.common.DefaultSelectionIndicator
import app.hardmode.i18n.localized
import app.hardmode.picker.CylinderPicker
import app.hardmode.state.PickerState
import app.theme.AppColors
import app.hardmode.typography.appFontFamily
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.dayItem.DayItem

class PenaltySheetContent : @Composable () -> Unit {
    // 0 renders the penalty preview, any other value the intensity picker sheet
    private val caseIndex: Int
    /**
     * Holds the `MutableState<PenaltyState>` for the preview or the `List<String>` of options for
     * the sheet.
     */
    private val data: Any
    /**
     * Holds the detail `MutableState` for the preview or the `PickerState` for the sheet.
     */
    private val state: Any
    /**
     * Used for the sheet's button widths and passed on to the preview content.
     */
    private val availableWidth: Float
    /**
     * Holds the `DayItem` for the preview or the `(String) -> Unit` selection callback for the
     * sheet.
     */
    private val payload: Any
    /**
     * The sheet calls this on a scrim tap and on Cancel; the preview passes it to its content.
     */
    private val onDismiss: () -> Unit

    /**
     * Compose calls this when the object is used as a composable lambda.
     */
    @Composable
    override fun invoke() {
        when (caseIndex) {
            0 -> drawPenaltyPreview()
            else -> drawIntensitySheet()
        }
    }

    @Composable
    private fun drawPenaltyPreview() {
        // These casts hold only because the caseIndex 0 constructor filled the fields with these
        // types.
        @Suppress("UNCHECKED_CAST")
        val penaltyState = data as MutableState<PenaltyState>
        val item = payload as DayItem
        val detailState = state as MutableState<*>

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The background image appears and disappears without animation, while the preview
            // content fades in over 300 ms.
            if (penaltyState.value == PenaltyState.PREVIEW) {
                Image(
                    painter = painterResource(id = R.drawable.penalty_preview_bg),
                    contentDescription = "Background",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            // The two `AnimatedVisibility` blocks share one centered Box, so while the state
            // changes from WARNING to PREVIEW the outgoing and incoming content can overlap during
            // their animations.
            AnimatedVisibility(
                visible = penaltyState.value == PenaltyState.WARNING,
                enter = fadeIn() + scaleIn(),
                exit = fadeOut() + scaleOut()
            ) {
                PenaltyWarningContent()
            }

            AnimatedVisibility(
                visible = penaltyState.value == PenaltyState.PREVIEW,
                enter = fadeIn(animationSpec = tween(durationMillis = 300)),
                exit = fadeOut()
            ) {
                // `detailState` and `onDismiss` are handed on unchanged, so the preview content
                // can update detail state and close the overlay.
                PenaltyPreviewContent(item, detailState, availableWidth, onDismiss)
            }
        }
    }

    @Composable
    private fun drawIntensitySheet() {
        @Suppress("UNCHECKED_CAST")
        val items = data as List<String>
        val pickerState = state as PickerState
        @Suppress("UNCHECKED_CAST")
        val onItemClick = payload as (String) -> Unit

        // The full-screen scrim dismisses on any tap that reaches it, and `BottomCenter` pins the
        // sheet to the bottom edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.Scrim.copy(alpha = 0.533f))
                .clickable { onDismiss() },
            contentAlignment = Alignment.BottomCenter
        ) {
            // Read inside the Box so the padding tracks the current navigation bar height.
            val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

            // Padding is applied after `background`, so the sheet colour extends under the
            // navigation bar while its content stays above it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .background(AppColors.SheetBackground)
                    .padding(bottom = bottomInset)
                    .clickable(enabled = false) {}
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp, bottom = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // drag handle
                    Box(
                        modifier = Modifier
                            .width(36.dp)
                            .height(4.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(Color.White.copy(alpha = 0.4f))
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = localized("Select intensity"),
                        color = AppColors.TextPrimary,
                        fontSize = 16.sp,
                        fontFamily = appFontFamily(500)
                    )
                }

                // A one-dp divider between the header and the picker.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(AppColors.Divider)
                )

                // `itemCount` comes from `items`, so each picker index maps to one string. With
                // `loop = false` the picker stops at the first and last options.
                CylinderPicker(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(250.dp)
                        .padding(horizontal = 16.dp),
                    itemCount = items.size,
                    state = pickerState,
                    itemHeight = 50,
                    loop = false,
                    selectionIndicator = DefaultSelectionIndicator
                ) { index ->
                    IntensityOption(items[index], pickerState, index)
                }

                // The weighted spacers at both ends center the two fixed-width buttons in the row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.weight(1f))

                    // two equal-width buttons separated by the 12dp spacing
                    val buttonWidth = (availableWidth - 59 - 12) / 2

                    // For example, with availableWidth 360 each button gets (360 - 59 - 12) / 2 =
                    // 144.5 dp. Below 71 the result turns negative.
                    AppButton(
                        text = localized("Cancel"),
                        width = Dp(buttonWidth),
                        height = 38.dp,
                        backgroundColor = AppColors.ButtonSecondary,
                        textColor = Color.Black,
                        fontWeight = 600,
                        fontSize = 14f,
                        onClick = onDismiss
                    )

                    // `selectedIndex` is read when the button is clicked, not at composition, so
                    // the item chosen last is the one reported.
                    AppButton(
                        text = localized("Done"),
                        width = Dp(buttonWidth),
                        height = 38.dp,
                        backgroundColor = AppColors.ButtonPrimary,
                        textColor = Color.White,
                        fontWeight = 700,
                        fontSize = 14f,
                        onClick = { onItemClick(items[pickerState.selectedIndex]) }
                    )

                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }

    /**
     * Builds the preview variant. The caller keeps ownership of both states and changes the
     * display by setting `penaltyState`.
     */
    constructor(
        penaltyState: MutableState<PenaltyState>,
        item: DayItem,
        detailState: MutableState<*>,
        availableWidth: Float,
        onDismiss: () -> Unit
    ) {
        // Must match the casts in `drawPenaltyPreview`.
        caseIndex = 0
        this.data = penaltyState
        this.payload = item
        this.state = detailState
        this.availableWidth = availableWidth
        this.onDismiss = onDismiss
    }

    /**
     * Both constructors take five parameters. Overload resolution tells them apart by type and
     * order, with `onDismiss` first here.
     */
    constructor(
        onDismiss: () -> Unit,
        items: List<String>,
        pickerState: PickerState,
        availableWidth: Float,
        onItemClick: (String) -> Unit
    ) {
        // Any value other than 0 selects the sheet. Only 1 is assigned here.
        caseIndex = 1
        this.onDismiss = onDismiss
        this.data = items
        this.state = pickerState
        this.availableWidth = availableWidth
        // Called from Done with the selected option's string.
        this.payload = onItemClick
    }
}
