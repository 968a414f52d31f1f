package app.pillars;

public abstract class PillarColors {
    /**
     * Computed once, when the class is first loaded.
     */
    public static final long accent = p3.l0_2.d(4288002932L);
}
