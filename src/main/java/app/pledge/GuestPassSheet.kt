/*
 * As a ColumnScope extension, this is callable only inside a column. It wraps the caller's content
 * in SheetFrame with the Brutalist style at full width, passing the appearance, toast flag, corner
 * radius and dismiss callback through unchanged.
 */
package app.pledge

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cyvaro.ui.ThemeStyle

/**
 * Content of the GuestPass modal bottom sheet: the brutalist sheet frame
 * around [content].
 */
@Composable
internal fun ColumnScope.GuestPassSheet(
    bottomSheet: SheetAppearance,
    rewardsToast: Boolean,
    sheetCornerRadius: Float,
    onSheetDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    SheetFrame(
        ThemeStyle.Brutalist,
        bottomSheet,
        rewardsToast,
        sheetCornerRadius,
        onSheetDismiss,
        Modifier.fillMaxWidth(),
        { content() },
    )
}
