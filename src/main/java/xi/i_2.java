package xi;

public final class i_2 implements Runnable {
    public final int I;

    public i_2(int n) {
        this.I = n;
    }

    @Override
    public final void run() {
        // Does nothing when vj.a_2.b(j.class) holds. Any throwable from j.d goes to vj.a_2.a
        // instead of escaping run.
        if (vj.a_2.b(j.class)) {
            return;
        }
        try {
            j.d(this.I);
            return;
        }
        catch (Throwable throwable) {
            vj.a_2.a(j.class, throwable);
            return;
        }
    }
}
