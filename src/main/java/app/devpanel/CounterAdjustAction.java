package app.devpanel;

import app.pillars.LogStringBuilder;
import app.progress.ProgramDayManager;

import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository;

import ku.d0_2;
import ku.m0_2;

import w2.c1_2;

/**
 * Kind 0 acts only while the counter exceeds 3, and kind 1 only while it is below 14. Each calls
 * setCounterValue with -1 or 1 and then launches ProgramDay0Reset on ru.d_2.I.
 */
public final class CounterAdjustAction implements nr.a_2 {
    public final int kind;
    public final ku.a0_2 scope;
    public final ProgramDayManager dataSource;
    public final ProgramMetaDataRepository programMetaRepository;
    public final c1_2 counter;

    public CounterAdjustAction(ku.a0_2 coroutineScope, c1_2 intState, ProgramMetaDataRepository programMetaDataRepository, ProgramDayManager programDayManager, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.counter = intState;
        this.programMetaRepository = programMetaDataRepository;
        this.dataSource = programDayManager;
    }

    @Override
    public final Object invoke() {
        c1_2 intState;
        switch (this.kind) {
            case 0:
                intState = this.counter;
                if (intState.k() > 3) {
                    LogStringBuilder.setCounterValue(intState, -1);
                    ru.e_2 coroutineDispatcher = m0_2.a;
                    // Kinds 0 and 1 pass the repository first plus a trailing 1 or 2. Kind 2
                    // passes the data source first with no trailing number, so argument order
                    // differs between the two reset constructors.
                    d0_2.z(this.scope, ru.d_2.I, new ProgramDay0Reset(this.programMetaRepository, this.dataSource, intState, null, 1), 2);
                }
                return yq.c0_2.a;
            default:
                ru.e_2 coroutineDispatcher = m0_2.a;
                // Launches unconditionally and leaves the counter value unchanged.
                d0_2.z(this.scope, ru.d_2.I, new ProgramDay0Reset(this.dataSource, this.programMetaRepository, this.counter, null), 2);
                return yq.c0_2.a;
            case 1:
                intState = this.counter;
                if (intState.k() < 14) {
                    LogStringBuilder.setCounterValue(intState, 1);
                    ru.e_2 coroutineDispatcher2 = m0_2.a;
                    d0_2.z(this.scope, ru.d_2.I, new ProgramDay0Reset(this.programMetaRepository, this.dataSource, intState, null, 2), 2);
                }
                return yq.c0_2.a;
        }
    }

    /**
     * This constructor always sets kind 2, so invoke takes the default branch.
     */
    public CounterAdjustAction(ku.a0_2 coroutineScope, ProgramDayManager programDayManager, ProgramMetaDataRepository programMetaDataRepository, c1_2 intState) {
        this.kind = 2;
        this.scope = coroutineScope;
        this.dataSource = programDayManager;
        this.programMetaRepository = programMetaDataRepository;
        this.counter = intState;
    }
}
