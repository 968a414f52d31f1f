package app.devpanel;

import app.progress.ProgramDayManager;
import app.pillars.LogStringBuilder;

import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository;

import ku.d0_2;
import ku.m0_2;

import w2.c1_2;

import app.progress.UserViewModel;

/**
 * Kind 0 subtracts 7 only while the counter is above 7, so it never drops below 1 (8 becomes 1).
 * Other kinds call setCounterValue with 7 only while the counter is under 90.
 */
public final class CounterLimitAction implements nr.a_2 {
    public final int kind;
    public final ku.a0_2 scope;
    public final c1_2 counter;
    public final ProgramMetaDataRepository repository;
    public final ProgramDayManager source;
    public final UserViewModel store;

    public CounterLimitAction(ku.a0_2 coroutineScope, c1_2 intState, ProgramMetaDataRepository programMetaDataRepository, ProgramDayManager programDayManager, UserViewModel userViewModel, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.counter = intState;
        this.repository = programMetaDataRepository;
        this.source = programDayManager;
        this.store = userViewModel;
    }

    @Override
    public final Object invoke() {
        c1_2 intState;
        switch (this.kind) {
            case 0:
                intState = this.counter;
                if (intState.k() > 7) {
                    // This branch writes through l() directly rather than setCounterValue.
                    intState.l(intState.k() - 7);
                    ru.e_2 coroutineDispatcher = m0_2.a;
                    // The trailing 0 or 1 is the only difference between the decrease and increase
                    // syncs.
                    d0_2.z(this.scope, ru.d_2.I, new ProgramDurationSyncCoroutine(this.repository, this.source, this.store, intState, null, 0), 2);
                }
                return yq.c0_2.a;
            default:
                intState = this.counter;
                if (intState.k() < 90) {
                    LogStringBuilder.setCounterValue(intState, 7);
                    ru.e_2 coroutineDispatcher2 = m0_2.a;
                    d0_2.z(this.scope, ru.d_2.I, new ProgramDurationSyncCoroutine(this.repository, this.source, this.store, intState, null, 1), 2);
                }
                return yq.c0_2.a;
        }
    }
}
