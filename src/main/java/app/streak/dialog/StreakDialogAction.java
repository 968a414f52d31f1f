package app.streak.dialog;

public final class StreakDialogAction implements nr.Function1 {
    public final int kind;
    public final nr.Function0 onTap;
    public final nr.Function0 onAdvance;

    public StreakDialogAction(nr.Function0 onTap, nr.Function0 onAdvance, int kind) {
        this.kind = kind;
        this.onTap = onTap;
        this.onAdvance = onAdvance;
    }

    @Override // nr.Function1
    public final Object invoke(Object p1) {
        // Kind 0 ignores its argument. Any other kind expects a g2.g_2 and may close it.
        switch (this.kind) {
            case 0:
                final o3.b_2 s = (o3.b_2) p1;
                android.util.Log.d("StreakContinueDialog", "Calendar tap — dismissing + advancing tutorial");
                // onTap always runs first, and onAdvance runs only when one was supplied.
                this.onTap.invoke();
                nr.Function0 advance = this.onAdvance;
                if (advance != null) {
                    advance.invoke();
                }
                return yq.Unit.a;
            default:
                final g2.g_2 dialog = (g2.g_2) p1;
                this.onTap.invoke();
                // Here onAdvance acts as a close check and must return a Boolean. When it is null,
                // the dialog always closes.
                nr.Function0 canClose = this.onAdvance;
                if (canClose == null || ((Boolean) canClose.invoke()).booleanValue()) {
                    dialog.close();
                }
                return yq.Unit.a;
        }
    }
}
