package app.layout;

import java.util.List;

import nr.n_2;

import yq.c0_2;

import app.quote.ui.AuthScreens;

/**
 * Holds every argument for AuthScreens.ScoreHexagon and replays them in declaration order on each
 * invoke.
 */
public final class LayoutActionInvoker implements n_2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float padding;
    public final float margin;
    public final float gap;
    public final long durationMillis;
    public final p3.t_2 interpolator;
    public final i3.s_2 spec;
    public final int count;
    public final List entries;
    public final int options;

    public LayoutActionInvoker(float left, float top, float right, float bottom, float padding, float margin, float gap, long durationMillis, p3.t_2 interpolator, i3.s_2 spec, int count, List entries, int options) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.padding = padding;
        this.margin = margin;
        this.gap = gap;
        this.durationMillis = durationMillis;
        this.interpolator = interpolator;
        this.spec = spec;
        this.count = count;
        this.entries = entries;
        this.options = options;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // $changed must be a Number, or the cast throws ClassCastException. Its value never
        // reaches ScoreHexagon.
        w2.n_2 composer = (w2.n_2) $composer;
        ((Number) $changed).intValue();
        // Only options goes through H, with bit 0 forced on. Every other field is passed through
        // unchanged.
        int i = w2.b_2.H(options | 1);
        AuthScreens.ScoreHexagon(left, top, right, bottom, padding, margin, gap, durationMillis, interpolator, spec, count, entries, composer, i);
        return c0_2.a;
    }

}
