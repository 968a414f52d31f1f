/*
 * Coroutine body that publishes a built list of records into AchievementManager and logs how many
 * it got. Mode 0 writes the list into achievementRecords, and any nonzero mode writes it into
 * taskRecords; each log line pairs the list size with the size of rawRecords. The scope argument
 * is not used: create copies the three captured values with the new continuation, and invoke runs
 * that copy once with Unit. The body has no suspension point, so it finishes in one call.
 */
package app.progress;

import app.dispatch.CommonUtils;
import hf.AchievementManager;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AchievementLogTask extends SuspendLambda implements Function2 {
    /**
     * 0 selects the achievement flow; every other value selects the task flow.
     */
    public final int mode;
    public final AchievementManager repository;
    public final ArrayList achievements;
    /**
     * Only its size is used, in the log line.
     */
    public final List rawRecords;

    public AchievementLogTask(AchievementManager repository, ArrayList achievements, List list, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.repository = repository;
        this.achievements = achievements;
        this.rawRecords = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only 0 stays 0; any other mode is copied as 1, which invokeSuspend treats the same way.
        switch (this.mode) {
            case 0 -> {
                return new AchievementLogTask(this.repository, this.achievements, this.rawRecords, continuation, 0);
            }

            default -> {
                return new AchievementLogTask(this.repository, this.achievements, this.rawRecords, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0 -> {
                // Both branches do the same thing: a fresh copy runs, and this instance is not run
                // itself.
                return ((AchievementLogTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            default -> {
                return ((AchievementLogTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the failure if the value handed in is a failed Result.
                ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow = this.repository.achievementRecords;
                // getClass() throws NullPointerException here if the flow field is null, before
                // any write.
                mutableStateFlow.getClass();
                mutableStateFlow.j(null, this.achievements);
                // Passes the built count first and the raw count second; with 3 built and 5 raw
                // records the arguments are 3 and 5.
                String strJoinWithSeparators = CommonUtils.joinWithSeparators(this.achievements.size(), this.rawRecords.size(), "Rise [AchievementManager]: Retrieved ", " achievement records from Supabase (raw: ", ")");
                System.out.println(strJoinWithSeparators);
                return unit;
            }

            default -> {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow2 = this.repository.taskRecords;
                mutableStateFlow2.getClass();
                mutableStateFlow2.j(null, this.achievements);
                String strJoinWithSeparators2 = CommonUtils.joinWithSeparators(this.achievements.size(), this.rawRecords.size(), "Rise [AchievementManager]: Retrieved ", " task records from Supabase (raw: ", ")");
                System.out.println(strJoinWithSeparators2);
                return unit;
            }
        }
    }
}
