package app.alarm;

import app.sheets.DateBottomSheet;

/**
 * Holds the arguments for one of two screens. The constructor that runs fixes variant: 0 for the
 * pause screen and 1 for the date sheet.
 */
public final class TimerActionLambda implements nr.n_2 {
    public final int variant;
    public final Object function00;
    public final Object function01;
    public final Object function02;
    public final long durationMillis;

    public TimerActionLambda(long j, nr.a_2 function0, nr.a_2 function02, nr.a_2 function03, int i) {
        this.variant = 0;
        this.durationMillis = j;
        this.function00 = function0;
        this.function01 = function02;
        this.function02 = function03;
    }

    /**
     * Here function00 through function02 hold three strings, so only the default branch may cast
     * them to String.
     */
    public TimerActionLambda(int i, long j, String str, String str2, String str3) {
        this.variant = 1;
        this.function00 = str;
        this.function01 = str2;
        this.function02 = str3;
        this.durationMillis = j;
    }

    @Override // nr.n_2
    public final Object invoke(Object obj, Object obj2) {
        yq.c0_2 unit = yq.c0_2.a;
        int i = this.variant;
        long j = this.durationMillis;
        switch (i) {
            case 0:
                DetoxScreensKt.DetoxPauseScreen(j, (nr.a_2) this.function00, (nr.a_2) this.function01, (nr.a_2) this.function02, (w2.n_2) obj, w2.b_2.H(49));
                break;
            default:
                ((Integer) obj2).getClass();
                DateBottomSheet.show((String) this.function00, (String) this.function01, (String) this.function02, j, (w2.n_2) obj, w2.b_2.H(3073));
                break;
        }
        return unit;
    }
}
