/*
 * Applies one incoming value to a DevPanelManager, with kind choosing the setting it drives. Kinds
 * 0 and 2 set grid view. Kind 1 routes a page and then clears the onboarding flag. Any other kind
 * writes debugOverlayFlag.
 */
package app.actions2;

import app.debug.CounterStateUpdater;
import app.devpanel.DevPanelManager;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class ValueSwitchAction implements Function1 {
    public final int kind;
    public final DevPanelManager target;

    public ValueSwitchAction(DevPanelManager devPanelManager, int kind) {
        this.kind = kind;
        this.target = devPanelManager;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // Unboxing a null Boolean throws NullPointerException, so a null value fails here.
                boolean booleanValue = (Boolean) value;
                this.target.setGridViewEnabled(booleanValue);
                break;
            }
            case 1: {
                // getClass throws NullPointerException on null before the cast, so a null page
                // never reaches pageRouter.
                value.getClass();
                Integer nowPage = (Integer) value;
                CounterStateUpdater pageRouter = this.target.pageRouter;
                // pageRouter may be null, and then only the onboarding flag is cleared.
                // clearOnboardingFlag runs in both cases.
                if (pageRouter != null) {
                    pageRouter.invoke(nowPage);
                }
                this.target.clearOnboardingFlag();
                break;
            }
            case 2: {
                boolean booleanValue = (Boolean) value;
                this.target.setGridViewEnabled(booleanValue);
                break;
            }
            default: {
                // A null value is rejected here, so the state flow never receives null.
                value.getClass();
                Boolean isVisible = (Boolean) value;
                MutableStateFlow mutableStateFlow = this.target.debugOverlayFlag;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(isVisible);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
