package app.settings;

import build.designand.cyvaro.data.program.Program;

import java.util.UUID;

import w2.x0_2;

public final class ProgramIdSetter implements nr.a_2 {
    public final int variant;
    public final Program program;
    public final x0_2 state;

    public ProgramIdSetter(Program program, x0_2 state, int variant) {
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
                    return yq.c0_2.a;
                }
            default:
                state.setValue(program);
                return yq.c0_2.a;
        }
    }
}
