package app.pledge

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.ThemeStyle

/** Which palette a sheet draws in. */
enum class SheetAppearance { Light, Dark }

/**
 * The surface of the pledge sheets (season rules, guest pass): [content] in a column on the
 * palette's surface. Brutalist draws square corners, a strong ink border and the offset ink block
 * behind it; Semi rounds the corners by [cornerRadius] dp and edges them with a hairline. The
 * handle bar on top shows when [showHandle]; back dismisses through [onDismiss].
 */
@Composable
fun SheetFrame(
    style: ThemeStyle,
    appearance: SheetAppearance,
    showHandle: Boolean,
    cornerRadius: Float,
    onDismiss: () -> Unit = {},
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    BackHandler(onBack = onDismiss)
    AppTheme.ThemeWrapper(appearance == SheetAppearance.Dark, style) {
        val p = AppTheme.colors
        val brutalist = style == ThemeStyle.Brutalist
        val shape = if (brutalist) RectangleShape else RoundedCornerShape(cornerRadius.dp)
        val shadow = if (brutalist) 4.dp else 0.dp
        Box(modifier) {
            if (brutalist) {
                Box(Modifier.matchParentSize().padding(start = shadow, top = shadow).background(p.fg, RectangleShape))
            }
            Column(
                Modifier
                    .padding(end = shadow, bottom = shadow)
                    .fillMaxWidth()
                    .background(p.surface, shape)
                    .border(if (brutalist) Dimens.strong else 1.dp, if (brutalist) p.fg else p.hairline, shape)
                    .padding(horizontal = 18.dp, vertical = 16.dp),
            ) {
                if (showHandle) {
                    Box(
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .size(width = 36.dp, height = 4.dp)
                            .background(p.hairline, if (brutalist) RectangleShape else RoundedCornerShape(2.dp))
                    )
                    Spacer(Modifier.height(14.dp))
                }
                content()
            }
        }
    }
}
