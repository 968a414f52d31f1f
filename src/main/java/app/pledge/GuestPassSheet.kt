package app.pledge

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cyvaro.ui.ThemeStyle
import io.sentry.config.a_2

/**
 * Content of the GuestPass modal bottom sheet: the brutalist sheet frame
 * around [content].
 */
@Composable
internal fun ColumnScope.GuestPassSheet(
    bottomSheet: BottomSheetExpandState,
    rewardsToast: Boolean,
    sheetCornerRadius: Float,
    onSheetDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The Brutalist style is fixed here; the sheet state, toast flag, corner radius and dismiss
    // callback pass through in this order unchanged.
    a_2.j(
        ThemeStyle.Brutalist,
        bottomSheet,
        rewardsToast,
        sheetCornerRadius,
        onSheetDismiss,
        Modifier.fillMaxWidth(),
        { content() },
    )
}
