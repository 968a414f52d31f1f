package app.widget;

import app.fonts.FontFamilies;
import app.leaderboard.BaseDecoder;
import app.ui8.AppScreensKt;
import app.ui8.GoalComponents;
import app.util.AppUtils;
import build.designand.cyvaro.R;
import qh.ThemeColors;
import app.coroutines.tasks.a6;
import app.coroutines.tasks.b2_2;

/**
 * $r8$classId chooses one of eight composable bodies, and f$0 switches sizes, padding or colors
 * inside that body.
 */
public final class ScreenChromeLambda implements nr.n_2 {
    public final int $r8$classId;
    public final boolean f$0;

    public ScreenChromeLambda(int i, boolean z) {
        this.$r8$classId = i;
        this.f$0 = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the low two bits of these flags are tested, to decide whether the body may be
        // skipped.
        int intValue = ((Number) obj2).intValue();
        int i = this.$r8$classId;
        boolean z = this.f$0;
        switch (i) {
            case 0:
                w2.n_2 composer = (w2.n_2) obj;
                w2.r_2 composerImpl;
                // Skips the content when nothing changed and the composer allows skipping.
                if ((intValue & 3) == 2 && (composerImpl = (w2.r_2) composer).F()) {
                    composerImpl.W();
                } else {
                    long j = p3.t_2.f;
                    j7.h_2 colorProvider = new j7.h_2(j);
                    // f$0 true selects the smaller sizes: 14 rather than 18 for the text, and 40
                    // rather than 44 for the scaled padding.
                    e5.o_2 fontSize = new e5.o_2(rm.b_2.C0(z ? 14 : 18));
                    i7.b_2 fontWeight = new i7.b_2(700);
                    i7.c_2 fontStyle = new i7.c_2();
                    i7.g_2 textStyle = new i7.g_2(colorProvider, fontSize, fontWeight, fontStyle, 104);
                    zi.b_2.G("Tap to log in", xi.h_2.n0(gu.p_2.P(w6.o_2.a), 0.0f, 0.0f, JourneyWidgetKt.scaleSpForDp(z ? 40.0f : 44.0f), 7), textStyle, 1, composer, 3078, 0);
                }
                return yq.c0_2.a;
            case 1:
                w2.n_2 composer2 = (w2.n_2) obj;
                w2.r_2 composerImpl2;
                // Same skip check as branch 0; the other branches repeat it.
                if ((intValue & 3) == 2 && (composerImpl2 = (w2.r_2) composer2).F()) {
                    composerImpl2.W();
                } else {
                    w6.a_2 imageProvider = new w6.a_2(R.drawable.rise_logo_orange);
                    // Both size modifiers get this value, 160 when f$0 is true and 180 otherwise,
                    // so the two dimensions stay equal.
                    float fScaleSpForDp = z ? JourneyWidgetKt.scaleSpForDp(160.0f) : JourneyWidgetKt.scaleSpForDp(180.0f);
                    w6.o_2 modifier = w6.o_2.a;
                    // The scaled padding is 0 when f$0 is true and 16 otherwise.
                    GoalComponents.LabeledContent(imageProvider, "Rise logo", xi.h_2.n0(gu.p_2.W(gu.p_2.l0(modifier, fScaleSpForDp), z ? JourneyWidgetKt.scaleSpForDp(160.0f) : JourneyWidgetKt.scaleSpForDp(180.0f)), 0.0f, 0.0f, z ? JourneyWidgetKt.scaleSpForDp(0.0f) : JourneyWidgetKt.scaleSpForDp(16.0f), 7), 1, null, composer2, 48, 16);
                    w6.q_2 fillMaxSize = gu.p_2.O(modifier);
                    // Nests branch 0 with the same f$0, so the logo and the "Tap to log in" text
                    // change size together.
                    e3.c_2 content = e3.d_2.f(808609279, new ScreenChromeLambda(0, z), composer2);
                    ur.j0_2.e(fillMaxSize, e7.c_2.g, content, composer2, 384, 0);
                }
                return yq.c0_2.a;
            case 2:
                w2.n_2 composer3 = (w2.n_2) obj;
                w2.r_2 composerImpl3;
                if ((intValue & 3) == 2 && (composerImpl3 = (w2.r_2) composer3).F()) {
                    composerImpl3.W();
                } else {
                    u3.a_2 painter = rm.b_2.F0(R.drawable.ic_xmark, composer3, 0);
                    // f$0 picks both the base color and the factor given to p3.t_2.c: p3.t_2.f
                    // with 0.6 when true, p3.t_2.b with 0.5 otherwise.
                    long j2 = z ? p3.t_2.f : p3.t_2.b;
                    b2_2.a(painter, "Close", androidx.compose.foundation.layout.d_2.o(i3.p_2.a, 20), p3.t_2.c(z ? 0.6f : 0.5f, j2), composer3, 432);
                }
                return yq.c0_2.a;
            case 3:
                w2.n_2 composer4 = (w2.n_2) obj;
                w2.r_2 composerImpl4;
                if ((intValue & 3) == 2 && (composerImpl4 = (w2.r_2) composer4).F()) {
                    composerImpl4.W();
                } else {
                    v3.e_2 closeIcon = com.google.android.gms.internal.play_billing.a0_2.m0();
                    // Unlike branch 2, the factor stays 0.6 for both values of f$0; only the base
                    // color changes.
                    long color = p3.t_2.c(0.6f, z ? p3.t_2.f : p3.t_2.b);
                    b2_2.b(closeIcon, "Cancel", androidx.compose.foundation.layout.d_2.o(i3.p_2.a, 16), color, composer4, 432, 0);
                }
                return yq.c0_2.a;
            case 4:
                w2.n_2 composer5 = (w2.n_2) obj;
                w2.r_2 composerImpl5;
                if ((intValue & 3) == 2 && (composerImpl5 = (w2.r_2) composer5).F()) {
                    composerImpl5.W();
                } else {
                    // f$0 true gives textPrimary, false gives textSecondary; branch 5 uses the
                    // same mapping.
                    a6.b(BaseDecoder.formatLiteral("Search country"), null, z ? ThemeColors.textPrimary : ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131066);
                }
                return yq.c0_2.a;
            case 5:
                w2.n_2 composer6 = (w2.n_2) obj;
                w2.r_2 composerImpl6;
                if ((intValue & 3) == 2 && (composerImpl6 = (w2.r_2) composer6).F()) {
                    composerImpl6.W();
                } else {
                    b2_2.b(AppScreensKt.getSearchIcon(), BaseDecoder.formatLiteral("Search"), null, z ? ThemeColors.textPrimary : ThemeColors.textSecondary, composer6, 0, 4);
                }
                return yq.c0_2.a;
            case 6:
                w2.n_2 composer7 = (w2.n_2) obj;
                w2.r_2 composerImpl7;
                if ((intValue & 3) == 2 && (composerImpl7 = (w2.r_2) composer7).F()) {
                    composerImpl7.W();
                } else {
                    v3.e_2 backIcon = AppUtils.arrowBack();
                    String backLabel = BaseDecoder.formatLiteral("Back");
                    long color2 = z ? p3.t_2.f : p3.t_2.b;
                    b2_2.b(backIcon, backLabel, androidx.compose.foundation.layout.d_2.o(i3.p_2.a, 12), color2, composer7, 384, 0);
                }
                return yq.c0_2.a;
            default:
                w2.n_2 composer8 = (w2.n_2) obj;
                w2.r_2 composerImpl8;
                if ((intValue & 3) == 2 && (composerImpl8 = (w2.r_2) composer8).F()) {
                    composerImpl8.W();
                } else {
                    // This mapping is the reverse of branches 4 and 5: f$0 true gives
                    // textSecondary here.
                    a6.b(BaseDecoder.formatLiteral("Your feedback helps us improve..."), null, z ? ThemeColors.textSecondary : ThemeColors.textPrimary, rm.b_2.C0(14), null, null, FontFamilies.loadInstrumentSans(400, 2, composer8, false), 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 3072, 0, 130994);
                }
                return yq.c0_2.a;
        }
    }
}
