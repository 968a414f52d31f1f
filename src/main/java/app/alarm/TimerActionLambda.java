package app.alarm;

import app.sheets.DateBottomSheet;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for one of two screens. The constructor that runs fixes variant: 0 for the
 * pause screen and 1 for the date sheet.
 */
public final class TimerActionLambda implements Function2 {
    public final int variant;
    public final Object function00;
    public final Object function01;
    public final Object function02;
    public final long durationMillis;

    public TimerActionLambda(long j, Function0 function0, Function0 function02, Function0 function03, int i) {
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

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        long j = this.durationMillis;
        switch (i) {
            case 0:
                DetoxScreensKt.DetoxPauseScreen(j, (Function0) this.function00, (Function0) this.function01, (Function0) this.function02, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            default:
                ((Integer) obj2).getClass();
                DateBottomSheet.show((String) this.function00, (String) this.function01, (String) this.function02, j, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(3073));
                break;
        }
        return unit;
    }
}
