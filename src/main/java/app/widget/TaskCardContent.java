package app.widget;

import build.designand.cyvaro.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import libbridge.ColorBridge;

/**
 * Task tile built in three layers: a clipped background, an optional icon, then the task border
 * image.
 */
public final class TaskCardContent implements Function2 {
    public final float alpha;
    public final int resId;
    public final float size;
    public final float borderAlpha;

    /**
     * Arguments are in the order alpha, size, borderAlpha, resId. borderAlpha colours the icon
     * tint, not the border.
     */
    public TaskCardContent(float f, float f2, float f3, int i) {
        this.alpha = f;
        this.resId = i;
        this.size = f2;
        this.borderAlpha = f3;
    }

    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            w6.o_2 a = w6.o_2.a;
            w6.q_2 clipped = q2.o_2.y(gu.p_2.O(a), 6);
            long cardBgColor = ColorBridge.copy(ColorBridge.getWhite(), this.alpha);
            j7.h_2 cardBgFill = new j7.h_2(cardBgColor);
            w6.q_2 applyModifier = q2.k_2.q(clipped, cardBgFill);
            ur.j0_2.e(applyModifier, null, TimeoutRunnable.backgroundContent, composer, 384, 2);
            Composer composerImpl = (Composer) composer;
            // d0 and q(false) enclose the conditional icon. Both run on every pass, whether or not
            // the icon is drawn.
            composerImpl.startReplaceGroup(1931922388);
            // A resId of 0 means no icon, leaving only the background and the border.
            if (this.resId != 0) {
                w6.a_2 painter = new w6.a_2(this.resId);
                w6.q_2 paddedWidth = gu.p_2.W(gu.p_2.l0(a, this.size), this.size);
                long iconTint = ColorBridge.copy(ColorBridge.getWhite(), this.borderAlpha);
                j7.h_2 tintFill = new j7.h_2(iconTint);
                q2.m_2.q(painter, null, paddedWidth, 0, new w6.g_2(new w6.u_2(tintFill)), composerImpl, 32816, 8);
            }
            composerImpl.endReplaceGroup();
            w6.q_2 a2 = gu.p_2.O(a);
            // The border is emitted last, after the icon block.
            w6.a_2 borderImage = new w6.a_2(R.drawable.widget_task_border);
            w6.d_2 borderPainter = new w6.d_2(borderImage, 2);
            ur.j0_2.e(a2.d(borderPainter), null, TimeoutRunnable.borderContent, composerImpl, 384, 2);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
