/*
 * Adapter that calls a stored Function0 when invoked and returns Unit.INSTANCE. The switch on
 * intentId has one branch for each index from 0 to 28 plus a default, and each branch makes
 * exactly one call to action.
 */
package app.onboarding3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Every index runs the same action; the index only tells the merged call sites apart.
public final class IndexedAction implements Function0 {
    /**
     * Fixed at construction; any int is accepted, including negative values and values above 28,
     * which reach the default branch.
     */
    public final int intentId;
    /**
     * Called once per invoke; if it throws, the exception passes straight out and no Unit is
     * returned.
     */
    public final Function0 action;

    @Override
    public final Object invoke() {
        switch (intentId) {
            case 0: {
                // Whatever action.invoke() returns is discarded; invoke always hands back
                // Unit.INSTANCE.
                this.action.invoke();
                break;
            }
            case 1: {
                this.action.invoke();
                break;
            }
            case 2: {
                this.action.invoke();
                break;
            }
            case 3: {
                this.action.invoke();
                break;
            }
            case 4: {
                this.action.invoke();
                break;
            }
            case 5: {
                this.action.invoke();
                break;
            }
            case 6: {
                this.action.invoke();
                break;
            }
            case 7: {
                this.action.invoke();
                break;
            }
            case 8: {
                this.action.invoke();
                break;
            }
            case 9: {
                this.action.invoke();
                break;
            }
            case 10: {
                this.action.invoke();
                break;
            }
            case 11: {
                this.action.invoke();
                break;
            }
            case 12: {
                this.action.invoke();
                break;
            }
            case 13: {
                this.action.invoke();
                break;
            }
            case 14: {
                this.action.invoke();
                break;
            }
            case 15: {
                this.action.invoke();
                break;
            }
            case 16: {
                this.action.invoke();
                break;
            }
            case 17: {
                this.action.invoke();
                break;
            }
            case 18: {
                this.action.invoke();
                break;
            }
            case 19: {
                this.action.invoke();
                break;
            }
            case 20: {
                this.action.invoke();
                break;
            }
            case 21: {
                this.action.invoke();
                break;
            }
            case 22: {
                this.action.invoke();
                break;
            }
            case 23: {
                this.action.invoke();
                break;
            }
            case 24: {
                this.action.invoke();
                break;
            }
            case 25: {
                this.action.invoke();
                break;
            }
            case 26: {
                this.action.invoke();
                break;
            }
            case 27: {
                this.action.invoke();
                break;
            }
            case 28: {
                this.action.invoke();
                break;
            }
            // Example: intentId 42 or -1 matches no case, so this branch runs the action once, the
            // same as case 0.
            default: {
                this.action.invoke();
            }
        }
        // Reached after every branch, since each case ends with break and default comes last.
        return Unit.INSTANCE;
    }

    /**
     * The index comes first and the action second; a null action is stored as given and fails only
     * when invoke calls it.
     */
    public IndexedAction(int intentId, Function0 action) {
        this.intentId = intentId;
        this.action = action;
    }
}
