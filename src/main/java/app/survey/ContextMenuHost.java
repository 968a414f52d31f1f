package app.survey;

import app.ui2.DispatchLambda;

import h4.e2_2;

import i3.r_2;

public final class ContextMenuHost extends r_2 implements e2_2
{
    public DispatchLambda host;

    /**
     * Returns the same key for every instance, independent of host.
     */
    @Override
    public final Object o()
    { return ComposableSingletons.KEY; }
}
