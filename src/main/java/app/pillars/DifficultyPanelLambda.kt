/*
 * Renders either a dialog asking the user to confirm a difficulty change, in two similar layouts,
 * or a full-screen penalty notice. One class holds all three through a single invoke() that picks
 * the layout. Two public constructors pack different argument lists into the same six private
 * fields. For the dialogs, width, extra and span hold button width, the confirm callback and
 * button height. For the penalty screen they hold image size, the image resolver and the button
 * span. invoke() branches on variant and casts state and extra back to the types its branch
 * expects, so each caller must pair the variant with matching constructor arguments.
 */
package app.pillars

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import build.designand.cyvaro.data.getPenaltyTaskTitle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import components.AppButton
import components.BackButton
import components.parseHexColor
import app.fonts.FontFamilies.loadSohne as appFontFamily
import i18n.localized
import images.ImageResolver
import app.cyvaro.ui.Palette
import penalty.PenaltyColors
import app.journal.PenaltyTask
import app.theme.ThemeColors

/**
 * Content shared by the two difficulty dialogs (variants 0 and 1) and the penalty screen (variant 2).
 */
class DifficultyPanelLambda private constructor(
    val variant: Int,
    val onCancel: () -> Unit,
    val state: Any,
    val width: Float,
    val extra: Any,
    val span: Float
) {

    /**
     * Penalty-screen constructor: it fixes variant to 2 and maps arguments by position, so
     * imageSize lands in width, images in extra and buttonSpan in span; the layout later reads
     * span minus 52 as its button width.
     */
    constructor(
        onClose: () -> Unit,
        task: PenaltyTask,
        imageSize: Float,
        images: ImageResolver,
        buttonSpan: Float
    ) : this(2, onClose, task, imageSize, images, buttonSpan)

    /**
     * Difficulty-dialog constructor: buttonWidth goes to width, onConfirm to extra and
     * buttonHeight to span, while the caller chooses variant; 0 and 1 select the two dialog
     * layouts.
     */
    constructor(
        state: DefaultLambda,
        buttonWidth: Float,
        buttonHeight: Float,
        onCancel: () -> Unit,
        onConfirm: () -> Unit,
        variant: Int
    ) : this(variant, onCancel, state, buttonWidth, onConfirm, buttonHeight)

    /**
     * The suppression covers the cast of extra to a function type, whose Unit return type cannot
     * be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Only 0 and 1 reach the dialog layouts; every other value falls through to the penalty
        // branch, which requires state to be a PenaltyTask and extra an ImageResolver or the cast
        // throws ClassCastException.
        when (variant) {
            0 -> DifficultyContent(state as DefaultLambda, onCancel, extra as () -> Unit)
            1 -> DifficultyContentAlt(state as DefaultLambda, onCancel, extra as () -> Unit)
            else -> PenaltyContent(state as PenaltyTask, extra as ImageResolver, onCancel)
        }
    }

    /**
     * Dialog layout 0 shows the title, the struck-through current label, an arrow with the new
     * label in the accent colour, then stacked Cancel and Apply change buttons sized width by span
     * in dp, e.g. width 280 and span 48 give 280 by 48 dp buttons.
     */
    @Composable
    private fun DifficultyContent(
        state: DefaultLambda,
        onCancel: () -> Unit,
        onConfirm: () -> Unit
    ) {
        // Modifier order matters here. The outer padding insets the card from the screen edges
        // before the fill, and clip plus background paint the rounded card. The border is drawn on
        // the same 15 dp shape, and the last padding spaces the content inside that border.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(15.dp))
                .background(ThemeColors.dialogBackground)
                .border(1.dp, ThemeColors.dialogBorder, RoundedCornerShape(15.dp))
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = localized("Adjust difficulty?"),
                color = Color.White,
                fontSize = 20.sp,
                fontFamily = appFontFamily(700)
            )

            HorizontalDivider(thickness = 1.dp, color = ThemeColors.divider)

            // Both labels come straight from state; the strike-through marks currentLabel as the
            // value being replaced.
            Text(
                text = state.currentLabel,
                color = ThemeColors.secondaryText,
                fontSize = 14.sp,
                textDecoration = TextDecoration.LineThrough
            )
            // The arrow and the new label share one row, vertically centred, with a 6 dp gap
            // between them.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "→", color = ThemeColors.accent, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = state.newLabel,
                    color = ThemeColors.accent,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

            HorizontalDivider(thickness = 1.dp, color = ThemeColors.divider)

            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Cancel is drawn muted on the button background and only calls onCancel, so any
                // closing of the dialog is left to the caller.
                AppButton(
                    text = localized("Cancel"),
                    width = width.dp,
                    height = span.dp,
                    shadowColor = ThemeColors.muted,
                    backgroundColor = ThemeColors.buttonBackground,
                    borderColor = ThemeColors.muted,
                    textColor = ThemeColors.muted,
                    fontWeight = 600,
                    fontSize = 14f,
                    onClick = onCancel,
                    cornerRadius = 8f
                )
                // Apply change uses the accent background with white text parsed from a hex
                // string, and it calls onConfirm.
                AppButton(
                    text = localized("Apply change"),
                    width = width.dp,
                    height = span.dp,
                    shadowColor = ThemeColors.muted,
                    backgroundColor = ThemeColors.accent,
                    borderColor = ThemeColors.muted,
                    textColor = Color(parseHexColor("#FFFFFF")),
                    fontWeight = 700,
                    fontSize = 14f,
                    onClick = onConfirm,
                    cornerRadius = 8f
                )
            }
        }
    }

    /**
     * Dialog layout 1 keeps the card, title and buttons of layout 0. Its two labels sit in their
     * own start-aligned column with 8 dp spacing, and the arrow and new label use
     * Palette.highlight instead of the theme accent.
     */
    @Composable
    private fun DifficultyContentAlt(
        state: DefaultLambda,
        onCancel: () -> Unit,
        onConfirm: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(15.dp))
                .background(ThemeColors.dialogBackground)
                .border(1.dp, ThemeColors.dialogBorder, RoundedCornerShape(15.dp))
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = localized("Adjust difficulty?"),
                color = Color.White,
                fontSize = 20.sp,
                fontFamily = appFontFamily(700)
            )

            // This layout uses Divider where layout 0 uses HorizontalDivider; both draw a 1 dp
            // line in the theme divider colour.
            Divider(thickness = 1.dp, color = ThemeColors.divider)

            // Grouping the labels left-aligns them, overriding the outer column's horizontal
            // centring, and narrows their gap from 16 dp to 8 dp.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = state.currentLabel,
                    color = ThemeColors.secondaryText,
                    fontSize = 14.sp,
                    textDecoration = TextDecoration.LineThrough
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Arrow and new label read one shared colour value, so they always match.
                    val arrow = Palette.highlight
                    Text(text = "→", color = arrow, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = state.newLabel,
                        color = arrow,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }

            Divider(thickness = 1.dp, color = ThemeColors.divider)

            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                AppButton(
                    text = localized("Cancel"),
                    width = width.dp,
                    height = span.dp,
                    shadowColor = ThemeColors.muted,
                    backgroundColor = ThemeColors.buttonBackground,
                    borderColor = ThemeColors.muted,
                    textColor = ThemeColors.muted,
                    fontWeight = 600,
                    fontSize = 14f,
                    onClick = onCancel,
                    cornerRadius = 8f
                )
                AppButton(
                    text = localized("Apply change"),
                    width = width.dp,
                    height = span.dp,
                    shadowColor = ThemeColors.muted,
                    backgroundColor = ThemeColors.accent,
                    borderColor = ThemeColors.muted,
                    textColor = Color(parseHexColor("#FFFFFF")),
                    fontWeight = 700,
                    fontSize = 14f,
                    onClick = onConfirm,
                    cornerRadius = 8f
                )
            }
        }
    }

    /**
     * The full-screen penalty layout shows a top bar with a back button and a centred Penalty
     * badge, then the task title, a square image with a Done overlay, and a Got it button. Both
     * the back button and Got it call onClose.
     */
    @Composable
    private fun PenaltyContent(
        task: PenaltyTask,
        images: ImageResolver,
        onClose: () -> Unit
    ) {
        // System bar insets are applied after the background, so the colour fills behind the
        // status and navigation bars while the content stays clear of them.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(PenaltyColors.background)
                .windowInsetsPadding(WindowInsets.systemBars)
        ) {
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {

                // The two rows overlap inside one Box. The back button sits at the start, and the
                // badge is centred on the full width, so its position does not shift with the back
                // button's size.
                Box(modifier = Modifier.fillMaxWidth().padding(top = 20.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        BackButton(false, 14, 30.dp, 30.dp, onClose)
                    }

                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                        Row(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(PenaltyColors.badge)
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The warning icon is tinted white to match the badge text on the
                            // badge colour.
                            Image(
                                painter = painterResource(R.drawable.hardmode_warning),
                                contentDescription = "Warning",
                                modifier = Modifier.size(16.dp),
                                colorFilter = ColorFilter.tint(Color.White)
                            )
                            Text(
                                text = "Penalty",
                                color = Color.White,
                                fontSize = 15.sp,
                                fontFamily = appFontFamily(700)
                            )
                        }
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The title comes from getPenaltyTaskTitle with the task's type and amount,
                    // centred and wrapping within the 24 dp side padding.
                    Text(
                        text = getPenaltyTaskTitle(task.type, task.amount),
                        color = Color.White,
                        fontSize = 36.sp,
                        fontFamily = appFontFamily(700),
                        textAlign = TextAlign.Center
                    )
                }
                // This spacer and the one below the image have equal weight. They split the
                // leftover height evenly, so the image sits midway between the title and the
                // button row.
                Spacer(modifier = Modifier.weight(1f))

                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    // The box is a width-dp square. Its Center alignment places the check-and-Done
                    // row on top of the image, which is drawn first.
                    Box(modifier = Modifier.size(width.dp), contentAlignment = Alignment.Center) {
                        // The lookup key is the task type with "-bg-full" appended, e.g. type
                        // "run" gives "run-bg-full"; whatever images returns is passed to Coil as
                        // the request data.
                        val imageUrl = images.resolve(task.type + "-bg-full")
                        // Crossfade fades the image in once it loads. Crop fills the square and
                        // cuts off the overflow, then the image is clipped to 12 dp corners with a
                        // 3 dp black border on the same shape.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(imageUrl)
                                .crossfade(true)
                                .build(),
                            contentDescription = "Background",
                            modifier = Modifier
                                .size(width.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .border(3.dp, Color.Black, RoundedCornerShape(12.dp)),
                            contentScale = ContentScale.Crop
                        )
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.drawable.check_white),
                                contentDescription = "Check",
                                modifier = Modifier.size(30.dp)
                            )
                            Text(
                                text = "Done",
                                color = Color.White,
                                fontSize = 32.sp,
                                fontFamily = appFontFamily(700)
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.weight(1f))

                Row(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The button width is span minus 52 dp, e.g. a span of 360 gives 308 dp, while
                    // the height stays fixed at 54 dp whatever the span.
                    AppButton(
                        text = "Got it",
                        width = (span - 52).dp,
                        height = 54.dp,
                        backgroundColor = ThemeColors.primaryButton,
                        textColor = ThemeColors.muted,
                        fontWeight = 600,
                        fontSize = 18f,
                        onClick = onClose
                    )
                }
            }
        }
    }
}
