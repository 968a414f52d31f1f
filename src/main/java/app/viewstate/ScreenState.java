package app.viewstate;

import zq.EmptyList;

public final class ScreenState {
    public final w2.f1_2 enabled;
    public final w2.f1_2 mode;
    public final w2.f1_2 items;
    public final w2.f1_2 query;

    /**
     * The cast requires query to hold only String values, and anything else throws
     * ClassCastException here.
     */
    public final String getQuery() {
        return (String) query.getValue();
    }

    public final void setEnabled(boolean z) {
        enabled.setValue(z);
    }

    /**
     * Starts disabled, with an empty item list.
     */
    public ScreenState() {
        this.enabled = w2.b_2.z(false);
        this.mode = w2.b_2.z(o3.c_2.e);
        this.items = w2.b_2.z(EmptyList.INSTANCE);
        this.query = w2.b_2.z("");
    }
}
