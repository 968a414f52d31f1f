/*
 * One Function0 class serves as many small handlers, with the branch chosen by mode. Most modes
 * write value into state, two toggle value's membership in a Set held in state, and one answers
 * whether a habit is check-only. Another selects a tool and switches to the tool tab, and the rest
 * map a tab name to a HomeTab. The type held in state depends on mode, so each caller must pair a
 * mode with a MutableState of the matching kind, or the casts throw.
 */
package app.habit;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import app.analytics5.StatsigManager;
import app.home3.HomeTab;
import app.journal.ToolSelectionState;
import hf.HabitTaskManager;
import app.ui.shared.GlobalHabitTaskManagerKt;

import build.designand.cyvaro.data.program.HabitKind;
import build.designand.cyvaro.data.program.HabitTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.SetsKt;


public final class HabitEditActions implements Function0 {
    /**
     * Values 0 to 10 have their own cases. Any other value takes the tab-name branch.
     */
    public final int mode;
    public final String value;
    public final MutableState state;

    public HabitEditActions(String value, MutableState state, int mode) {
        this.mode = mode;
        this.value = value;
        this.state = state;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                String key = this.value;
                MutableState selection = this.state;
                // Calls SetsKt.minus when key is already in the set and SetsKt.plus otherwise, then writes
                // the result back to the state.
                selection.setValue(((Set) selection.getValue()).contains(key) ? SetsKt.minus((Set) selection.getValue(), key)
                        : SetsKt.plus((Set) selection.getValue(), key));
                break;
            }
            case 1: {
                this.state.setValue(this.value);
                break;
            }
            case 2: {
                this.state.setValue(this.value);
                break;
            }
            // Prefers the task already held in state and asks the global HabitTaskManager by key
            // only when state is null. Unlike the other modes, this one returns a Boolean instead
            // of Unit.
            case 3: {
                HabitTask task = (HabitTask) this.state.getValue();
                if (task == null) {
                    HabitTaskManager manager = GlobalHabitTaskManagerKt.getGlobalHabitTaskManager();
                    if (manager != null) {
                        task = manager.getHabitTask(this.value);
                    } else {
                        task = null;
                    }
                }
                // Yields false when neither route finds a task, since null never equals
                // CHECK_ONLY.
                return (task != null ? task.getKind() : null) == HabitKind.CHECK_ONLY;
            }
            // Same toggle as mode 0. With state {a, b} and key a the result is {b}, and calling it
            // again gives back {a, b}. Each call writes a new set, so the previous set is not
            // changed in place.
            case 4: {
                String key = this.value;
                MutableState selection = this.state;
                selection.setValue(((Set) selection.getValue()).contains(key) ? SetsKt.minus((Set) selection.getValue(), key)
                        : SetsKt.plus((Set) selection.getValue(), key));
                break;
            }
            case 5: {
                this.state.setValue(this.value);
                break;
            }
            case 6: {
                this.state.setValue(this.value);
                break;
            }
            case 7: {
                this.state.setValue(this.value);
                break;
            }
            // Modes 8 and 9 accept empty text too. An empty string is written to state like any
            // other value.
            case 8: {
                String text = this.value;
                this.state.setValue(text);
                if (text.length() == 0) {
                    boolean initialized = StatsigManager.initialized;
                } else {
                    boolean initialized = StatsigManager.initialized;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                String text = this.value;
                this.state.setValue(text);
                if (text.length() == 0) {
                    boolean initialized = StatsigManager.initialized;
                } else {
                    boolean initialized = StatsigManager.initialized;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // The tool is selected before the tab switches to TOOL.
                ToolSelectionState.selectTool(this.value);
                this.state.setValue(HomeTab.TOOL);
                break;
            }
            default: {
                String tab = this.value;
                MutableState selection = this.state;
                // Only "tool", "home" and "progress" change the tab. Any other string, including
                // differently cased ones, leaves state as it was. A null value would throw,
                // because a String switch calls hashCode.
                switch (tab) {
                    case "tool":
                        selection.setValue(HomeTab.TOOL);
                        break;
                    case "home":
                        selection.setValue(HomeTab.HOME);
                        break;
                    case "progress":
                        selection.setValue(HomeTab.PROGRESS);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
        }
        // Every branch that breaks out of the switch ends here with Unit.
        return Unit.INSTANCE;
    }
}
