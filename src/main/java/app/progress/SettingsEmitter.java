package app.progress;

import hf.HabitTaskManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collector that forwards emitted values to the HabitTaskManager:
 * a string in mode 0, a boolean in the other modes.
 */
public final class SettingsEmitter implements FlowCollector {

    // Discriminator between String and Boolean emission
    public final int mode;
    // Target manager for applying changes
    public final HabitTaskManager manager;

    /**
     * Holds the target manager and the mode. Mode fixes the expected value type for every emit.
     */
    public SettingsEmitter(HabitTaskManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    /**
     * The value must match the mode: a String for mode 0 and a Boolean otherwise. Otherwise the
     * cast throws ClassCastException.
     */
    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (mode) {
            case 0: {
                String scheme = (String) value;
                manager.applyImageStyleToTasks(scheme);
                return Unit.INSTANCE;
            }

            case 1: {
                Boolean enabled = (Boolean) value;
                // Unboxing throws NullPointerException for a null Boolean before convertUnits
                // runs.
                enabled.booleanValue();
                // Mode 1 puts the flag in the first slot, the miles setting. Any mode other than 0
                // and 1 uses the second slot, the ounces setting.
                manager.convertUnits(enabled, null);
                return Unit.INSTANCE;
            }

            default: {
                Boolean enabled = (Boolean) value;
                enabled.booleanValue();
                manager.convertUnits(null, enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
