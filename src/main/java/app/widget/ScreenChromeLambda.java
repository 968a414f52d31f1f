/*
 * Eight small pieces of composable UI sit behind one Function2, chosen by $r8$classId and styled
 * by the single boolean f$0: a login prompt, a logo followed by a Box holding that prompt, a close
 * mark, a cancel icon, a search placeholder, a search icon, a back arrow and a feedback hint.
 * Every branch first checks the changed flags and skips when the composer allows it; otherwise it
 * draws. Branch 1 builds a new instance with id 0 and the same boolean as its Box content, so
 * branches 0 and 1 change together. The boolean changes sizes in the Glance branches 0 and 1 and
 * colors in the others.
 */
package app.widget;

import app.fonts.FontFamilies;
import app.strings.LocalizedStrings;
import app.ui8.AppScreensKt;
import app.ui8.GoalComponents;
import app.util.AppUtils;
import build.designand.cyvaro.R;
import app.theme.packed.ThemeColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import libbridge.ColorBridge;
import libbridge.TextKtBridge;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageKt;
import androidx.glance.ImageProvider;
import androidx.glance.layout.BoxKt;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import androidx.glance.unit.ColorProvider;
import libbridge.GlanceColorProviderKtBridge;
import libbridge.GlancePaddingKtBridge;
import libbridge.GlanceSizeModifiersKtBridge;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import libbridge.IconKtBridge;

public final class ScreenChromeLambda implements Function2 {
    public final int $r8$classId;
    public final boolean f$0;

