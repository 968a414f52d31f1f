/*
 * Node that gets a menu rectangle by calling positionFunction with layout coordinates and caching
 * the result. S0 sets this node as the host store's delegate and T0 clears it, so the host refers
 * to it only between those calls. B takes its long from the rectangle l0 returns, and T reads the
 * value held in layoutCache.
 */
package app.survey;

import app.callback.Keyed;

import app.async.ActionRunner;

import androidx.compose.ui.layout.LayoutCoordinates;

import h4.l_2;
import h4.n_2;

import k2.TextStyleHolder;

import kotlinx.coroutines.DisposableHandle;

import app.classify.g0_2;
import app.classify.h0_2;

import w2.StateReader;
import androidx.compose.runtime.Updater;

import o3.Rect2;

public final class ContextMenuNode extends n_2 implements l_2, TextStyleHolder
{
    public h0_2 anchorSource;
    public g0_2 state;
    public SurveyStore host;
    public Keyed positionFunction;
    public DisposableHandle scope;
    public final StateReader layoutCache;
    public Rect2 cachedPosition;

    public ContextMenuNode(SurveyStore host, g0_2 state, h0_2 anchorSource, Keyed positionFunction)
    {
        this.anchorSource = anchorSource;
        this.host = host;
        this.state = state;
        this.positionFunction = positionFunction;
        this.layoutCache = Updater.q(new ActionRunner(20, this));
        // Rect2.e is what l0 returns if it is called before any computed position exists.
        this.cachedPosition = Rect2.e;
    }

    @Override
    public final g2.c_2 T()
    { return (g2.c_2) this.layoutCache.getValue(); }

    /**
     * B inherits l0's caching, so it reports a stale point whenever l0 skips recomputation.
     */
    @Override
    public final long B(LayoutCoordinates offset)
    { return l0(offset).d(); }

    /**
     * T0 does not check whether the delegate is still this node, so it clears whichever delegate
     * is set.
     */
    @Override
    public final void T0()
    { this.host.delegate = null; }

    @Override
    public final Rect2 l0(LayoutCoordinates offset)
    {
        // Recompute only while attached; otherwise reuse the last position.
        if (!s0)
            return this.cachedPosition;
        else
            return this.cachedPosition = (Rect2) this.positionFunction.invoke(offset);
    }

    @Override
    public final void S0()
    { this.host.delegate = this; }
}
