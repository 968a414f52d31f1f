/*
 * Node that keeps the layout coordinates passed to c0 in anchorState, where ContextMenuPositioner
 * reads them to place a menu. It also installs a pointer gesture handler bound to itself when
 * constructed.
 */
package app.survey;

import app.background.Modifier2;

import app.analytics4.PointerGestureHandler;

import h4.i1_2;
import h4.l_2;
import h4.n_2;
import h4.q_2;

import app.classify.g0_2;

import w2.BooleanState;
import w2.EmptyMarker;

public final class AnchorNode extends n_2 implements l_2, q_2
{
    public g0_2 config;
    public final BooleanState anchorState;

    public AnchorNode(g0_2 value)
    {
        this.config = value;
        // The state starts as null, so ContextMenuPositioner throws until c0 has stored
        // coordinates at least once.
        this.anchorState = new BooleanState(null, EmptyMarker.X);
        a1(Modifier2.a(new PointerGestureHandler(1, this)));
    }

    @Override
    public final void c0(i1_2 coordinates)
    { this.anchorState.setValue(coordinates); }
}
