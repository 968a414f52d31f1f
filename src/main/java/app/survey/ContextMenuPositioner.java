/*
 * Places a context menu relative to an AnchorNode. B converts the fixed offset, measured from the
 * anchor's stored coordinates, into the given coordinates, and l0 wraps that point in a rectangle
 * whose second argument is zero.
 */
package app.survey;


import app.screens.AffirmationScreens;

import androidx.compose.ui.layout.LayoutCoordinates;

import k2.TextStyleHolder;

import o3.Rect2;

public final class ContextMenuPositioner implements TextStyleHolder
{
    public final AnchorNode owner;
    public final long offset;

    public ContextMenuPositioner(AnchorNode owner, long offset)
    {
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final g2.c_2 T()
    { return AffirmationScreens.collectFilteredFlow(this.owner); }

    @Override
    public final long B(LayoutCoordinates offset)
    {
        LayoutCoordinates anchorOrigin = (LayoutCoordinates) this.owner.anchorState.getValue();
        // Coordinates stay null until AnchorNode.c0 runs, so the menu cannot be positioned before
        // the anchor is placed.
        if (anchorOrigin == null)
        {
            throw new IllegalStateException("Tried to open context menu before the anchor was placed.");
        }
        return offset.r(anchorOrigin, this.offset);
    }

    @Override
    public final Rect2 l0(LayoutCoordinates offset)
    { return AffirmationScreens.toRect(B(offset), 0L); }
}
