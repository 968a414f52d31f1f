package app.habits.ui;

public final class ItemLambda implements nr.n_2 {
    public final String key;
    public final boolean selected;
    public final HabitInfo info;
    public final float firstSize;
    public final float secondSize;
    public final long color;
    public final nr.a_2 onClick;

    /**
     * The trailing int is not stored. invoke always sends flags built from 1.
     */
    public ItemLambda(String str, boolean z, HabitInfo habitInfo, float f, float f2, long j, nr.a_2 function0, int i) {
        this.key = str;
        this.selected = z;
        this.info = habitInfo;
        this.firstSize = f;
        this.secondSize = f2;
        this.color = j;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w2.n_2 composer = (w2.n_2) obj;
        ((Integer) obj2).getClass();
        int changed = w2.b_2.H(1);
        HabitUi.HabitCard(key, selected, info, firstSize, secondSize, color, onClick, composer, changed);
        return yq.c0_2.a;
    }
}
