package app.ui.streak;

import app.ui8.OnboardingScreens;

import yq.c0_2;

public final class InvokeComposable implements nr.n_2 {
    public final int mode;
    public final String title;
    public final String subtitle;
    public final nr.a_2 block;
    public final int flags;

    public InvokeComposable(String title, String subtitle, nr.a_2 block, int flags, int mode) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        w2.n_2 composer2 = (w2.n_2) composer;
        Integer changed2 = (Integer) changed;
        // Mode 0 shows TaskReminderDialog and any other mode showBeforeAfterComparison, both with
        // the same title, subtitle and block
        switch (mode) {
            case 0:
                // getClass only forces a null check on changed; its value is not used
                changed2.getClass();
                // OR 1 always sets bit 0 before H, so flags 4 goes on as 5
                int updateChangedFlags = w2.b_2.H(this.flags | 1);
                TaskReminderKt.TaskReminderDialog(this.title, this.subtitle, this.block, composer2, updateChangedFlags);
                break;
            default:
                changed2.intValue();
                int updateChangedFlags2 = w2.b_2.H(this.flags | 1);
                OnboardingScreens.showBeforeAfterComparison(this.title, this.subtitle, this.block, composer2, updateChangedFlags2);
        }
        return c0_2.a;
    }
}
