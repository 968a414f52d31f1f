/*
 * Maps a fixed option index to the value passed to onOptionSelected on click, so one callback
 * receives payloads of mixed types.
 */
package app.habit;

import app.debug.RewardItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionSelectAction implements Function0 {
    public final int optionIndex;
    public final Function1 onOptionSelected;

    public OptionSelectAction(Function1 onOptionSelected, int optionIndex) {
        this.optionIndex = optionIndex;
        this.onOptionSelected = onOptionSelected;
    }

    /**
     * The Object argument is ignored; this behaves exactly like the two-argument constructor.
     */
    public OptionSelectAction(Function1 onOptionSelected, Object obj, int optionIndex) {
        this.optionIndex = optionIndex;
        this.onOptionSelected = onOptionSelected;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.optionIndex;
        Function1 onOptionSelected = this.onOptionSelected;
        switch (i) {
            case 0:
                // Index 0 sends TRUE, while indices 1 to 3 all send null.
                onOptionSelected.invoke((Object) Boolean.TRUE);
                break;
            case 1:
            case 2:
            case 3:
                onOptionSelected.invoke((Object) null);
                break;
            case 4:
                onOptionSelected.invoke((Object) 1);
                break;
            case 5:
                onOptionSelected.invoke((Object) 2);
                break;
            case 6:
                // Indices 4, 5 and 6 send the boxed Integers 1, 2 and 66.
                onOptionSelected.invoke((Object) 66);
                break;
            case 7:
                onOptionSelected.invoke(RewardItem.ACTUAL);
                break;
            case 8:
                onOptionSelected.invoke(RewardItem.FORCE_GOOGLE_PLAY);
                break;
            // Any index above 8 or below 0 lands here and selects FORCE_STRIPE, after 7 and 8 pick
            // ACTUAL and FORCE_GOOGLE_PLAY.
            default:
                onOptionSelected.invoke(RewardItem.FORCE_STRIPE);
                break;
        }
        return Unit.INSTANCE;
    }
}
