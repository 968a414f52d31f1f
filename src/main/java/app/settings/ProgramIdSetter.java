/*
 * Click callback that records a chosen Program in a Compose state: variant 0 stores only the
 * program's UUID and any other variant stores the whole Program object.
 */
package app.settings;

import build.designand.cyvaro.data.program.Program;

import java.util.UUID;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgramIdSetter implements Function0 {
    public final int variant;
    public final Program program;
    public final MutableState state;

    public ProgramIdSetter(Program program, MutableState state, int variant) {
        this.variant = variant;
        this.program = program;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    UUID id = program.getId();
                    state.setValue(id);
                    return Unit.INSTANCE;
                }
            default:
                // MutableState is untyped here, so the state handed in must hold a UUID for
                // variant 0 and a Program otherwise.
                state.setValue(program);
                return Unit.INSTANCE;
        }
    }
}
