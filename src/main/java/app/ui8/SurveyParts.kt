package app.ui8

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cyvaro.ui.Palette
import app.fonts.FontFamilies.loadInstrumentSans
import build.designand.cyvaro.data.SurveyItemData

/*
 * The survey pages' own parts (app/empathy/ui/BasicInfoSurveyPage.kt): the progress bar over each
 * page, the back button and an answer option.
 */

/** The survey's progress over the page: a thin track filled to [progress] (0..1). */
@Composable
fun BackAndMarkDoneBar(progress: Float, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(6.dp)
            .clip(RoundedCornerShape(3.dp))
            .background(Palette.darkHairline)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .height(6.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(Palette.accent)
        )
    }
}

/** A 40 dp tap target showing [iconRes]; dimmed and inert when not [enabled]. */
@Composable
fun ImageIconButton(@DrawableRes iconRes: Int, onClick: () -> Unit, enabled: Boolean) {
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(20.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .alpha(if (enabled) 1f else 0.4f),
        contentAlignment = Alignment.Center,
    ) {
        Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
    }
}

/**
 * One answer of a survey page: its text in a rounded card, outlined in the accent when picked; a
 * null [onClick] makes it inert. All options of a page share one [height] (dp): an option laid out
 * taller reports its height through [onHeightChange], so the others grow to match.
 */
@Composable
fun SurveyOptionItem(
    item: SurveyItemData,
    isSelected: Boolean,
    onClick: (() -> Unit)?,
    height: Float,
    onHeightChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = height.dp)
            .onSizeChanged { size ->
                val measured = with(density) { size.height.toDp().value }
                if (measured > height) onHeightChange(measured)
            }
            .clip(shape)
            .background(if (isSelected) Palette.accent.copy(alpha = 0.18f) else Palette.darkSurface2)
            .border(1.dp, if (isSelected) Palette.accent else Palette.darkHairline, shape)
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(text = item.text, color = Color.White, fontSize = 16.sp, fontFamily = loadInstrumentSans(500))
    }
}
