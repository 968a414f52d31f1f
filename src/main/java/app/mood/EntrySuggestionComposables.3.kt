package app.mood

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import components.appButton
import components.appIconButton
import components.roundedShape
import fonts.bodyFont
import i18n.localized
import palette.AppColors
import placement.ContentPlacement
import theme.CompositionLocals
import app.cyvaro.ui.Dimens
import theme.Radii
import app.cyvaro.ui.SpacingScale
import app.cyvaro.ui.ThemeStyle
import typography.headingFont
import androidx.compose.ui.graphics.vector.ImageVector

internal abstract class EntrySuggestionComposables {

    /**
     * The composables live in the companion object, so they are called on the class name without
     * an instance.
     */
    companion object {
        private var cachedVectorSecond: ImageVector? = null

        @Composable
        fun moodCard(
            themeStyle: ThemeStyle = ThemeStyle.Brutalist,
            accentColor: Color = Color.Unspecified,
            backgroundColor: Color = Color.Unspecified,
            textColor: Color = Color.Unspecified,
            borderColor: Color = Color.Unspecified,
            borderWidth: Dp = Dp.Unspecified,
            horizontalPadding: Dp = Dp.Unspecified,
            verticalPadding: Dp = Dp.Unspecified,
            modifier: Modifier = Modifier,
            header : (@Composable () -> Unit)? = null,
            content: @Composable () -> Unit,
        ) {
            val sem = CompositionLocals.SemanticHolder.current
            // Without an accent colour the card falls back to the theme's colours.
            val useThemeColors = accentColor == Color.Unspecified

            // Each colour uses this precedence: an explicit argument first, then the theme colour
            // when there is no accent, then one derived from the accent.
            val textColor = if (textColor != Color.Unspecified) textColor
                else if (useThemeColors) sem.fg else accentColor
            val backgroundColor = if (backgroundColor != Color.Unspecified) backgroundColor
                else if (useThemeColors) sem.fg.copy(alpha = 0.05f) else accentColor.copy(alpha = 0.12f)
            val borderColor = if (borderColor != Color.Unspecified) borderColor
                else if (useThemeColors) sem.border else accentColor
            val borderWidth = if (borderWidth != Dp.Unspecified) borderWidth else SpacingScale.spaceMedium

            val corners = roundedShape(Radii.card)

            // Explicit paddings are used as given. Only Dp.Unspecified falls back to these
            // defaults.
            val horizontalPadding = if (horizontalPadding != Dp.Unspecified) horizontalPadding else Dimens.spaceSmall + 2.dp
            val verticalPadding = if (verticalPadding != Dp.Unspecified) verticalPadding else 6.dp

            // Background and border both use CircleShape, so the card is drawn as a pill. Padding
            // comes after the border, so it sits inside the outline.
            Row(
                modifier = modifier
                    .background(backgroundColor, CircleShape)
                    .border(borderWidth, borderColor, CircleShape)
                    .padding(horizontal = horizontalPadding, vertical = verticalPadding),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.p0,
            ) {
                // The header and content inherit textColor as their default content colour.
                CompositionLocalProvider(LocalContentColor provides textColor) {
                    header?.invoke()
                    content()
                }
            }
        }

        @Composable
        fun moodEditDialog(
            initialText: String,
            onDismiss: () -> Unit,
            onSave: (String) -> Unit
        ) {
            // The selection is kept only in this local state. The caller hears of it only through
            // onSave when Done is pressed.
            var value by remember { mutableStateOf(initialText) }
            val configurationScreenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
            val systemBars = WindowInsets.systemBars
            val topInset = systemBars.asPaddingValues().calculateTopPadding()
            val bottomInset = systemBars.asPaddingValues().calculateBottomPadding()
            // The outer box paints the background edge to edge. The inner box pads by the
            // system-bar insets, so the controls stay clear of the status and navigation bars.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(AppColors.background, RectangleShape)
            ) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .padding(top = topInset, bottom = bottomInset)
                ) {
                    Column(Modifier.fillMaxSize()) {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .padding(20.dp)
                        ) {
                            appIconButton(
                                onClick = onDismiss,
                                iconTint = "#FFFFFF",
                                backgroundColor = "#666666",
                                icon = R.drawable.close_white,
                                iconSize = 20f,
                                width = 30f,
                                height = 30f,
                                placement = ContentPlacement.CENTER,
                            )
                        }
                        Column(Modifier.padding(horizontal = 20.dp)) {
                            Text(
                                text = localized("How are you feeling today?"),
                                color = Color.f,
                                fontSize = 22.sp,
                                fontFamily = headingFont(600),
                                textAlign = TextAlign.Left,
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = localized("Select the mood of your day today. Your best guess is okay."),
                                color = AppColors.secondaryText,
                                fontSize = 16.sp,
                                fontFamily = bodyFont(400),
                            )
                        }
                        Spacer(modifier = Modifier.height(20.dp))
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(3),
                            modifier = Modifier.padding(horizontal = 20.dp),
                            verticalArrangement = Arrangement.spacedBy(20.dp),
                            horizontalArrangement = Arrangement.spacedBy(20.dp),
                        ) {
                            // Tapping a mood only updates the local selection. Nothing is saved
                            // until Done.
                            moodItems(selected = value, onSelect = { value = it })
                        }
                        // The weight takes all the leftover height, which pins the Done button to
                        // the bottom.
                        Spacer(modifier = Modifier.weight(1f))
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 20.dp),
                            contentAlignment = Alignment.Z
                        ) {
                            appButton(
                                text = localized("Done"),
                                width = (configurationScreenWidthDp - 60).dp,
                                height = 44.dp,
                                backgroundColor = AppColors.accent,
                                textColor = AppColors.background,
                                fontWeight = 700,
                                fontSize = 15f,
                                onClick = {
                                    onSave(value)
                                    onDismiss()
                                },
                            )
                        }
                    }
                }
            }
            // Runs once when the dialog enters composition, because the key is Unit. It sets the
            // selection back to initialText. Later changes to initialText neither rerun it nor
            // reset the remembered value.
            LaunchedEffect(Unit) {
                value = initialText
            }
        }
    }
}
