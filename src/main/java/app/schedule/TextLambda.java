/*
 * Renders one captured string in one of sixteen ways selected by kind. It can show the string as a
 * localized prompt, a title, styled or coloured plain text, a row or a label, or use it as a key
 * into an icon map. invoke receives a Composer and the changed word, and every branch first checks
 * whether it may skip before emitting anything. Only the two final fields are held, so an instance
 * describes one fixed string and one branch.
 */
package app.schedule;

import app.ui2.HabitPreviews;
import app.ui2.ActivityScreens;
import libbridge.IconKtBridge;
import app.util.AppUtils;
import app.fonts.FontFamilies;
import app.strings.LocalizedStrings;
import app.ui8.CyvaRoUiKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import textstyle.TextStyle2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import compare.CompareUtil;
import kotlin.jvm.functions.Function2;

import java.util.Map;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import libbridge.TextKtBridge;
import libbridge.PaddingKtBridge;
import libbridge.SizeKtBridge;

public final class TextLambda implements Function2 {
    /**
     * Branches 0 to 14 are explicit. Kind 15 and any other value reach the default, which draws
     * the text at 0.3 alpha.
     */
    public final int kind;
    /**
     * Depending on kind, this is the text shown, the format argument of a localized string, or a
     * lookup key into ActivityScreens.activityListAlt.
     */
    public final String text;

    public TextLambda(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    // Each case skips to the end of its group when the composer reports that nothing changed.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Tests the low two bits of the changed word. For changed = 6, 6 & 3 = 2, so if
                // the composer is skipping the group is skipped and nothing is drawn. For changed
                // = 3 or 1, or when the composer is not skipping, Text runs. The Number cast
                // throws if the second argument is not a Number.
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // The captured text fills the %1$@ placeholder of the localized format string.
                    // The remaining Text arguments are nulls and zeros.
                    TextKtBridge.Text(LocalizedStrings.INSTANCE.format("Set time for \"%1$@\"", this.text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Same as branch 0, but with the move prompt as the format string.
                    TextKtBridge.Text(LocalizedStrings.INSTANCE.format("Move \"%1$@\"", this.text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Branches 2, 3 and 4 are identical, and each draws the text through
                    // HabitPreviews.titleText with a zero changed word.
                    HabitPreviews.titleText(this.text, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    HabitPreviews.titleText(this.text, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    HabitPreviews.titleText(this.text, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Builds a full TextStyle2 from a 28 sp size, HEADING weight, CONTENT colour
                    // and the Sohne family loaded with 900. It is passed to Text as the style, so
                    // size, weight and colour are not set on Text directly.
                    long textSize = TextUnitKt.getSp(28);
                    FontWeight fontWeight = FontWeight.HEADING;
                    long textColor = Color.CONTENT;
                    FontFamily fontFamilyLoadSohne = FontFamilies.loadSohne(900, 2, composer, false);
                    TextStyle2 textStyle2 = new TextStyle2(textColor, textSize, fontWeight, null, fontFamilyLoadSohne, 0L, null, null, 0, 0L, null, null, 16777176);
                    TextKtBridge.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    Map map = (Map) ActivityScreens.activityListAlt;
                    // The text is a map key. A key absent from the map yields null, and the timer
                    // icon is drawn instead; branches 7 and 8 repeat this lookup exactly.
                    ImageVector imageVector = (ImageVector) map.get(this.text);
                    if (imageVector == null) {
                        imageVector = CyvaRoUiKt.getTimerIcon();
                    }
                    long iconColor = Color.CONTENT;
                    // The icon has a null content description, size 44 on a fresh Modifier and a
                    // CONTENT tint.
                    IconKtBridge.Icon(imageVector, null, SizeKtBridge.size(Modifier.Companion, 44), iconColor, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    Map map = (Map) ActivityScreens.activityListAlt;
                    ImageVector imageVector = (ImageVector) map.get(this.text);
                    if (imageVector == null) {
                        imageVector = CyvaRoUiKt.getTimerIcon();
                    }
                    long iconColor = Color.CONTENT;
                    IconKtBridge.Icon(imageVector, null, SizeKtBridge.size(Modifier.Companion, 44), iconColor, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    Map map = (Map) ActivityScreens.activityListAlt;
                    ImageVector imageVector = (ImageVector) map.get(this.text);
                    if (imageVector == null) {
                        imageVector = CyvaRoUiKt.getTimerIcon();
                    }
                    long iconColor = Color.CONTENT;
                    IconKtBridge.Icon(imageVector, null, SizeKtBridge.size(Modifier.Companion, 44), iconColor, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Delegates to CompareUtil.textRow with null as its second argument and a zero
                    // changed word.
                    CompareUtil.textRow(this.text, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Delegates to AppUtils.showLabelText with a zero changed word.
                    AppUtils.showLabelText(this.text, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Sets the CONTENT colour and a 14 sp size directly on Text, not through a
                    // style object.
                    TextKtBridge.Text(this.text, null, Color.CONTENT, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Loads the same font family with 600 as its first argument. The size comes
                    // from io.sentry.config.a_2.Z given 16 and the composer, not from getSp.
                    FontFamily fontFamily = FontFamilies.loadSohne(600, 2, composer, false);
                    long fontSize = io.sentry.config.a_2.Z(16, composer);
                    TextKtBridge.Text(this.text, null, 0L, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 130998);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Adds padding of 12 and 8 to a fresh Modifier and sets the CONTENT colour,
                    // passing 0 for the size.
                    TextKtBridge.Text(this.text, PaddingKtBridge.padding(Modifier.Companion, 12, 8), Color.CONTENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 432, 0, 131064);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Only the colour is set here; modifier and style stay null and the size stays
                    // 0.
                    TextKtBridge.Text(this.text, null, Color.CONTENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Uses the CONTENT colour with alpha 0.3 at 16 sp, so the text is fainter and
                    // larger than in branch 11.
                    TextKtBridge.Text(this.text, null, Color.withAlpha(0.3f, Color.CONTENT), TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
