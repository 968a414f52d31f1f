/*
 * Draws one of nine small toolbar and dialog elements, all coloured from a single packed tint
 * value: a gradient backdrop, a cross glyph, several icons or a title text. The constructor fixes
 * caseIndex and tint. invoke casts its arguments to a Composer and a Number holding changed flags.
 * Each case skips its content when the low two flag bits equal 2 and the Composer reports that it
 * is skipping. Otherwise it emits its element using tint as the colour.
 */
package app.ui2;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;

import build.designand.cyvaro.R;

import java.util.List;

import libbridge.IconKtBridge;
import app.fonts.FontFamilies;
import app.strings.LocalizedStrings;
import app.ui.habit.DayComposables;
import app.ui8.ScreensKt;
import androidx.compose.ui.graphics.Color;
import libbridge.ColorBridge;
import graphics.GradientBrush;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.CollectionsKt;
import libbridge.TextKtBridge;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import libbridge.SizeKtBridge;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

public final class ToolbarIconLambda implements Function2 {
    /**
     * Packed Compose colour stored as a long. Every case except case 0 uses it directly as the
     * text or icon colour, and case 0 builds both gradient stops from it.
     */
    public final long tint;

    public final int caseIndex;

    /**
     * caseIndex 0 to 7 picks a specific element, and any other value draws the Material filled
     * Close icon.
     */
    public ToolbarIconLambda(int caseIndex, long tint) {
        this.caseIndex = caseIndex;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) changed).intValue();
                // Same skip test as the other cases, written the other way round: content is drawn
                // unless the low bits are 2 and the composer may skip.
                if ((changedFlags & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // The two stops are built from tint by Color.withAlpha with 0.95f and then
                    // 0.55f, and they enter the gradient's colour list in that order.
                    Color startColor = ColorBridge.box(Color.withAlpha(0.95f, this.tint));
                    Color endColor = ColorBridge.box(Color.withAlpha(0.55f, this.tint));
                    List colors = CollectionsKt.listOf(new Color[]{startColor, endColor});
                    // 9187343241974906880L carries the bits of Float.POSITIVE_INFINITY in both 32-bit halves
                    BoxKt.Box(BackgroundKt.background(fillElement, new GradientBrush(colors, null, 0L, 9187343241974906880L, 0), RectangleShapeKt.getRectangleShape(), 1.0f), composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) changed).intValue();
                if ((changedFlags & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // A 16 sp cross glyph in the family loaded by FontFamilies.loadSohne with 700
                    // as its first argument. The literal is the displayed text itself, not a
                    // resource lookup.
                    long fontSize = TextUnitKt.getSp(16);
                    FontFamily fontFamily = FontFamilies.loadSohne(700, 2, composer, false);
                    TextKtBridge.Text("✕", null, this.tint, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 130994);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) changed).intValue();
                if ((changedFlags & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Cases 2 to 4 differ only in drawable, content description and size: 22 for
                    // the grid and share icons and 14 for the info icon.
                    IconKtBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_grid_2x2, composer, 0), "Categories", SizeKtBridge.size(Modifier.Companion, 22), this.tint, composer, 432);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) changed).intValue();
                if ((changedFlags & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    IconKtBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_share, composer, 0), "Share", SizeKtBridge.size(Modifier.Companion, 22), this.tint, composer, 432);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) changed).intValue();
                if ((changedFlags & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    IconKtBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.icon_info_circle, composer, 0), "Info", SizeKtBridge.size(Modifier.Companion, 14), this.tint, composer, 432);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) changed).intValue();
                if ((changedFlags & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // The content description goes through LocalizedStrings.format, unlike the
                    // fixed English descriptions in cases 2 to 4 and in the default branch.
                    IconKtBridge.Icon(DayComposables.getArrowBack(), LocalizedStrings.INSTANCE.format("Back"), SizeKtBridge.size(Modifier.Companion, 20), this.tint, composer, 384, 0);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) changed).intValue();
                if ((changedFlags & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // The only icon in this class passed with a null content description. It is
                    // drawn at size 16.
                    IconKtBridge.Icon(ScreensKt.removeIcon(), null, SizeKtBridge.size(Modifier.Companion, 16), this.tint, composer, 432, 0);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) changed).intValue();
                if ((changedFlags & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    long fontSize = TextUnitKt.getSp(20);
                    FontFamily fontFamily = FontFamilies.loadSohne(800, 2, composer, false);
                    // Dialog title text, localized through LocalizedStrings.format and set at 20
                    // sp in the family loadSohne returns for 800.
                    TextKtBridge.Text(LocalizedStrings.INSTANCE.format("Delete program from history?"), null, this.tint, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) changed).intValue();
                if ((changedFlags & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Default branch: the Material filled Close icon with a null modifier, reached
                    // for index 8 and for any other unmatched value.
                    IconKtBridge.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, this.tint, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
