package app.dimens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.fonts.AppFonts
import app.resources.rememberDrawableId

/** A text size given in dp, so it keeps its size whatever font scale the user has chosen. */
@Composable
fun Float.toSP(): TextUnit = with(LocalDensity.current) { this@toSP.dp.toSp() }

/** The painter of the drawable named [name] (a task's icon name). */
@Composable
fun iconPainter(name: String): Painter = painterResource(rememberDrawableId(name))

/**
 * The dialog's hard-shadow button: the face of [backgroundColor] sits on a copy of itself in
 * [textColor], moved by [shadowOffsetX], [shadowOffsetY] dp, so the button is drawn twice.
 */
@Composable
fun TwiceLoadingButton(
    text: String,
    fontWeight: Int,
    width: Dp,
    height: Int,
    backgroundColor: Color,
    textColor: Color,
    shadowOffsetX: Float,
    shadowOffsetY: Float,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)
    Box(Modifier.size(width + shadowOffsetX.dp, (height + shadowOffsetY).dp)) {
        Box(
            Modifier
                .offset(shadowOffsetX.dp, shadowOffsetY.dp)
                .size(width, height.dp)
                .background(textColor, shape)
        )
        Box(
            Modifier
                .size(width, height.dp)
                .background(backgroundColor, shape)
                .border(1.dp, textColor, shape)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = text, color = textColor, fontSize = 14f.toSP(), fontFamily = AppFonts.loadSohne(fontWeight))
        }
    }
}