    /**
     * i selects the branch; any value outside 0 to 6 draws the feedback hint.
     */
    public ScreenChromeLambda(int i, boolean z) {
        this.$r8$classId = i;
        this.f$0 = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read once up front. Each branch tests its low two bits against 2 before deciding whether
        // to skip.
        int intValue = ((Number) obj2).intValue();
        int i = this.$r8$classId;
        boolean z = this.f$0;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // Skips the content when nothing changed and the composer allows skipping.
                if ((intValue & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    long j = ColorBridge.getWhite();
                    ColorProvider colorProvider = GlanceColorProviderKtBridge.ColorProvider(j);
                    // Example: f$0 true gives 14 sp bold white text with scaledForJourney(40.0f)
                    // as the fourth padding value, while false gives 18 sp with
                    // scaledForJourney(44.0f).
                    TextUnit fontSize = new TextUnit(TextUnitKt.getSp(z ? 14 : 18));
                    i7.b_2 fontWeight = new i7.b_2(700);
                    i7.c_2 fontStyle = new i7.c_2();
                    TextStyle textStyle = new TextStyle(colorProvider, fontSize, fontWeight, fontStyle, 104);
                    // The text is a fixed English literal, unlike branches 4 to 6 and the default,
                    // which go through LocalizedStrings.format.
                    TextKt.Text("Tap to log in", GlancePaddingKtBridge.padding(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion), 0.0f, 0.0f, 0.0f, JourneyWidgetKt.scaledForJourney(z ? 40.0f : 44.0f), 7 | 4), textStyle, 1, composer, 3078, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                Composer composerImpl2;
                if ((intValue & 3) == 2 && (composerImpl2 = (Composer) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    ImageProvider imageProvider = ImageKt.ImageProvider(R.drawable.rise_logo_orange);
                    // Width and height share one scaled size, 160 when f$0 is true and 180
                    // otherwise. The fourth padding value likewise picks scaledForJourney(0.0f) or
                    // scaledForJourney(16.0f).
                    float fScaleSpForDp = z ? JourneyWidgetKt.scaledForJourney(160.0f) : JourneyWidgetKt.scaledForJourney(180.0f);
                    GlanceModifier.Companion modifier = GlanceModifier.Companion;
                    GoalComponents.LabeledContent(imageProvider, "Rise logo", GlancePaddingKtBridge.padding(GlanceSizeModifiersKtBridge.height(GlanceSizeModifiersKtBridge.width(modifier, fScaleSpForDp), z ? JourneyWidgetKt.scaledForJourney(160.0f) : JourneyWidgetKt.scaledForJourney(180.0f)), 0.0f, 0.0f, 0.0f, z ? JourneyWidgetKt.scaledForJourney(0.0f) : JourneyWidgetKt.scaledForJourney(16.0f), 7 | 4), 1, null, composer2, 48, 16);
                    GlanceModifier fillMaxSize = SizeModifiersKt.fillMaxSize(modifier);
                    // Reuses this class with id 0 and the same boolean, so the login text inside
                    // the Box follows the same size choice as the logo above it.
                    ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(808609279, true, new ScreenChromeLambda(0, z), composer2, 54);
                    BoxKt.Box(fillMaxSize, e7.c_2.g, content, composer2, 384, 0);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                Composer composerImpl3;
                if ((intValue & 3) == 2 && (composerImpl3 = (Composer) composer3).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_xmark, composer3, 0);
                    // f$0 picks both the base color and the factor given to Color.copy: Color.White
                    // with 0.6 when true, Color.Black with 0.5 otherwise.
                    long j2 = z ? ColorBridge.getWhite() : ColorBridge.getBlack();
                    // The icon is size 20 here, against 16 for the cancel icon and 12 for the back
                    // arrow.
                    IconKtBridge.Icon(painter, "Close", SizeKtBridge.size(Modifier.Companion, 20), ColorBridge.copy(j2, z ? 0.6f : 0.5f), composer3, 432);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                Composer composerImpl4;
                if ((intValue & 3) == 2 && (composerImpl4 = (Composer) composer4).getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                } else {
                    ImageVector closeIcon = CloseKt.getClose(Icons.Filled.INSTANCE);
                    // Unlike branch 2, both colors use the same 0.6f factor.
                    long color = ColorBridge.copy(z ? ColorBridge.getWhite() : ColorBridge.getBlack(), 0.6f);
                    // The content description is the literal "Cancel", with no
                    // LocalizedStrings.format call, whereas branch 6 formats "Back".
                    IconKtBridge.Icon(closeIcon, "Cancel", SizeKtBridge.size(Modifier.Companion, 16), color, composer4, 432, 0);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                Composer composerImpl5;
                if ((intValue & 3) == 2 && (composerImpl5 = (Composer) composer5).getSkipping()) {
                    composerImpl5.skipToGroupEnd();
                } else {
                    // f$0 true selects ThemeColors.textPrimary and false selects textSecondary;
                    // branch 5 maps the boolean the same way for its icon.
                    TextKtBridge.Text(LocalizedStrings.INSTANCE.format("Search country"), null, z ? ThemeColors.textPrimary : ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                Composer composerImpl6;
                if ((intValue & 3) == 2 && (composerImpl6 = (Composer) composer6).getSkipping()) {
                    composerImpl6.skipToGroupEnd();
                } else {
                    IconKtBridge.Icon(AppScreensKt.getSearchIcon(), LocalizedStrings.INSTANCE.format("Search"), null, z ? ThemeColors.textPrimary : ThemeColors.textSecondary, composer6, 0, 4);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                Composer composerImpl7;
                if ((intValue & 3) == 2 && (composerImpl7 = (Composer) composer7).getSkipping()) {
                    composerImpl7.skipToGroupEnd();
                } else {
                    ImageVector backIcon = AppUtils.arrowBack();
                    String backLabel = LocalizedStrings.INSTANCE.format("Back");
                    // Full white or black with no ColorBridge.copy call, unlike branches 2 and 3.
                    long color2 = z ? ColorBridge.getWhite() : ColorBridge.getBlack();
                    IconKtBridge.Icon(backIcon, backLabel, SizeKtBridge.size(Modifier.Companion, 12), color2, composer7, 384, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) obj;
                Composer composerImpl8;
                if ((intValue & 3) == 2 && (composerImpl8 = (Composer) composer8).getSkipping()) {
                    composerImpl8.skipToGroupEnd();
                } else {
                    // The color mapping is the reverse of branches 4 and 5, so true gives
                    // textSecondary. The font is loaded through FontFamilies.loadInstrumentSans
                    // each time this branch draws.
                    TextKtBridge.Text(LocalizedStrings.INSTANCE.format("Your feedback helps us improve..."), null, z ? ThemeColors.textSecondary : ThemeColors.textPrimary, TextUnitKt.getSp(14), null, null, FontFamilies.loadInstrumentSans(400, 2, composer8, false), 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 3072, 0, 130994);
                }
                return Unit.INSTANCE;
        }
    }
}
