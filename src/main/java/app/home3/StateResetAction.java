/*
 * Writes one fixed value into a single Compose state, chosen by $kind, for use as a no-argument
 * callback. Kinds 0, 4, 14 and 18 clear it to null. Kinds 1 and 2 select the home tab and kind 5
 * selects settings. Kinds 7, 15 and 16 set true, while kinds 3, 8 to 13, 17 and 19 set false.
 * Kinds 6, 20 and the default go through MainViewHelpers to hide a dialog, a sheet or an overlay.
 */
package app.home3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class StateResetAction implements Function0 {
    public final int $kind;
    /**
     * Held as a raw MutableState, so the value written must match what readers expect, and a wrong
     * type is not caught when compiling.
     */
    public final MutableState state;

    public StateResetAction(MutableState mutableState, int i) {
        this.$kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                this.state.setValue(null);
                break;
            case 1:
                this.state.setValue(HomeTab.HOME);
                break;
            case 2:
                this.state.setValue(HomeTab.HOME);
                break;
            case 3:
                this.state.setValue(Boolean.FALSE);
                break;
            case 4:
                this.state.setValue(null);
                break;
            case 5:
                this.state.setValue(HomeTab.SETTINGS);
                break;
            case 6:
                // Uses the helper rather than a direct write, so the value stored is left to
                // MainViewHelpers.
                MainViewHelpers.setDialogShown(this.state, false);
                break;
            case 7:
                this.state.setValue(Boolean.TRUE);
                break;
            case 8:
                this.state.setValue(Boolean.FALSE);
                break;
            case 9:
                this.state.setValue(Boolean.FALSE);
                break;
            case 10:
                this.state.setValue(Boolean.FALSE);
                break;
            case 11:
                this.state.setValue(Boolean.FALSE);
                break;
            case 12:
                this.state.setValue(Boolean.FALSE);
                break;
            case 13:
                this.state.setValue(Boolean.FALSE);
                break;
            case 14:
                this.state.setValue(null);
                break;
            case 15:
                this.state.setValue(Boolean.TRUE);
                break;
            case 16:
                this.state.setValue(Boolean.TRUE);
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 18:
                this.state.setValue(null);
                break;
            case 19:
                this.state.setValue(Boolean.FALSE);
                break;
            case 20:
                MainViewHelpers.setSheetShown(this.state, false);
                break;
            default:
                // Any kind above 20 or below 0, such as 21, hides the overlay through this helper.
                MainViewHelpers.setOverlayShown(this.state, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
