package app.coroutines;

public final class ScrollState extends i3.r_2 implements h4.e2_2 {
    public static final mt.a_2 FACTORY = new mt.a_2(12);

    public boolean isScrolling = false;

    /**
     * Always returns the same FACTORY instance, built once with 12.
     */
    @Override
    public final Object o() {
        return FACTORY;
    }
}
