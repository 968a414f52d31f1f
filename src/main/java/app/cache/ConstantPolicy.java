package app.cache;

import app.sizing.Size2;

import app.ui8.UserDialogsExtra;

/** Policy that always answers with the same fixed value. */
public final class ConstantPolicy extends UserDialogsExtra {
    public final boolean value;

    public ConstantPolicy(boolean value) { this.value = value; }

    /**
     * Constraints are ignored, and both checks give the same answer.
     */
    @Override public boolean allowedForSize(Size2 constraints) { return value; }

    @Override public boolean allowedNow() { return value; }
}
