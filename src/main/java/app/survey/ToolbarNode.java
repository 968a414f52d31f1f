/*
 * Node that only holds a mutable layout callback and adds no behaviour of its own.
 */
package app.survey;

import app.ui2.SwitchLambda;

import h4.l_2;
import h4.n_2;

public final class ToolbarNode extends n_2 implements l_2
{
    public SwitchLambda layout;
}
